/*
 * Defines a JEI category that shows the drops of the gaia killer block as a single fixed layout.
 * It needs no recipe data. The constructor loads the background texture, title and icon once.
 * setRecipe places two input items and a grid of output slots. Many output slots hold several
 * alternative stacks, which JEI shows in turn. The rune slot is filled from the item tag only when
 * a client world is loaded.
 */
package brain.gravityintegration.jei.botania;

import brain.gravityintegration.init.GIBlocks;

import java.util.List;
import java.util.stream.IntStream;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.item.BotaniaItems;
import vazkii.botania.common.lib.BotaniaTags;

public class GaiaKillerCategory implements IRecipeCategory<GaiaKillerCategory.WrappedRecipe> {

	/**
	 * Recipe type in the gravityintegration namespace that keys this category; its recipe class is
	 * the empty WrappedRecipe.
	 */
	public static final RecipeType<WrappedRecipe> TYPE = RecipeType.create("gravityintegration", "gaia_killer", WrappedRecipe.class);

	private final IDrawableStatic background;
	private final IDrawable icon;
	private final Component localizedName;
	private final RandomSource random = RandomSource.m_216327_();

	public GaiaKillerCategory(IGuiHelper guiHelper) {
		ResourceLocation location = new ResourceLocation("gravityintegration", "textures/screen/gaia_killer_jei.png");
		// Cuts a 175 by 115 region starting one pixel in from the texture's top-left corner; slot
		// coordinates in setRecipe are relative to this region.
		background = guiHelper.createDrawable(location, 1, 1, 175, 115);
		localizedName = Component.m_237115_("jei.gravityintegration.gaia_killer");
		icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(GIBlocks.GAIA_KILLER.getItem()));
	}

	/**
	 * Carries no data, and setRecipe ignores the instance, so every instance draws the same fixed
	 * layout.
	 */
	public static class WrappedRecipe {

	}

	@Override
	public @NotNull RecipeType<WrappedRecipe> getRecipeType() {
		return TYPE;
	}

	@Override
	public @NotNull Component getTitle() {
		return localizedName;
	}

	@Override
	public @NotNull IDrawable getBackground() {
		return background;
	}

	@Override
	public @NotNull IDrawable getIcon() {
		return icon;
	}

	@Override
	public void setRecipe(@NotNull IRecipeLayoutBuilder builder, @NotNull WrappedRecipe recipe, @NotNull IFocusGroup focuses) {
		// Inputs sit in one column at x 41. Outputs fill a grid with columns at x 96, 114, 132 and
		// 150 and rows at y 10, 28 and 46.
		builder.addSlot(RecipeIngredientRole.INPUT, 41, 7).addItemStack(new ItemStack(BotaniaItems.gaiaIngot));
		builder.addSlot(RecipeIngredientRole.INPUT, 41, 69).addItemStack(new ItemStack(BotaniaItems.terraSword));
		builder.addSlot(RecipeIngredientRole.OUTPUT, 96, 10)
				.addItemStack(new ItemStack(BotaniaItems.lifeEssence, 16));
		// A slot given several stacks shows them one after another, so this slot cycles through
		// the six ancient wills as alternatives.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 114, 10)
				.addItemStacks(List.of(new ItemStack(BotaniaItems.ancientWillAhrim), new ItemStack(BotaniaItems.ancientWillDharok),
						new ItemStack(BotaniaItems.ancientWillGuthan), new ItemStack(BotaniaItems.ancientWillTorag),
						new ItemStack(BotaniaItems.ancientWillVerac), new ItemStack(BotaniaItems.ancientWillKaril)));

		// Counts of one, two and three seeds appear as alternatives in the same slot, not as
		// separate outputs.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 132, 10)
				.addItemStacks(
						List.of(new ItemStack(BotaniaItems.overgrowthSeed), new ItemStack(BotaniaItems.overgrowthSeed, 2),
								new ItemStack(BotaniaItems.overgrowthSeed, 3)));

		builder.addSlot(RecipeIngredientRole.OUTPUT, 150, 10)
				.addItemStacks(List.of(new ItemStack(BotaniaItems.blackerLotus), new ItemStack(BotaniaItems.blackLotus),
						new ItemStack(BotaniaItems.blackLotus, 2), new ItemStack(BotaniaItems.blackLotus, 3)));

		// IntStream.range excludes its upper bound, so this gives ingot stacks of 16 through 27,
		// which is twelve alternatives. The next two slots give 8 to 13 pearls and 4 to 6
		// diamonds.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 96, 28)
				.addItemStacks(IntStream.range(16, 28).mapToObj(value -> new ItemStack(BotaniaItems.manaSteel, value)).toList());

		builder.addSlot(RecipeIngredientRole.OUTPUT, 114, 28)
				.addItemStacks(IntStream.range(8, 14).mapToObj(value -> new ItemStack(BotaniaItems.manaPearl, value)).toList());

		builder.addSlot(RecipeIngredientRole.OUTPUT, 132, 28)
				.addItemStacks(IntStream.range(4, 7).mapToObj(value -> new ItemStack(BotaniaItems.manaDiamond, value)).toList());

		builder.addSlot(RecipeIngredientRole.OUTPUT, 150, 28).addItemStack(new ItemStack(BotaniaItems.pinkinator));

		// Rune tag contents are only available once a world is loaded
		Level level = Minecraft.m_91087_().f_91073_;
		// With no level, the rune slot at 96, 46 is not added at all. It is also skipped when the
		// registry has no such tag. The remaining slots are added either way.
		if (level != null) {
			level.m_246945_(Registries.f_256913_)
				.m_254901_(BotaniaTags.Items.RUNES)
				.ifPresent(holders -> builder.addSlot(RecipeIngredientRole.OUTPUT, 96, 46)
					.addItemStacks(holders.m_203614_().map(itemHolder -> new ItemStack(itemHolder.get())).toList()));
		}

		// Sixteen fixed vanilla items, each a single stack, cycle in the last used slot of the
		// third row.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 114, 46).addItemStacks(List.of(
				new ItemStack(Items.f_42752_),
				new ItemStack(Items.f_42701_),
				new ItemStack(Items.f_42702_),
				new ItemStack(Items.f_42703_),
				new ItemStack(Items.f_42704_),
				new ItemStack(Items.f_42705_),
				new ItemStack(Items.f_42706_),
				new ItemStack(Items.f_42707_),
				new ItemStack(Items.f_42708_),
				new ItemStack(Items.f_42709_),
				new ItemStack(Items.f_42710_),
				new ItemStack(Items.f_42711_),
				new ItemStack(Items.f_186363_),
				new ItemStack(Items.f_283830_),
				new ItemStack(Items.f_220217_),
				new ItemStack(Items.f_42712_)
		));
	}
}
