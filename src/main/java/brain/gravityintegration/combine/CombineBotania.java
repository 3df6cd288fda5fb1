/*
 * Sets up the Botania integration. preInit hooks two model-event listeners on the given bus and
 * registers a client-to-server JEI transfer message. clientInit, client only, gives each Botania
 * machine menu its screen, and postInit runs FlowerDataInit, while commonInit does nothing.
 * Screens for the ME crafters and pattern encoders are registered only when the appbot mod is
 * loaded. The two listeners bind block-entity renderers and add three extra ManaGeneratorRenderer
 * models.
 */
package brain.gravityintegration.combine;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.network.BasePacket;
import brain.gravityintegration.block.botania.ae2.alfheimportal.crafter.MEAlfheimPortalScreen;
import brain.gravityintegration.block.botania.ae2.alfheimportal.encoder.AlfheimPortalEncoderScreen;
import brain.gravityintegration.block.botania.ae2.manapool.crafter.MEManaPoolScreen;
import brain.gravityintegration.block.botania.ae2.manapool.encoder.ManaPoolEncoderScreen;
import brain.gravityintegration.block.botania.ae2.runicaltar.crafter.MERunicAltarScreen;
import brain.gravityintegration.block.botania.ae2.runicaltar.encoder.RunicAltarEncoderScreen;
import brain.gravityintegration.block.botania.gaia_killer.GaiaKillerRenderer;
import brain.gravityintegration.block.botania.gaia_killer.GaiaKillerScreen;
import brain.gravityintegration.block.botania.mana.battery.ManaBatteryScreen;
import brain.gravityintegration.block.botania.mana.charger.ManaChargerScreen;
import brain.gravityintegration.block.botania.mana.generator.FlowerDataInit;
import brain.gravityintegration.block.botania.mana.generator.ManaGeneratorRenderer;
import brain.gravityintegration.block.botania.mana.generator.ManaGeneratorScreen;
import brain.gravityintegration.block.botania.mechanical.agglomeration.AgglomerationScreen;
import brain.gravityintegration.block.botania.mechanical.alfheimportal.AlfheimPortalScreen;
import brain.gravityintegration.block.botania.mechanical.apothecary.ApothecaryScreen;
import brain.gravityintegration.block.botania.mechanical.brewery.BreweryScreen;
import brain.gravityintegration.block.botania.mechanical.manapool.ManaPoolScreen;
import brain.gravityintegration.block.botania.mechanical.puredaisy.PureDaisyScreen;
import brain.gravityintegration.block.botania.mechanical.runicaltar.RunicAltarScreen;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIMenuTypes;
import brain.gravityintegration.jei.JeiTransferPacket;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkDirection;

import vazkii.botania.client.render.block_entity.SpecialFlowerBlockEntityRenderer;

public class CombineBotania implements ICombine {
    /**
     * Only the listener hookup and the packet happen here; renderers and models are bound later,
     * when the bus posts the two ModelEvent events.
     */
    @Override
    public void preInit(IEventBus bus) {
        bus.addListener(this::onGeometryLoaders);
        bus.addListener(this::onAdditional);
        // The JEI transfer message travels from client to server and is handled through
        // BasePacket::execute.
        GravityExpansion.registerMessage(
                "integration_jei_transfer",
                JeiTransferPacket.class,
                JeiTransferPacket::write,
                JeiTransferPacket::new,
                BasePacket::execute,
                NetworkDirection.PLAY_TO_SERVER
        );
    }

    /**
     * Empty: the Botania side needs no common setup.
     */
    @Override
    public void commonInit() {

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientInit() {
        // Each factory lambda passes menu, inventory and title straight into the screen
        // constructor and keeps no state of its own.
        MenuScreens.m_96206_(GIMenuTypes.GAIA_KILLER.get(),
                (menu, inventory, title) -> new GaiaKillerScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.NATURAL_MANA_GENERATOR.get(),
                (menu, inventory, title) -> new ManaGeneratorScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MANA_BATTERY.get(),
                (menu, inventory, title) -> new ManaBatteryScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MANA_CHARGER.get(),
                (menu, inventory, title) -> new ManaChargerScreen(menu, inventory, title));

        MenuScreens.m_96206_(GIMenuTypes.MECHANICAL_AGGLOMERATION_PLATE.get(),
                (menu, inventory, title) -> new AgglomerationScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MECHANICAL_ALFHEIM_PORTAL.get(),
                (menu, inventory, title) -> new AlfheimPortalScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MECHANICAL_APOTHECARY.get(),
                (menu, inventory, title) -> new ApothecaryScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MECHANICAL_BREWERY_STAND.get(),
                (menu, inventory, title) -> new BreweryScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MECHANICAL_MANA_POOL.get(),
                (menu, inventory, title) -> new ManaPoolScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MECHANICAL_PURE_DAISY.get(),
                (menu, inventory, title) -> new PureDaisyScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MECHANICAL_RUNIC_ALTAR.get(),
                (menu, inventory, title) -> new RunicAltarScreen(menu, inventory, title));
        // The ME crafter and encoder screens sit behind the appbot check, so their GIMenuTypes
        // entries are fetched only when that mod is loaded; every screen above is registered
        // unconditionally.
        if (ModList.get().isLoaded("appbot")) {
            MenuScreens.m_96206_(GIMenuTypes.ME_ALFHEIM_PORTAL.get(),
                    (menu, inventory, title) -> new MEAlfheimPortalScreen(menu, inventory, title));
            MenuScreens.m_96206_(GIMenuTypes.ALFHEIM_PORTAL_ENCODER.get(),
                    (menu, inventory, title) -> new AlfheimPortalEncoderScreen(menu, inventory, title));
            MenuScreens.m_96206_(GIMenuTypes.ME_MANA_POOL.get(),
                    (menu, inventory, title) -> new MEManaPoolScreen(menu, inventory, title));
            MenuScreens.m_96206_(GIMenuTypes.MANA_POOL_ENCODER.get(),
                    (menu, inventory, title) -> new ManaPoolEncoderScreen(menu, inventory, title));
            MenuScreens.m_96206_(GIMenuTypes.ME_RUNIC_ALTAR.get(),
                    (menu, inventory, title) -> new MERunicAltarScreen(menu, inventory, title));
            MenuScreens.m_96206_(GIMenuTypes.RUNIC_ALTAR_ENCODER.get(),
                    (menu, inventory, title) -> new RunicAltarEncoderScreen(menu, inventory, title));

        }
    }

    /**
     * FlowerDataInit.init() is the only Botania work in this stage, and no other stage in this
     * class calls it.
     */
    @Override
    public void postInit() {
        FlowerDataInit.init();
    }

    /**
     * Binds renderers for the Gaia killer, the natural mana generator and the floating
     * asgardandelion; the flower reuses Botania's own SpecialFlowerBlockEntityRenderer rather than
     * a renderer class from this mod.
     */
    public void onGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        BlockEntityRenderers.m_173590_(GIBlocks.GAIA_KILLER.getType(), GaiaKillerRenderer::new);
        BlockEntityRenderers.m_173590_(GIBlocks.NATURAL_MANA_GENERATOR.getType(), ManaGeneratorRenderer::new);
        BlockEntityRenderers.m_173590_(GIBlocks.FLOATING_ASGARDANDELION.getType(), SpecialFlowerBlockEntityRenderer::new);
    }

    /**
     * Adds three models named through ManaGeneratorRenderer.of with the keys flower, flying_island
     * and mana; RegisterAdditional makes the game load them beyond the ones reached through block
     * states, so they are available at render time.
     */
    public void onAdditional(ModelEvent.RegisterAdditional event) {
        event.register(ManaGeneratorRenderer.of("flower"));
        event.register(ManaGeneratorRenderer.of("flying_island"));
        event.register(ManaGeneratorRenderer.of("mana"));
    }

}
