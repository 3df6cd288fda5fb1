/*
 * Registers this mod's JEI content: a Gaia killer category with one wrapped recipe, catalyst items
 * that attach this mod's machines to existing AE2 and Botania categories, and transfer handlers
 * for its runic altar, mana pool and Alfheim portal menus. Catalysts and handlers are added only
 * when the mods they depend on are loaded. Each registration method checks the Forge mod list
 * again when JEI calls it.
 */
package brain.gravityintegration.jei;

import appeng.integration.modules.jei.TransformCategory;

import brain.gravityintegration.block.botania.ae2.alfheimportal.encoder.AlfheimPortalEncoderMenu;
import brain.gravityintegration.block.botania.ae2.manapool.encoder.ManaPoolEncoderMenu;
import brain.gravityintegration.block.botania.ae2.runicaltar.encoder.RunicAltarEncoderMenu;
import brain.gravityintegration.block.botania.mechanical.runicaltar.RunicAltarMenu;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIMenuTypes;
import brain.gravityintegration.jei.ae2.ExtremeEncodeTransferHandler;
import brain.gravityintegration.jei.botania.AlfheimPortalTransferHandler;
import brain.gravityintegration.jei.botania.GaiaKillerCategory;
import brain.gravityintegration.jei.botania.ManaPoolTransferHandler;
import brain.gravityintegration.jei.botania.RunicAltarTransferHandler;

import java.util.Collections;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.client.integration.jei.BreweryRecipeCategory;
import vazkii.botania.client.integration.jei.ElvenTradeRecipeCategory;
import vazkii.botania.client.integration.jei.ManaPoolRecipeCategory;
import vazkii.botania.client.integration.jei.PetalApothecaryRecipeCategory;
import vazkii.botania.client.integration.jei.PureDaisyRecipeCategory;
import vazkii.botania.client.integration.jei.RunicAltarRecipeCategory;

@mezz.jei.api.JeiPlugin
public class JeiPlugin implements IModPlugin {
    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // The namespace and path form the id JEI uses to tell this plugin apart from others.
        return new ResourceLocation("gravityintegration", "plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        // Only one category is registered here, and every other category used below belongs to AE2
        // or Botania.
        registry.addRecipeCategories(new GaiaKillerCategory(registry.getJeiHelpers().getGuiHelper()));
    }


    @Override
    public void registerRecipes(@NotNull IRecipeRegistration registry) {
        // The Gaia killer category gets exactly one recipe, a new WrappedRecipe, so its page shows
        // a single entry.
        registry.addRecipes(GaiaKillerCategory.TYPE, Collections.singletonList(new GaiaKillerCategory.WrappedRecipe()));
    }

    @Override
    public void registerRecipeCatalysts(@NotNull IRecipeCatalystRegistration registration) {
        var modList = ModList.get();

        // Each mod check gates its own group, so a pack with Botania but without appbot gets the
        // mechanical catalysts but none of the ME ones.
        if (modList.isLoaded("ae2")){
            var growthChamber = new ItemStack(GIBlocks.GROWTH_CHAMBER.getItem());
            // The growth chamber catalyst gets a "jei" key set to true, so the stack JEI shows
            // carries data that a plain growth chamber stack lacks.
            growthChamber.m_41784_().m_128379_("jei", true);
            registration.addRecipeCatalyst(growthChamber, TransformCategory.RECIPE_TYPE);
        }

        if (modList.isLoaded("botania")){
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.GAIA_KILLER.getItem()), GaiaKillerCategory.TYPE);
            // The mechanical machines become extra catalysts on Botania's own categories, so
            // looking up a Botania recipe also lists these blocks.
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.MECHANICAL_APOTHECARY.getItem()), PetalApothecaryRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.MECHANICAL_RUNIC_ALTAR.getItem()), RunicAltarRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.MECHANICAL_ALFHEIM_PORTAL.getItem()), ElvenTradeRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.MECHANICAL_BREWERY_STAND.getItem()), BreweryRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.MECHANICAL_MANA_POOL.getItem()), ManaPoolRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.MECHANICAL_PURE_DAISY.getItem()), PureDaisyRecipeCategory.TYPE);
        }

        if (modList.isLoaded("appbot")) {
            // The ME variants cover only four categories, and no ME brewery or pure daisy catalyst
            // is added.
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.ME_APOTHECARY.getItem()), PetalApothecaryRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.ME_RUNIC_ALTAR.getItem()), RunicAltarRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.ME_ALFHEIM_PORTAL.getItem()), ElvenTradeRecipeCategory.TYPE);
            registration.addRecipeCatalyst(new ItemStack(GIBlocks.ME_MANA_POOL.getItem()), ManaPoolRecipeCategory.TYPE);
        }
    }

    @Override
    public void registerRecipeTransferHandlers(@NotNull IRecipeTransferRegistration registration) {
        var modList = ModList.get();

        // The extreme encoding handler needs both AE2 and Avaritia, and as a universal handler it
        // is offered for recipes of any category instead of a single type.
        if (modList.isLoaded("ae2")){
            if (modList.isLoaded("avaritia")){
                registration.addUniversalRecipeTransferHandler(new ExtremeEncodeTransferHandler(registration.getTransferHelper()));
            }
        }
        if (modList.isLoaded("botania")) {
            // The same RunicAltarTransferHandler class serves two menus, the mechanical altar here
            // and the ME encoder below, each bound to its own menu type and class.
            registration.addRecipeTransferHandler(new RunicAltarTransferHandler<>(GIMenuTypes.MECHANICAL_RUNIC_ALTAR.get(), RunicAltarMenu.class), RunicAltarRecipeCategory.TYPE);
        }

        if (modList.isLoaded("appbot")) {
            // Each appbot encoder handler ties one encoder menu to its matching Botania category.
            registration.addRecipeTransferHandler(new AlfheimPortalTransferHandler<>(GIMenuTypes.ALFHEIM_PORTAL_ENCODER.get(), AlfheimPortalEncoderMenu.class), ElvenTradeRecipeCategory.TYPE);
            registration.addRecipeTransferHandler(new ManaPoolTransferHandler<>(GIMenuTypes.MANA_POOL_ENCODER.get(), ManaPoolEncoderMenu.class), ManaPoolRecipeCategory.TYPE);
            registration.addRecipeTransferHandler(new RunicAltarTransferHandler<>(GIMenuTypes.RUNIC_ALTAR_ENCODER.get(), RunicAltarEncoderMenu.class), RunicAltarRecipeCategory.TYPE);
        }
    }
}
