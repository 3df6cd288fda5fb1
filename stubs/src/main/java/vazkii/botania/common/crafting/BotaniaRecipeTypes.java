// Stand-in for Botania's BotaniaRecipeTypes, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.botania.api.recipe.BotanicalBreweryRecipe;
import vazkii.botania.api.recipe.ElvenTradeRecipe;
import vazkii.botania.api.recipe.ManaInfusionRecipe;
import vazkii.botania.api.recipe.PetalApothecaryRecipe;
import vazkii.botania.api.recipe.PureDaisyRecipe;
import vazkii.botania.api.recipe.RunicAltarRecipe;
import vazkii.botania.api.recipe.TerrestrialAgglomerationRecipe;

public final class BotaniaRecipeTypes {
    public static final RecipeType<ManaInfusionRecipe> MANA_INFUSION_TYPE = register("mana_infusion");
    public static final RecipeType<ElvenTradeRecipe> ELVEN_TRADE_TYPE = register("elven_trade");
    public static final RecipeType<PetalApothecaryRecipe> PETAL_TYPE = register("petal_apothecary");
    public static final RecipeType<BotanicalBreweryRecipe> BREW_TYPE = register("brew");
    public static final RecipeType<PureDaisyRecipe> PURE_DAISY_TYPE = register("pure_daisy");
    public static final RecipeType<RunicAltarRecipe> RUNE_TYPE = register("runic_altar");
    public static final RecipeType<TerrestrialAgglomerationRecipe> TERRA_PLATE_TYPE = register("terra_plate");

    /**
     * Each type is registered as soon as this class loads, not during a registry event as in
     * Botania.
     */
    private static <T extends Recipe<?>> RecipeType<T> register(String name) {
        ResourceLocation id = new ResourceLocation("botania", name);
        RecipeType<T> type = RecipeType.simple(id);
        ForgeRegistries.RECIPE_TYPES.register(id, type);
        return type;
    }
}
