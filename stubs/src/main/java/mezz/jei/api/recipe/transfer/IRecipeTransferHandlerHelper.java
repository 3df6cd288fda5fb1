// Stand-in for JEI's IRecipeTransferHandlerHelper (JEI is not rebuilt): handed to transfer handlers; nothing of it is called yet.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferHandlerHelper {
}
