/*
 * Declares every block of the mod on one BlockRegistry, fed by a block DeferredRegister and a
 * block-entity DeferredRegister under the gravityintegration namespace together with
 * GIItems.REGISTRY for the item side. Each public constant runs a builder chain: register with a
 * name, block factory, item factory, optional entity factory, optional postBlock or postItem hook,
 * optional mod ids, then build. Factories are passed as suppliers of method references, so the
 * constructor references are only created when the builder calls the outer supplier. All of this
 * runs in static field order during class initialization, so the three registers must exist before
 * the first register call.
 */
package brain.gravityintegration.init;

import appeng.blockentity.AEBaseBlockEntity;

import brain.gravityexpansion.init.BlockRegistry;
import brain.gravityexpansion.init.ModItems;
import brain.gravityintegration.block.ae2.annulator.AnnulatorBlock;
import brain.gravityintegration.block.ae2.annulator.AnnulatorTile;
import brain.gravityintegration.block.ae2.assembler.AssemblerBlock;
import brain.gravityintegration.block.ae2.assembler.AssemblerTile;
import brain.gravityintegration.block.ae2.combiner_cpu.CombinerCpuBlock;
import brain.gravityintegration.block.ae2.combiner_cpu.CombinerCpuTile;
import brain.gravityintegration.block.ae2.energy.block.EnergyStorageBlock;
import brain.gravityintegration.block.ae2.energy.block.EnergyStorageTile;
import brain.gravityintegration.block.ae2.extreme.assembler.ExtremeAssemblerBlock;
import brain.gravityintegration.block.ae2.extreme.assembler.ExtremeAssemblerTile;
import brain.gravityintegration.block.ae2.growth_chamber.GrowthChamberBlock;
import brain.gravityintegration.block.ae2.growth_chamber.GrowthChamberTile;
import brain.gravityintegration.block.ae2.machine.furnace.FurnaceBlock;
import brain.gravityintegration.block.ae2.machine.furnace.FurnaceTile;
import brain.gravityintegration.block.ae2.machine.ic3.compressor.CompressorBlock;
import brain.gravityintegration.block.ae2.machine.ic3.compressor.CompressorTile;
import brain.gravityintegration.block.ae2.machine.ic3.extractor.ExtractorBlock;
import brain.gravityintegration.block.ae2.machine.ic3.extractor.ExtractorTile;
import brain.gravityintegration.block.ae2.machine.ic3.macerator.MaceratorBlock;
import brain.gravityintegration.block.ae2.machine.ic3.macerator.MaceratorTile;
import brain.gravityintegration.block.ae2.machine.ic3.metal_former.MetalFormerBlock;
import brain.gravityintegration.block.ae2.machine.ic3.metal_former.MetalFormerTile;
import brain.gravityintegration.block.ae2.machine.ic3.molecular_transformer.MolecularTransformerBlock;
import brain.gravityintegration.block.ae2.machine.ic3.molecular_transformer.MolecularTransformerTile;
import brain.gravityintegration.block.ae2.machine.ic3.replicator.ReplicatorBlock;
import brain.gravityintegration.block.ae2.machine.ic3.replicator.ReplicatorTile;
import brain.gravityintegration.block.ae2.machine.ic3.thermal_centrifuge.ThermalCentrifugeBlock;
import brain.gravityintegration.block.ae2.machine.ic3.thermal_centrifuge.ThermalCentrifugeTile;
import brain.gravityintegration.block.ae2.machine.impl.charger.ChargerBlock;
import brain.gravityintegration.block.ae2.machine.impl.charger.ChargerTile;
import brain.gravityintegration.block.ae2.machine.impl.grower.GrowerBlock;
import brain.gravityintegration.block.ae2.machine.impl.grower.GrowerTile;
import brain.gravityintegration.block.ae2.machine.impl.inscriber.InscriberBlock;
import brain.gravityintegration.block.ae2.machine.impl.inscriber.InscriberTile;
import brain.gravityintegration.block.ae2.machine.magma_crucible.MagmaCrucibleBlock;
import brain.gravityintegration.block.ae2.machine.magma_crucible.MagmaCrucibleTile;
import brain.gravityintegration.block.ae2.machine.smeltery.SmelteryBlock;
import brain.gravityintegration.block.ae2.machine.smeltery.SmelteryTile;
import brain.gravityintegration.block.avaritia.compressor.MENeutronCompressorBlock;
import brain.gravityintegration.block.avaritia.compressor.MENeutronCompressorTile;
import brain.gravityintegration.block.botania.ae2.alfheimportal.crafter.MEAlfheimPortalBlock;
import brain.gravityintegration.block.botania.ae2.alfheimportal.crafter.MEAlfheimPortalTile;
import brain.gravityintegration.block.botania.ae2.alfheimportal.encoder.AlfheimPortalEncoderBlock;
import brain.gravityintegration.block.botania.ae2.alfheimportal.encoder.AlfheimPortalEncoderTile;
import brain.gravityintegration.block.botania.ae2.craftprovider.agglomeration.MEAgglomerationBlock;
import brain.gravityintegration.block.botania.ae2.craftprovider.agglomeration.MEAgglomerationTile;
import brain.gravityintegration.block.botania.ae2.craftprovider.apothecary.MEApothecaryBlock;
import brain.gravityintegration.block.botania.ae2.craftprovider.apothecary.MEApothecaryTile;
import brain.gravityintegration.block.botania.ae2.craftprovider.puredaisy.MEPureDaisyBlock;
import brain.gravityintegration.block.botania.ae2.craftprovider.puredaisy.MEPureDaisyTile;
import brain.gravityintegration.block.botania.ae2.manapool.crafter.MEManaPoolBlock;
import brain.gravityintegration.block.botania.ae2.manapool.crafter.MEManaPoolTile;
import brain.gravityintegration.block.botania.ae2.manapool.encoder.ManaPoolEncoderBlock;
import brain.gravityintegration.block.botania.ae2.manapool.encoder.ManaPoolEncoderTile;
import brain.gravityintegration.block.botania.ae2.runicaltar.crafter.MERunicAltarBlock;
import brain.gravityintegration.block.botania.ae2.runicaltar.crafter.MERunicAltarTile;
import brain.gravityintegration.block.botania.ae2.runicaltar.encoder.RunicAltarEncoderBlock;
import brain.gravityintegration.block.botania.ae2.runicaltar.encoder.RunicAltarEncoderTile;
import brain.gravityintegration.block.botania.asgardandelion.AsgardandelionBlock;
import brain.gravityintegration.block.botania.asgardandelion.AsgardandelionBlockEntity;
import brain.gravityintegration.block.botania.asgardandelion.AsgardandelionBlockItem;
import brain.gravityintegration.block.botania.asgardandelion.AsgardandelionFloatingBlock;
import brain.gravityintegration.block.botania.gaia_killer.GaiaKillerBlock;
import brain.gravityintegration.block.botania.gaia_killer.GaiaKillerTile;
import brain.gravityintegration.block.botania.mana.battery.ManaBatteryBlock;
import brain.gravityintegration.block.botania.mana.battery.ManaBatteryTile;
import brain.gravityintegration.block.botania.mana.charger.ManaChargerBlock;
import brain.gravityintegration.block.botania.mana.charger.ManaChargerTile;
import brain.gravityintegration.block.botania.mana.generator.ManaGeneratorBlock;
import brain.gravityintegration.block.botania.mana.generator.ManaGeneratorTile;
import brain.gravityintegration.block.botania.mechanical.agglomeration.AgglomerationBlock;
import brain.gravityintegration.block.botania.mechanical.agglomeration.AgglomerationTile;
import brain.gravityintegration.block.botania.mechanical.alfheimportal.AlfheimPortalBlock;
import brain.gravityintegration.block.botania.mechanical.alfheimportal.AlfheimPortalTile;
import brain.gravityintegration.block.botania.mechanical.apothecary.ApothecaryBlock;
import brain.gravityintegration.block.botania.mechanical.apothecary.ApothecaryTile;
import brain.gravityintegration.block.botania.mechanical.brewery.BreweryBlock;
import brain.gravityintegration.block.botania.mechanical.brewery.BreweryTile;
import brain.gravityintegration.block.botania.mechanical.manapool.ManaPoolBlock;
import brain.gravityintegration.block.botania.mechanical.manapool.ManaPoolTile;
import brain.gravityintegration.block.botania.mechanical.puredaisy.PureDaisyBlock;
import brain.gravityintegration.block.botania.mechanical.puredaisy.PureDaisyTile;
import brain.gravityintegration.block.botania.mechanical.runicaltar.RunicAltarBlock;
import brain.gravityintegration.block.botania.mechanical.runicaltar.RunicAltarTile;
import brain.gravityintegration.block.draconicevolution.autokiller.advanced.AdvancedAutoKillerBlock;
import brain.gravityintegration.block.draconicevolution.autokiller.advanced.AdvancedAutoKillerTile;
import brain.gravityintegration.block.draconicevolution.autokiller.base.AutoKillerBlock;
import brain.gravityintegration.block.draconicevolution.autokiller.base.AutoKillerTile;
import brain.gravityintegration.block.draconicevolution.fusion.MEFusionCrafterBlock;
import brain.gravityintegration.block.draconicevolution.fusion.MEFusionCrafterTile;
import brain.gravityintegration.block.farmstation.FarmStationBlock;
import brain.gravityintegration.block.farmstation.FarmStationBlockEntity;
import brain.gravityintegration.block.ic3.ae2.mattergenerator.MEMatterGeneratorBlock;
import brain.gravityintegration.block.ic3.ae2.mattergenerator.MEMatterGeneratorBlockItem;
import brain.gravityintegration.block.ic3.ae2.mattergenerator.MEMatterGeneratorTile;
import brain.gravityintegration.block.infinitystorage.cobblestone.InfCobbleStorageBlock;
import brain.gravityintegration.block.infinitystorage.cobblestone.InfCobbleStorageBlockEntity;
import brain.gravityintegration.block.infinitystorage.lava.InfLavaStorageBlock;
import brain.gravityintegration.block.infinitystorage.lava.InfLavaStorageBlockEntity;
import brain.gravityintegration.block.infinitystorage.water.InfWaterStorageBlock;
import brain.gravityintegration.block.infinitystorage.water.InfWaterStorageBlockEntity;
import brain.gravityintegration.block.quantumquery.QuantumQuarryBlock;
import brain.gravityintegration.block.quantumquery.QuantumQuarryTile;
import brain.gravityintegration.block.thermal.orebreaker.OreBreakerBlock;
import brain.gravityintegration.block.thermal.orebreaker.OreBreakerTile;
import brain.gravityintegration.block.witherkiller.WitherKillerBlock;
import brain.gravityintegration.block.witherkiller.WitherKillerTile;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no instance members; loading the class is what performs every declaration below, and the
 * package-private registers are left for code in this package to use.
 */
public class GIBlocks {
    /**
     * Block DeferredRegister under the gravityintegration namespace; it is declared first because
     * REGISTRY below reads it while the class is initializing.
     */
    static final DeferredRegister<Block> DEFERRED_REGISTER = DeferredRegister.create(
            ForgeRegistries.BLOCKS, "gravityintegration"
    );

    /**
     * DeferredRegister for block entity types under the same namespace, handed to REGISTRY so that
     * entity steps have a register to go into.
     */
    static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.BLOCK_ENTITY_TYPES, "gravityintegration"
    );

    /**
     * Joins the block register, the item registry from GIItems and the entity-type register into
     * one builder source; every constant below calls REGISTRY.register, so this field has to stay
     * above all of them or it would still be null when they run.
     */
    static final BlockRegistry REGISTRY = BlockRegistry.create(
            DEFERRED_REGISTER,
            GIItems.REGISTRY,
            BLOCK_ENTITY_TYPES
    );


    /**
     * Plain pattern used by most entries: the block, a ModItems.defaultBlock item and its own tile
     * factory, with no mod step, so nothing in this chain limits it to another mod being present.
     */
    public static final BlockRegistry.BlockObject QUANTUM_QUARRY = REGISTRY.register("quantum_quarry")
            .block(() -> QuantumQuarryBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> QuantumQuarryTile::new)
            .build();

    /**
     * Same plain pattern as the quarry: block, default block item and its own tile, with no mod
     * ids.
     */
    public static final BlockRegistry.BlockObject WITHER_KILLER = REGISTRY.register("wither_killer")
            .block(() -> WitherKillerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> WitherKillerTile::new)
            .build();

    /**
     * The first of three storage entries with the same shape; each pairs its block with its own
     * block entity factory and takes the default block item.
     */
    public static final BlockRegistry.BlockObject INFINITY_COBBLE_STORAGE = REGISTRY.register("infinity_cobble_storage")
            .block(() -> InfCobbleStorageBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> InfCobbleStorageBlockEntity::new)
            .build();

    /**
     * Same shape as the cobble storage, with the water block and its own block entity factory.
     */
    public static final BlockRegistry.BlockObject INFINITY_WATER_STORAGE = REGISTRY.register("infinity_water_storage")
            .block(() -> InfWaterStorageBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> InfWaterStorageBlockEntity::new)
            .build();

    /**
     * Same shape again, with the lava block and its own block entity factory; these three differ
     * only in the classes they wire up.
     */
    public static final BlockRegistry.BlockObject INFINITY_LAVA_STORAGE = REGISTRY.register("infinity_lava_storage")
            .block(() -> InfLavaStorageBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> InfLavaStorageBlockEntity::new)
            .build();

    /**
     * Last entry without a mod step; it wires FarmStationBlock to FarmStationBlockEntity under the
     * name wood_farm_station.
     */
    public static final BlockRegistry.BlockObject WOOD_FARM_STATION = REGISTRY.register("wood_farm_station")
            .block(() -> FarmStationBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> FarmStationBlockEntity::new)
            .build();


// 第三方
    public static final BlockRegistry.BlockObject ORE_BREAKER = REGISTRY.register("ore_breaker")
            .block(() -> OreBreakerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> OreBreakerTile::new)
            .mod("thermal").build();

    /**
     * Base auto killer, passing draconicevolution as its only mod id; it sits beside the advanced
     * version, which has its own block and tile classes rather than a shared entity.
     */
    public static final BlockRegistry.BlockObject AUTO_KILLER = REGISTRY.register("auto_killer")
            .block(() -> AutoKillerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> AutoKillerTile::new)
            .mod("draconicevolution").build();
    /**
     * Advanced auto killer with the same draconicevolution mod step, but with separate block and
     * tile classes from the base one.
     */
    public static final BlockRegistry.BlockObject ADVANCED_AUTO_KILLER = REGISTRY.register("advanced_auto_killer")
            .block(() -> AdvancedAutoKillerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> AdvancedAutoKillerTile::new)
            .mod("draconicevolution").build();

    /**
     * Does not use the builder; it checks ModList for ae2 here, and when ae2 is absent the
     * constant holds BlockRegistry.EMPTY and Ae2Registry.create is never called. Otherwise
     * Ae2Registry.create gets the name and 8.
     */
    public static final BlockRegistry.BlockObject ADVANCED_CRAFTING_ACCELERATOR = ModList.get().isLoaded(
            "ae2") ?Ae2Registry.create("advanced_crafting_accelerator", 8) : BlockRegistry.EMPTY;

    /**
     * Same guard as the advanced accelerator, but Ae2Registry.create gets 12 instead of 8; without
     * ae2 this constant is also BlockRegistry.EMPTY.
     */
    public static final BlockRegistry.BlockObject ULTIMATE_CRAFTING_ACCELERATOR = ModList.get().isLoaded(
            "ae2") ? Ae2Registry.create("ultimate_crafting_accelerator", 12) : BlockRegistry.EMPTY;

    /**
     * Uses a custom item factory and a postBlock hook, GrowthChamberBlock::setBlockEntity, but no
     * postItem hook, unlike the other ae2 machines.
     */
    public static final BlockRegistry.BlockObject GROWTH_CHAMBER = REGISTRY.register("growth_chamber")
            .block(() -> GrowthChamberBlock::new)
            .item(() -> GIBlocks::growthChamberItem)
            .entity(() -> GrowthChamberTile::new)
            .postBlock(() -> GrowthChamberBlock::setBlockEntity)
            .mod("ae2").build();

    /**
     * Item factory for the growth chamber; instead of ModItems.defaultBlock it builds a
     * GrowthChamberBlockItem with fresh, unchanged Item.Properties.
     */
    private static BlockItem growthChamberItem(Block block) {
        return new GrowthChamberBlockItem(block, new Item.Properties());
    }

    /**
     * Carries a postItem hook but no postBlock hook; the item comes from meCombinerCpuItem, so the
     * rarity set there decides how the item is shown.
     */
    public static final BlockRegistry.BlockObject ME_COMBINER_CPU = REGISTRY.register("me_combiner_cpu")
            .block(() -> CombinerCpuBlock::new)
            .item(() -> GIBlocks::meCombinerCpuItem)
            .entity(() -> CombinerCpuTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2").build();

    /**
     * Builds the default block item and changes its properties in a lambda, calling m_41497_ with
     * Rarity.RARE.
     */
    private static BlockItem meCombinerCpuItem(Block block) {
        return ModItems.defaultBlock(block, properties -> properties.m_41497_(Rarity.RARE));
    }

    /**
     * The only entry that sets both a postBlock hook, AnnulatorBlock::setBlockEntity, and a
     * postItem hook, AE2's AEBaseBlockEntity::registerBlockEntityItem.
     */
    public static final BlockRegistry.BlockObject ME_ANNULATOR = REGISTRY.register("me_annulator")
            .block(() -> AnnulatorBlock::new)
            .item(() -> GIBlocks::meAnnulatorItem)
            .entity(() -> AnnulatorTile::new)
            .postBlock(() -> AnnulatorBlock::setBlockEntity)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2").build();

    /**
     * Default block item with m_41497_ called with Rarity.UNCOMMON.
     */
    private static BlockItem meAnnulatorItem(Block block) {
        return ModItems.defaultBlock(block, properties -> properties.m_41497_(Rarity.UNCOMMON));
    }

    /**
     * Needs both ae2 and avaritia in its mod step, and like the annulator wires a postBlock hook
     * to its own block class plus the AE2 postItem hook.
     */
    public static final BlockRegistry.BlockObject EXTREME_MOLECULAR_ASSEMBLER = REGISTRY.register("extreme_molecular_assembler")
            .block(() -> ExtremeAssemblerBlock::new)
            .item(() -> GIBlocks::extremeMolecularAssemblerItem)
            .entity(() -> ExtremeAssemblerTile::new)
            .postBlock(() -> ExtremeAssemblerBlock::setBlockEntity)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "avaritia").build();

    /**
     * Default block item with m_41497_ called with Rarity.RARE, the same setting as the combiner
     * CPU item.
     */
    private static BlockItem extremeMolecularAssemblerItem(Block block) {
        return ModItems.defaultBlock(block, properties -> properties.m_41497_(Rarity.RARE));
    }

    /**
     * Has no entity step of its own; it is passed by reference into the infinity assembler's
     * entity step below, so this field must stay declared above that one.
     */
    public static final BlockRegistry.BlockObject ADVANCED_MOLECULAR_ASSEMBLER = REGISTRY.register("advanced_molecular_assembler")
            .block(() -> AssemblerBlock::new)
            .item(() -> GIBlocks::advancedMolecularAssemblerItem)
            .mod("ae2").build();
    /**
     * Default block item with Rarity.UNCOMMON, the lowest of the three assembler tiers built from
     * AssemblerBlock.
     */
    private static BlockItem advancedMolecularAssemblerItem(Block block) {
        return ModItems.defaultBlock(block, properties -> properties.m_41497_(Rarity.UNCOMMON));
    }

    /**
     * Same AssemblerBlock factory and the same missing entity step as the advanced tier; only the
     * item rarity set in its helper differs.
     */
    public static final BlockRegistry.BlockObject ULTIMATE_MOLECULAR_ASSEMBLER = REGISTRY.register("ultimate_molecular_assembler")
            .block(() -> AssemblerBlock::new)
            .item(() -> GIBlocks::ultimateMolecularAssemblerItem)
            .mod("ae2").build();
    /**
     * Default block item with Rarity.RARE for the middle assembler tier.
     */
    private static BlockItem ultimateMolecularAssemblerItem(Block block) {
        return ModItems.defaultBlock(block, properties -> properties.m_41497_(Rarity.RARE));
    }

    /**
     * The only entity step among the three AssemblerBlock entries; it names the type
     * molecular_assembler and passes the advanced and ultimate objects along with it. Java rejects
     * reading a static field by simple name before its declaration, so this entry must stay below
     * those two.
     */
    public static final BlockRegistry.BlockObject INFINITY_MOLECULAR_ASSEMBLER = REGISTRY.register("infinity_molecular_assembler")
            .block(() -> AssemblerBlock::new)
            .item(() -> GIBlocks::infinityMolecularAssemblerItem)
            .entity("molecular_assembler", () -> AssemblerTile::new, ADVANCED_MOLECULAR_ASSEMBLER, ULTIMATE_MOLECULAR_ASSEMBLER)
            .mod("ae2").build();

    /**
     * Default block item with Rarity.EPIC, the highest rarity set by any helper here, for the
     * infinity tier.
     */
    private static BlockItem infinityMolecularAssemblerItem(Block block) {
        return ModItems.defaultBlock(block, properties -> properties.m_41497_(Rarity.EPIC));
    }

    /**
     * The first of the ae2 machines that share one shape: default item, own tile, AE2 postItem
     * hook and ae2 as the only mod id.
     */
    public static final BlockRegistry.BlockObject ME_FURNACE = REGISTRY.register("me_furnace")
            .block(() -> FurnaceBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> FurnaceTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2").build();

    /**
     * IC3-backed machine: same shape as the furnace, but its mod step lists both ae2 and ic3.
     */
    public static final BlockRegistry.BlockObject ME_COMPRESSOR = REGISTRY.register("me_compressor")
            .block(() -> CompressorBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> CompressorTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Same ae2 plus ic3 shape as the compressor, with the extractor block and tile.
     */
    public static final BlockRegistry.BlockObject ME_EXTRACTOR = REGISTRY.register("me_extractor")
            .block(() -> ExtractorBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ExtractorTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Same ae2 plus ic3 shape, with the macerator block and tile.
     */
    public static final BlockRegistry.BlockObject ME_MACERATOR = REGISTRY.register("me_macerator")
            .block(() -> MaceratorBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MaceratorTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Same ae2 plus ic3 shape, with the metal former block and tile.
     */
    public static final BlockRegistry.BlockObject ME_METAL_FORMER = REGISTRY.register("me_metal_former")
            .block(() -> MetalFormerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MetalFormerTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Same ae2 plus ic3 shape, with the molecular transformer block and tile.
     */
    public static final BlockRegistry.BlockObject ME_MOLECULAR_TRANSFORMER = REGISTRY.register("me_molecular_transformer")
            .block(() -> MolecularTransformerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MolecularTransformerTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Same ae2 plus ic3 shape, with the replicator block and tile.
     */
    public static final BlockRegistry.BlockObject ME_REPLICATOR = REGISTRY.register("me_replicator")
            .block(() -> ReplicatorBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ReplicatorTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Last of the ic3 machine group in this run, with the same two mod ids and the AE2 postItem
     * hook.
     */
    public static final BlockRegistry.BlockObject ME_THERMAL_CENTRIFUGE = REGISTRY.register("me_thermal_centrifuge")
            .block(() -> ThermalCentrifugeBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ThermalCentrifugeTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Back to the ae2-only shape used by the furnace: default item, own tile, AE2 postItem hook.
     */
    public static final BlockRegistry.BlockObject ME_CHARGER = REGISTRY.register("me_charger")
            .block(() -> ChargerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ChargerTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2").build();

    /**
     * Same ae2-only shape as the charger.
     */
    public static final BlockRegistry.BlockObject ME_GROWER = REGISTRY.register("me_grower")
            .block(() -> GrowerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> GrowerTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2").build();

    /**
     * Same ae2-only shape as the charger and grower.
     */
    public static final BlockRegistry.BlockObject ME_INSCRIBER = REGISTRY.register("me_inscriber")
            .block(() -> InscriberBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> InscriberTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2").build();

    /**
     * Pairs ae2 with thermal in its mod step; the rest matches the other machine entries.
     */
    public static final BlockRegistry.BlockObject ME_MAGMA_CRUCIBLE = REGISTRY.register("me_magma_crucible")
            .block(() -> MagmaCrucibleBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MagmaCrucibleTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "thermal").build();

    /**
     * Same ae2 plus thermal pairing as the magma crucible.
     */
    public static final BlockRegistry.BlockObject ME_SMELTERY = REGISTRY.register("me_smeltery")
            .block(() -> SmelteryBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> SmelteryTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "thermal").build();

    /**
     * Uses the ae2-only machine shape, with the default item and the AE2 postItem hook.
     */
    public static final BlockRegistry.BlockObject ME_ENERGY_STORAGE = REGISTRY.register("me_energy_storage")
            .block(() -> EnergyStorageBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> EnergyStorageTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2").build();

    /**
     * Item comes from the MEMatterGeneratorBlockItem constructor reference instead of
     * ModItems.defaultBlock; the mod ids are ae2 and ic3, as for the other ic3 machines.
     */
    public static final BlockRegistry.BlockObject ME_MATTER_GENERATOR = REGISTRY.register("me_matter_generator")
            .block(() -> MEMatterGeneratorBlock::new)
            .item(() -> MEMatterGeneratorBlockItem::new)
            .entity(() -> MEMatterGeneratorTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "ic3").build();

    /**
     * Only botania is listed, with no postItem hook, matching the other non-ME botania blocks
     * below.
     */
    public static final BlockRegistry.BlockObject GAIA_KILLER = REGISTRY.register("gaia_killer")
            .block(() -> GaiaKillerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> GaiaKillerTile::new)
            .mod("botania").build();

    // 自然魔力发生器
    public static final BlockRegistry.BlockObject NATURAL_MANA_GENERATOR = REGISTRY.register("natural_mana_generator")
            .block(() -> ManaGeneratorBlock::new)
            .item(() -> GIBlocks::naturalManaGeneratorItem)
            .entity(() -> ManaGeneratorTile::new)
            .mod("botania").build();

    /**
     * No entity step here; the creative battery below passes this object into its shared
     * mana_battery entity, so this field must be declared first.
     */
    public static final BlockRegistry.BlockObject MANA_BATTERY = REGISTRY.register("mana_battery")
            .block(() -> ManaBatteryBlock::new)
            .item(() -> ModItems::defaultBlock)
            .mod("botania").build();

    /**
     * Reuses ManaBatteryBlock::new for its block, so both batteries differ by registry name; its
     * entity step names the type mana_battery and passes MANA_BATTERY along with it.
     */
    public static final BlockRegistry.BlockObject CREATIVE_MANA_BATTERY = REGISTRY.register("creative_mana_battery")
            .block(() -> ManaBatteryBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity("mana_battery", () -> ManaBatteryTile::new, MANA_BATTERY)
            .mod("botania").build();

    /**
     * Declared after the field that uses it; this is allowed because a method reference, unlike a
     * field read, has no declaration-order rule. It returns the default block item with
     * Rarity.UNCOMMON.
     */
    private static BlockItem naturalManaGeneratorItem(Block block) {
        return ModItems.defaultBlock(block, properties -> properties.m_41497_(Rarity.UNCOMMON));
    }

    /**
     * Plain botania entry: default item and its own tile, with no post hooks.
     */
    public static final BlockRegistry.BlockObject MANA_CHARGER = REGISTRY.register("mana_charger")
            .block(() -> ManaChargerBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ManaChargerTile::new)
            .mod("botania").build();

    /**
     * The first of the mechanical botania machines; each uses the same plain shape with its own
     * block and tile and botania as the mod id.
     */
    public static final BlockRegistry.BlockObject MECHANICAL_AGGLOMERATION_PLATE = REGISTRY.register("mechanical_agglomeration_plate")
            .block(() -> AgglomerationBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> AgglomerationTile::new)
            .mod("botania").build();

    /**
     * Same plain botania shape as the agglomeration plate.
     */
    public static final BlockRegistry.BlockObject MECHANICAL_ALFHEIM_PORTAL = REGISTRY.register("mechanical_alfheim_portal")
            .block(() -> AlfheimPortalBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> AlfheimPortalTile::new)
            .mod("botania").build();

    /**
     * Same plain botania shape, with the apothecary block and tile.
     */
    public static final BlockRegistry.BlockObject MECHANICAL_APOTHECARY = REGISTRY.register("mechanical_apothecary")
            .block(() -> ApothecaryBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ApothecaryTile::new)
            .mod("botania").build();

    /**
     * Same plain botania shape, with the brewery block and tile.
     */
    public static final BlockRegistry.BlockObject MECHANICAL_BREWERY_STAND = REGISTRY.register("mechanical_brewery_stand")
            .block(() -> BreweryBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> BreweryTile::new)
            .mod("botania").build();

    /**
     * Same plain botania shape, with the mana pool block and tile.
     */
    public static final BlockRegistry.BlockObject MECHANICAL_MANA_POOL = REGISTRY.register("mechanical_mana_pool")
            .block(() -> ManaPoolBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ManaPoolTile::new)
            .mod("botania").build();

    /**
     * Same plain botania shape, with the pure daisy block and tile.
     */
    public static final BlockRegistry.BlockObject MECHANICAL_PURE_DAISY = REGISTRY.register("mechanical_pure_daisy")
            .block(() -> PureDaisyBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> PureDaisyTile::new)
            .mod("botania").build();

    /**
     * Last of the mechanical botania machines, with the same plain shape.
     */
    public static final BlockRegistry.BlockObject MECHANICAL_RUNIC_ALTAR = REGISTRY.register("mechanical_runic_altar")
            .block(() -> RunicAltarBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> RunicAltarTile::new)
            .mod("botania").build();

    /**
     * No entity step; the floating variant below passes this object into its asgardandelion entity
     * step, so the order of these two fields matters.
     */
    public static final BlockRegistry.BlockObject ASGARDANDELION = REGISTRY.register("asgardandelion")
            .block(() -> AsgardandelionBlock::new)
            .item(() -> AsgardandelionBlockItem::new)
            .mod("botania").build();

    /**
     * Uses its own floating block class but the same AsgardandelionBlockItem constructor reference
     * as the grounded one; its entity step names the type asgardandelion and includes
     * ASGARDANDELION.
     */
    public static final BlockRegistry.BlockObject FLOATING_ASGARDANDELION = REGISTRY.register("floating_asgardandelion")
            .block(() -> AsgardandelionFloatingBlock::new)
            .item(() -> AsgardandelionBlockItem::new)
            .entity("asgardandelion", () -> AsgardandelionBlockEntity::new, ASGARDANDELION)
            .mod("botania").build();

    /**
     * ME botania crafters list appbot as their only mod id, yet still attach AE2's
     * registerBlockEntityItem as their postItem hook like the ae2 machines.
     */
    public static final BlockRegistry.BlockObject ME_AGGLOMERATION_PLATE = REGISTRY.register("me_agglomeration_plate")
            .block(() -> MEAgglomerationBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MEAgglomerationTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("appbot").build();

    /**
     * Same appbot shape as the ME agglomeration plate: default item, own tile, AE2 postItem hook.
     */
    public static final BlockRegistry.BlockObject ME_APOTHECARY = REGISTRY.register("me_apothecary")
            .block(() -> MEApothecaryBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MEApothecaryTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("appbot").build();

    /**
     * Same appbot shape, with the ME pure daisy block and tile.
     */
    public static final BlockRegistry.BlockObject ME_PURE_DAISY = REGISTRY.register("me_pure_daisy")
            .block(() -> MEPureDaisyBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MEPureDaisyTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("appbot").build();

    /**
     * ME crafter for the portal; the matching encoder comes next and, unlike this one, has no
     * postItem hook.
     */
    public static final BlockRegistry.BlockObject ME_ALFHEIM_PORTAL = REGISTRY.register("me_alfheim_portal")
            .block(() -> MEAlfheimPortalBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MEAlfheimPortalTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("appbot").build();

    /**
     * Encoders in this group have a tile but no postItem hook, so only their ME crafter partners
     * pass AE2's registerBlockEntityItem.
     */
    public static final BlockRegistry.BlockObject ALFHEIM_PORTAL_ENCODER = REGISTRY.register("alfheim_portal_encoder")
            .block(() -> AlfheimPortalEncoderBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> AlfheimPortalEncoderTile::new)
            .mod("appbot").build();

    /**
     * ME crafter for the mana pool, with the AE2 postItem hook; the encoder below has none.
     */
    public static final BlockRegistry.BlockObject ME_MANA_POOL = REGISTRY.register("me_mana_pool")
            .block(() -> MEManaPoolBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MEManaPoolTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("appbot").build();

    /**
     * Encoder for the mana pool, with the same hookless appbot shape as the portal encoder.
     */
    public static final BlockRegistry.BlockObject MANA_POOL_ENCODER = REGISTRY.register("mana_pool_encoder")
            .block(() -> ManaPoolEncoderBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> ManaPoolEncoderTile::new)
            .mod("appbot").build();

    /**
     * ME crafter for the runic altar, with the AE2 postItem hook; its encoder follows.
     */
    public static final BlockRegistry.BlockObject ME_RUNIC_ALTAR = REGISTRY.register("me_runic_altar")
            .block(() -> MERunicAltarBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MERunicAltarTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("appbot").build();

    /**
     * Runic altar encoder, with the same hookless shape as the other two encoders.
     */
    public static final BlockRegistry.BlockObject RUNIC_ALTAR_ENCODER = REGISTRY.register("runic_altar_encoder")
            .block(() -> RunicAltarEncoderBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> RunicAltarEncoderTile::new)
            .mod("appbot").build();

    /**
     * Needs ae2 and avaritia, the same pair as the extreme assembler, with the AE2 postItem hook.
     */
    public static final BlockRegistry.BlockObject ME_NEUTRON_COMPRESSOR = REGISTRY.register("me_neutron_compressor")
            .block(() -> MENeutronCompressorBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MENeutronCompressorTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "avaritia").build();

    /**
     * Final entry: its mod step lists ae2 and draconicevolution, and it follows the machine shape
     * with default item, own tile and the AE2 postItem hook.
     */
    public static final BlockRegistry.BlockObject ME_FUSION_CRAFTER = REGISTRY.register("me_fusion_crafter")
            .block(() -> MEFusionCrafterBlock::new)
            .item(() -> ModItems::defaultBlock)
            .entity(() -> MEFusionCrafterTile::new)
            .postItem(() -> AEBaseBlockEntity::registerBlockEntityItem)
            .mod("ae2", "draconicevolution").build();

}
