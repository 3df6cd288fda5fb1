// Stand-in for JEI's IIngredientType (JEI is not rebuilt): only what gravityintegration calls.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
