// Stand-in for JEI's IRecipeTransferHandlerHelper (JEI is not rebuilt): handed to transfer handlers; only what gravityintegration calls.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferHandlerHelper {
    // an error that hides "+"
    default IRecipeTransferError createInternalError() {
        return () -> IRecipeTransferError.Type.INTERNAL;
    }
}
