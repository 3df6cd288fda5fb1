/*
 * Wires the AE2 side of the integration into mod loading. preInit gives the energy key type a
 * per-slot capacity and registers that key type. It also hooks three listeners for renderers,
 * extra models and item colours, and registers network messages plus a reload listener for machine
 * data. commonInit attaches upgrade cards to the annulator, and the client-only clientInit
 * installs built-in accelerator models, energy key rendering, render layers and menu screens.
 * Avaritia content is set up only when ModList reports that mod loaded, while the extreme screens
 * depend on GIBlocks.EXTREME_MOLECULAR_ASSEMBLER not being empty.
 */
package brain.gravityintegration.combine;

import appeng.api.behaviors.GenericSlotCapacities;
import appeng.api.client.AEKeyRendering;
import appeng.api.parts.PartModels;
import appeng.api.stacks.AEKeyTypes;
import appeng.api.upgrades.Upgrades;
import appeng.api.util.AEColor;
import appeng.client.render.StaticItemColor;
import appeng.client.render.crafting.CraftingCubeModel;
import appeng.core.definitions.AEItems;
import appeng.hooks.BuiltInModelHooks;
import appeng.init.client.InitScreens;
import appeng.items.parts.PartModelsHelper;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.network.BasePacket;
import brain.gravityintegration.block.ae2.annulator.AnnulatorRenderer;
import brain.gravityintegration.block.ae2.annulator.AnnulatorScreen;
import brain.gravityintegration.block.ae2.assembler.AssemblerRenderer;
import brain.gravityintegration.block.ae2.assembler.AssemblerScreen;
import brain.gravityintegration.block.ae2.combiner_cpu.CombinerCpuRenderer;
import brain.gravityintegration.block.ae2.combiner_cpu.CombinerCpuScreen;
import brain.gravityintegration.block.ae2.energy.PacketChangeCapacity;
import brain.gravityintegration.block.ae2.energy.block.EnergyStorageScreen;
import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;
import brain.gravityintegration.block.ae2.energy.storage.EnergyKeyRenderer;
import brain.gravityintegration.block.ae2.energy.storage.EnergyKeyType;
import brain.gravityintegration.block.ae2.extreme.assembler.ExtremeAssemblerRenderer;
import brain.gravityintegration.block.ae2.extreme.assembler.ExtremeAssemblerScreen;
import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingPart;
import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingScreen;
import brain.gravityintegration.block.ae2.growth_chamber.GrowthChamberScreen;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.container.MachineDisabledPacket;
import brain.gravityintegration.block.ae2.machine.container.MachineProviderPacket;
import brain.gravityintegration.block.ae2.machine.container.MachineProviderScreen;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.init.GIMenuTypes;
import brain.gravityintegration.misc.ae2.CraftingAcceleratorModelProvider;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.RegisterEvent;

public class CombineAE2 implements ICombine {
    /**
     * Listeners added here only act when the bus later posts their events, so nothing they
     * register exists yet when preInit returns; the slot capacity, part models and network
     * messages, by contrast, are registered straight away.
     */
    @Override
    public void preInit(IEventBus bus) {
        //注册能量的存储数量
        GenericSlotCapacities.register(EnergyKeyType.TYPE, 1000000L);
        //注册能量存储类型
        bus.addListener((RegisterEvent event) -> {
            // RegisterEvent is posted once for each registry, so without this key check
            // AEKeyTypes.register would run on every one of those posts instead of only the one
            // matching Registries.f_256747_.
            if (!event.getRegistryKey().equals(Registries.f_256747_)) {
                return;
            }
            AEKeyTypes.register(EnergyKeyType.TYPE);
        });
        //注册模型
        bus.addListener(this::geometryLoader);

        bus.addListener(this::registerAdditional);

        bus.addListener(this::registerItemColors);
        //注册终端
        if (ModList.get().isLoaded("avaritia")) {
            // PartModelsHelper builds the part models from the ExtremeEncodingPart class, and they
            // are registered only with avaritia present, in line with the avaritia checks in the
            // renderer, model and colour listeners below.
            PartModels.registerModels(PartModelsHelper.createModels(ExtremeEncodingPart.class));
        }
        // 机器 GUI 的同步消息
        GravityExpansion.registerMessage(
                "integration_machine_sync",
                MachineProviderPacket.class,
                MachineProviderPacket::write,
                MachineProviderPacket::new,
                BasePacket::execute,
                NetworkDirection.PLAY_TO_CLIENT
        );

        // The disabled flag travels from client to server and is handled by
        // MachineDisabledPacket::execute, while the sync and capacity messages pass
        // BasePacket::execute as their handler.
        GravityExpansion.registerMessage(
                "integration_machine_disabled",
                MachineDisabledPacket.class,
                MachineDisabledPacket::write,
                MachineDisabledPacket::new,
                MachineDisabledPacket::execute,
                NetworkDirection.PLAY_TO_SERVER
        );
        // 机器配方在数据重载时读取
        MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent event) -> event.addListener(MachineDataStorage.loader(event.getServerResources().m_206887_())));
        //修改容量
        GravityExpansion.registerMessage(
                "integration_machine_capacity",
                PacketChangeCapacity.class,
                PacketChangeCapacity::write,
                PacketChangeCapacity::new,
                BasePacket::execute,

                NetworkDirection.PLAY_TO_SERVER
        );
    }

    /**
     * Lets the ME annulator item take up to one fuzzy card and one redstone card; the item is read
     * from GIBlocks.ME_ANNULATOR at call time.
     */
    @Override
    public void commonInit() {
        Upgrades.add(AEItems.FUZZY_CARD, GIBlocks.ME_ANNULATOR.getItem(), 1);
        Upgrades.add(AEItems.REDSTONE_CARD, GIBlocks.ME_ANNULATOR.getItem(), 1);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientInit() {
        // The formed advanced and ultimate accelerator models live under the ae2 namespace and are
        // served by CraftingCubeModel instances whose providers differ only in the strings
        // "advanced" and "ultimate".
        BuiltInModelHooks.addBuiltInModel(new ResourceLocation("ae2", "block/crafting/advanced_accelerator_formed"), new CraftingCubeModel(new CraftingAcceleratorModelProvider("advanced")));
        BuiltInModelHooks.addBuiltInModel(new ResourceLocation("ae2", "block/crafting/ultimate_accelerator_formed"), new CraftingCubeModel(new CraftingAcceleratorModelProvider("ultimate")));

        // Pairs the EnergyKeyType registered in preInit with the EnergyKey class and
        // EnergyKeyRenderer, so AE2 can draw energy stacks on the client.
        AEKeyRendering.register(EnergyKeyType.TYPE, EnergyKey.class, new EnergyKeyRenderer());
        ItemBlockRenderTypes.setRenderLayer(GIBlocks.ADVANCED_CRAFTING_ACCELERATOR.getBlock(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(GIBlocks.ULTIMATE_CRAFTING_ACCELERATOR.getBlock(), RenderType.m_110463_());

        // Plain menus get three-argument screen factories through MenuScreens, while the annulator
        // and extreme menus go through AE2's InitScreens, whose factories take a fourth style
        // argument loaded from the named JSON under /screens.
        MenuScreens.m_96206_(GIMenuTypes.GROWTH_CHAMBER.get(),
                (menu, inventory, title) -> new GrowthChamberScreen(menu, inventory, title));
        InitScreens.register(GIMenuTypes.ME_ANNULATOR.get(),
                (menu, inventory, title, style) -> new AnnulatorScreen(menu, inventory, title, style),
                "/screens/me_annulator.json");
        MenuScreens.m_96206_(GIMenuTypes.ME_COMBINER_CPU.get(),
                (menu, inventory, title) -> new CombinerCpuScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MACHINE_PROVIDER.get(),
                (menu, inventory, title) -> new MachineProviderScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.ME_ENERGY_STORAGE.get(),
                (menu, inventory, title) -> new EnergyStorageScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.MOLECULAR_ASSEMBLER.get(),
                (menu, inventory, title) -> new AssemblerScreen(menu, inventory, title));
        // Both extreme screens are registered only when the extreme molecular assembler holder is
        // not empty, so their GIMenuTypes entries are fetched only in that case.
        if (!GIBlocks.EXTREME_MOLECULAR_ASSEMBLER.isEmpty()) {
            InitScreens.register(GIMenuTypes.EXTREME_MOLECULAR_ASSEMBLER.get(),
                    (menu, inventory, title, style) ->
                            new ExtremeAssemblerScreen(menu, inventory, title, style),
                    "/screens/extreme_molecular_assembler.json");

            InitScreens.register(GIMenuTypes.EXTREME_ENCODING_TERMINAL.get(),
                    (menu, inventory, title, style) ->
                            new ExtremeEncodingScreen(menu, inventory, title, style),
                    "/screens/extreme_encoding_terminal.json");
        }
    }

    /**
     * Empty: the AE2 side needs no work in this stage.
     */
    @Override
    public void postInit() {
    }

    /**
     * Uses the geometry-loader event as the point to bind block-entity renderers for the combiner
     * CPU, annulator and infinity molecular assembler; the extreme assembler renderer is bound
     * only with avaritia loaded.
     */
    public void geometryLoader(ModelEvent.RegisterGeometryLoaders event) {
        BlockEntityRenderers.m_173590_(GIBlocks.ME_COMBINER_CPU.getType(), CombinerCpuRenderer::new);
        BlockEntityRenderers.m_173590_(GIBlocks.ME_ANNULATOR.getType(),AnnulatorRenderer::new);
        BlockEntityRenderers.m_173590_(GIBlocks.INFINITY_MOLECULAR_ASSEMBLER.getType(), AssemblerRenderer::new);
        if (ModList.get().isLoaded("avaritia")) {
            BlockEntityRenderers.m_173590_(GIBlocks.EXTREME_MOLECULAR_ASSEMBLER.getType(), ExtremeAssemblerRenderer::new);
        }
    }

    /**
     * RegisterAdditional makes the game load these models on top of the ones reached through block
     * states, so the renderer fields they come from have them available; the extreme assembler
     * lights model is added only with avaritia.
     */
    public void registerAdditional(ModelEvent.RegisterAdditional event) {
        event.register(CombinerCpuRenderer.LIGHTS_MODEL);
        event.register(AnnulatorRenderer.MODEL);
        if (ModList.get().isLoaded("avaritia")) {
            event.register(ExtremeAssemblerRenderer.LIGHTS_MODEL);
        }
    }

    /**
     * Gives the extreme pattern terminal item a fixed StaticItemColor built from
     * AEColor.TRANSPARENT; GIItems.EXTREME_PATTERN_TERMINAL is only fetched inside the avaritia
     * check.
     */
    public void registerItemColors(RegisterColorHandlersEvent.Item event) {
        if (ModList.get().isLoaded("avaritia")) {
            event.getItemColors().m_92689_(new StaticItemColor(AEColor.TRANSPARENT), GIItems.EXTREME_PATTERN_TERMINAL.get());
        }
    }

}
