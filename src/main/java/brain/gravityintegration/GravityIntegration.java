/*
 * Serves as the mod's entry point: the constructor wires registries, picks integration modules for
 * whichever of AE2, Draconic Evolution, Botania and Thermal are loaded, registers a data reload
 * listener, and registers two network messages. The chosen modules live in one list shared by all
 * lifecycle handlers, which call them in list order. preInit runs in the constructor, commonInit
 * on common setup, clientInit on client setup and postInit once loading completes. The list is
 * filled only in the constructor, so a module whose mod is absent never receives any hook.
 */
package brain.gravityintegration;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.network.BasePacket;
import brain.gravityintegration.block.farmstation.FarmStationScreen;
import brain.gravityintegration.block.farmstation.loot.FarmLootLoader;
import brain.gravityintegration.block.farmstation.loot.FarmLootTooltip;
import brain.gravityintegration.block.farmstation.network.FarmLootRequestPacket;
import brain.gravityintegration.block.farmstation.network.FarmLootSyncPacket;
import brain.gravityintegration.block.quantumquery.QuantumQuarryScreen;
import brain.gravityintegration.block.witherkiller.WitherKillerScreen;
import brain.gravityintegration.combine.CombineAE2;
import brain.gravityintegration.combine.CombineBotania;
import brain.gravityintegration.combine.CombineDE;
import brain.gravityintegration.combine.CombineThermal;
import brain.gravityintegration.combine.ICombine;
import brain.gravityintegration.init.GIMenuTypes;
import brain.gravityintegration.init.RegistryInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;

@Mod("gravityintegration")
public class GravityIntegration {

    public static final String MODID = "gravityintegration";
    private final List<ICombine> combines = new ArrayList<>();

    public GravityIntegration() {
        IEventBus loader = FMLJavaModLoadingContext.get().getModEventBus();
        // Registering this instance lets the @SubscribeEvent handlers below receive lifecycle
        // events; those fire after the constructor returns, when the module list is already
        // complete.
        loader.register(this);
        RegistryInit.init(loader);
        ModList modList = ModList.get();
        if (modList.isLoaded("ae2")) {
            this.combines.add(new CombineAE2());
        }
        if (modList.isLoaded("draconicevolution")) {
            this.combines.add(new CombineDE());
        }
        if (modList.isLoaded("botania")) {
            this.combines.add(new CombineBotania());
        }
        if (modList.isLoaded("thermal")) {
            this.combines.add(new CombineThermal());
        }
        // preInit gets the mod event bus so a module can attach its own registrations, and it runs
        // for every module added above before common setup.
        this.combines.forEach(c -> c.preInit(loader));
        // The reload listener goes on the Forge bus rather than the mod bus, because
        // AddReloadListenerEvent is posted there on each data reload.
        MinecraftForge.EVENT_BUS.addListener(this::addReloadListener);

        // The request message travels from client to server and the sync message from server to
        // client; both decode through the packet constructor and run through BasePacket::execute,
        // so the handling lives in each packet class.
        GravityExpansion.registerMessage("integration_farm_request", FarmLootRequestPacket.class,
            FarmLootRequestPacket::write, FarmLootRequestPacket::new, BasePacket::execute,
            NetworkDirection.PLAY_TO_SERVER);

        GravityExpansion.registerMessage("integration_farm_sync", FarmLootSyncPacket.class,
            FarmLootSyncPacket::write, FarmLootSyncPacket::new, BasePacket::execute,
            NetworkDirection.PLAY_TO_CLIENT);
    }

    @SubscribeEvent
    public void commonLoad(FMLCommonSetupEvent event) {
        this.combines.forEach(ICombine::commonInit);
    }

    @SubscribeEvent
    public void clientLoad(FMLClientSetupEvent event) {

        // Each menu type is paired with a factory that builds its screen from the menu, the player
        // inventory and the title; this pairing happens only during client setup.
        MenuScreens.m_96206_(GIMenuTypes.QUANTUM_QUARRY.get(),
                (menu, inventory, title) -> new QuantumQuarryScreen(menu, inventory, title));

        MenuScreens.m_96206_(GIMenuTypes.WITHER_KILLER.get(),
                (menu, inventory, title) -> new WitherKillerScreen(menu, inventory, title));

        MenuScreens.m_96206_(GIMenuTypes.WOOD_FARM_STATION.get(),
                (menu, inventory, title) -> new FarmStationScreen(menu, inventory, title));

        this.combines.forEach(ICombine::clientInit);
        MinecraftForge.EVENT_BUS.register(new FarmLootTooltip());
    }

    @SubscribeEvent
    public void loadComplete(FMLLoadCompleteEvent event) {
        this.combines.forEach(ICombine::postInit);
    }

    public void addReloadListener(AddReloadListenerEvent event) {
        event.addListener(FarmLootLoader.INSTANCE);
    }
}
