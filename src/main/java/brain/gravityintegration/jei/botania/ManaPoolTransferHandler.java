/*
 * Builds a recipe-transfer handler for Botania mana infusion recipes, bound to one menu type and
 * menu class given at construction. For each recipe it reports at most two stacks: a sample of the
 * first ingredient, then a sample of the catalyst if there is one.
 */
package brain.gravityintegration.jei.botania;

import brain.gravityintegration.jei.BasicTransferHandler;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.api.recipe.ManaInfusionRecipe;
import vazkii.botania.client.integration.jei.ManaPoolRecipeCategory;

public class ManaPoolTransferHandler<C extends AbstractContainerMenu> extends BasicTransferHandler<C, ManaInfusionRecipe> {
	private final MenuType<C> menuType;
	private final Class<C> menuClass;

	public ManaPoolTransferHandler(MenuType<C> menuType, Class<C> menuClass) {
		this.menuType = menuType;
		this.menuClass = menuClass;
	}

	@Override
	public NonNullList<ItemStack> getInputs(@NotNull C menu, @NotNull ManaInfusionRecipe recipeBase) {
		NonNullList<ItemStack> stacks = NonNullList.m_122779_();
		// Only the recipe's first ingredient is read, and from it only the first matching stack is
		// added; any later ingredients are ignored.
		ItemStack[] inputs = recipeBase.m_7527_().get(0).m_43908_();
		if (inputs.length > 0) stacks.add(inputs[0]);
		// The catalyst is optional. When present, its first displayed stack is appended after the
		// input. A recipe with both therefore gives two stacks, and one without a catalyst gives
		// one.
		if (recipeBase.getRecipeCatalyst() != null) {
			List<ItemStack> list = recipeBase.getRecipeCatalyst().getDisplayedStacks();
			if (!list.isEmpty()) {
				stacks.add(list.get(0));
			}
		}
		return stacks;
	}

	@Override
	public @NotNull Optional<MenuType<C>> getMenuType() {
		return Optional.of(menuType);
	}

	@Override
	public @NotNull Class<C> getContainerClass() {
		return menuClass;
	}

	@Override
	public @NotNull RecipeType<ManaInfusionRecipe> getRecipeType() {
		return ManaPoolRecipeCategory.TYPE;
	}
}
