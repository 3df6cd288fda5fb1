/*
 * Lets JEI fill ExtremeEncodingMenu's grid from an avaritia extreme crafting recipe. Only
 * ExtremeCraftingRecipe objects are accepted. When JEI asks for a real transfer, the first stack
 * each ingredient offers goes to the menu's fillGrid, which forwards it to the server. The recipe
 * type is created from the avaritia namespace and the extreme_craft path on each call.
 */
package brain.gravityintegration.jei.ae2;

import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingMenu;
import brain.gravityintegration.init.GIMenuTypes;

import committee.nova.mods.avaritia.common.crafting.recipe.ExtremeCraftingRecipe;

import java.util.Optional;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// puts an extreme crafting recipe's 9x9 grid into the extreme encoding terminal
public class ExtremeEncodeTransferHandler implements IRecipeTransferHandler<ExtremeEncodingMenu, Object> {
    private final IRecipeTransferHandlerHelper helper;

    public ExtremeEncodeTransferHandler(IRecipeTransferHandlerHelper helper) {
        this.helper = helper;
    }

    @Override
    public @Nullable IRecipeTransferError transferRecipe(@NotNull ExtremeEncodingMenu menu, @NotNull Object recipe, @NotNull IRecipeSlotsView recipeSlots, @NotNull Player player, boolean maxTransfer, boolean doTransfer) {
        // Any other recipe object is refused with an internal error.
        if (!(recipe instanceof ExtremeCraftingRecipe extremeRecipe)) {
            return helper.createInternalError();
        }
        // When doTransfer is false, JEI is only checking; returning null reports the transfer as
        // possible without touching the grid.
        if (doTransfer) {
            // An ingredient with no matching stacks becomes the empty stack, so every ingredient
            // keeps its position and grid slot i gets ingredient i.
            menu.fillGrid(extremeRecipe.m_7527_().stream().map(ingredient -> ingredient.m_43908_().length == 0 ? ItemStack.f_41583_ : ingredient.m_43908_()[0]).toList());
        }
        return null;
    }

    @Override
    public @NotNull Class<ExtremeEncodingMenu> getContainerClass() {
        return ExtremeEncodingMenu.class;
    }

    @Override
    public @NotNull Optional<MenuType<ExtremeEncodingMenu>> getMenuType() {
        return Optional.of(GIMenuTypes.EXTREME_ENCODING_TERMINAL.get());
    }

    @Override
    public @NotNull RecipeType<Object> getRecipeType() {
        return RecipeType.create("avaritia", "extreme_craft", ExtremeCraftingRecipe.class);
    }
}
