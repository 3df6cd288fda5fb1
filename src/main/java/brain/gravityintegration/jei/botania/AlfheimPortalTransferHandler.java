/*
 * Builds a recipe-transfer handler for Botania elven trade recipes, bound to one menu type and
 * menu class given at construction. For each recipe it reports one sample stack per ingredient,
 * and it ties itself to the elven trade category's recipe type.
 */
package brain.gravityintegration.jei.botania;

import brain.gravityintegration.jei.BasicTransferHandler;

import java.util.Optional;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.api.recipe.ElvenTradeRecipe;
import vazkii.botania.client.integration.jei.ElvenTradeRecipeCategory;

public class AlfheimPortalTransferHandler<C extends AbstractContainerMenu> extends BasicTransferHandler<C, ElvenTradeRecipe> {
    private final MenuType<C> menuType;
    private final Class<C> menuClass;

    public AlfheimPortalTransferHandler(MenuType<C> menuType, Class<C> menuClass) {
        this.menuType = menuType;
        this.menuClass = menuClass;
    }

    @Override
    public NonNullList<ItemStack> getInputs(@NotNull C menu, @NotNull ElvenTradeRecipe recipeBase) {
        NonNullList<ItemStack> stacks = NonNullList.m_122779_();
        NonNullList<Ingredient> inputs = recipeBase.m_7527_();
        // Each ingredient adds its first matching stack, and ingredients that match nothing are
        // skipped. For example, three ingredients where the second matches nothing give two
        // stacks, in recipe order.
        for (Ingredient ingredient : inputs) {
            if (ingredient.m_43908_().length > 0) {
                stacks.add(ingredient.m_43908_()[0]);
            }
        }
        return stacks;
    }

    @Override
    public @NotNull Optional<MenuType<C>> getMenuType() {
        // Wraps the menu type passed to the constructor, so every recipe this handler reports is
        // tied to that one menu.
        return Optional.of(menuType);
    }

    @Override
    public @NotNull Class<C> getContainerClass() {
        return menuClass;
    }

    @Override
    public @NotNull RecipeType<ElvenTradeRecipe> getRecipeType() {
        return ElvenTradeRecipeCategory.TYPE;
    }
}
