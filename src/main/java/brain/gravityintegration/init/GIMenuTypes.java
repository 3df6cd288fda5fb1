/*
 * Declares the mod's container menu types in a deferred register under the gravityintegration
 * namespace, each made by IForgeMenuType.create from a menu constructor reference. Three menus are
 * registered with no check. Every other one goes through register, which checks ModList for one or
 * two mod ids and leaves the field null when a required mod is missing, so any use of those fields
 * must expect null. The constructor reference sits inside an outer Supplier whose get is deferred
 * into the registration lambda, so menu classes tied to an optional mod are reached only after the
 * check passes and the register asks for the entry.
 */
package brain.gravityintegration.init;

import brain.gravityintegration.block.ae2.annulator.AnnulatorMenu;
import brain.gravityintegration.block.ae2.assembler.AssemblerMenu;
import brain.gravityintegration.block.ae2.combiner_cpu.CombinerCpuMenu;
import brain.gravityintegration.block.ae2.energy.block.EnergyStorageMenu;
import brain.gravityintegration.block.ae2.extreme.assembler.ExtremeAssemblerMenu;
import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingMenu;
import brain.gravityintegration.block.ae2.growth_chamber.GrowthChamberContainer;
import brain.gravityintegration.block.ae2.machine.container.MachineProviderMenu;
import brain.gravityintegration.block.botania.ae2.alfheimportal.crafter.MEAlfheimPortalMenu;
import brain.gravityintegration.block.botania.ae2.alfheimportal.encoder.AlfheimPortalEncoderMenu;
import brain.gravityintegration.block.botania.ae2.manapool.crafter.MEManaPoolMenu;
import brain.gravityintegration.block.botania.ae2.manapool.encoder.ManaPoolEncoderMenu;
import brain.gravityintegration.block.botania.ae2.runicaltar.crafter.MERunicAltarMenu;
import brain.gravityintegration.block.botania.ae2.runicaltar.encoder.RunicAltarEncoderMenu;
import brain.gravityintegration.block.botania.gaia_killer.GaiaKillerMenu;
import brain.gravityintegration.block.botania.mana.battery.ManaBatteryMenu;
import brain.gravityintegration.block.botania.mana.charger.ManaChargerMenu;
import brain.gravityintegration.block.botania.mana.generator.ManaGeneratorMenu;
import brain.gravityintegration.block.botania.mechanical.agglomeration.AgglomerationMenu;
import brain.gravityintegration.block.botania.mechanical.alfheimportal.AlfheimPortalMenu;
import brain.gravityintegration.block.botania.mechanical.apothecary.ApothecaryMenu;
import brain.gravityintegration.block.botania.mechanical.brewery.BreweryMenu;
import brain.gravityintegration.block.botania.mechanical.manapool.ManaPoolMenu;
import brain.gravityintegration.block.botania.mechanical.puredaisy.PureDaisyMenu;
import brain.gravityintegration.block.botania.mechanical.runicaltar.RunicAltarMenu;
import brain.gravityintegration.block.draconicevolution.autokiller.advanced.AdvancedAutoKillerContainer;
import brain.gravityintegration.block.draconicevolution.autokiller.base.AutoKillerContainer;
import brain.gravityintegration.block.farmstation.FarmStationMenu;
import brain.gravityintegration.block.quantumquery.QuantumQuarryContainer;
import brain.gravityintegration.block.thermal.orebreaker.OreBreakerMenu;
import brain.gravityintegration.block.witherkiller.WitherKillerMenu;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GIMenuTypes {
    /**
     * Package-private so RegistryInit can attach it to the mod event bus; the RegistryObjects
     * below only resolve to MenuTypes after that and the registry event.
     */
    final static DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "gravityintegration");

    /**
     * Registered unconditionally, so these three fields are never null; IForgeMenuType.create
     * takes a factory that also receives the extra data buffer sent when the menu opens.
     */
    public static final RegistryObject<MenuType<QuantumQuarryContainer>> QUANTUM_QUARRY = REGISTRY.register("quantum_quarry", () -> IForgeMenuType.create(QuantumQuarryContainer::new));

    public static final RegistryObject<MenuType<WitherKillerMenu>> WITHER_KILLER = REGISTRY.register("wither_killer", () -> IForgeMenuType.create(WitherKillerMenu::new));

    public static final RegistryObject<MenuType<FarmStationMenu>> WOOD_FARM_STATION = REGISTRY.register("wood_farm_station", () -> IForgeMenuType.create(FarmStationMenu::new));

    /**
     * Gated on thermal alone; the lambda only returns the constructor reference, which must match
     * ContainerFactory's window id, inventory and buffer parameters.
     */
    public static final RegistryObject<MenuType<OreBreakerMenu>> ORE_BREAKER = register("thermal", "ore_breaker", () -> OreBreakerMenu::new);

    public static final RegistryObject<MenuType<AutoKillerContainer>> AUTO_KILLER = register("draconicevolution", "auto_killer", () -> AutoKillerContainer::new);

    public static final RegistryObject<MenuType<AdvancedAutoKillerContainer>> ADVANCED_AUTO_KILLER = register("draconicevolution", "advanced_auto_killer", () -> AdvancedAutoKillerContainer::new);

    /**
     * The ae2-only menus from here to the molecular assembler are null whenever ae2 is not loaded.
     */
    public static final RegistryObject<MenuType<GrowthChamberContainer>> GROWTH_CHAMBER = register("ae2", "growth_chamber", () -> GrowthChamberContainer::new);

    public static final RegistryObject<MenuType<AnnulatorMenu>> ME_ANNULATOR = register("ae2", "me_annulator", () -> AnnulatorMenu::new);

    public static final RegistryObject<MenuType<CombinerCpuMenu>> ME_COMBINER_CPU = register("ae2", "me_combiner_cpu", () -> CombinerCpuMenu::new);

    public static final RegistryObject<MenuType<MachineProviderMenu>> MACHINE_PROVIDER = register("ae2", "machine_provider", () -> MachineProviderMenu::new);

    public static final RegistryObject<MenuType<EnergyStorageMenu>> ME_ENERGY_STORAGE = register("ae2", "me_energy_storage", () -> EnergyStorageMenu::new);

    public static final RegistryObject<MenuType<AssemblerMenu>> MOLECULAR_ASSEMBLER = register("ae2", "molecular_assembler", () -> AssemblerMenu::new);

    /**
     * Uses the four-argument overload, which checks ae2 and then avaritia through the
     * three-argument one, so both must be loaded.
     */
    public static final RegistryObject<MenuType<ExtremeAssemblerMenu>> EXTREME_MOLECULAR_ASSEMBLER = register("ae2", "avaritia", "extreme_molecular_assembler", () -> ExtremeAssemblerMenu::new);

    public static final RegistryObject<MenuType<ExtremeEncodingMenu>> EXTREME_ENCODING_TERMINAL = register("ae2", "avaritia", "extreme_encoding_terminal", () -> ExtremeEncodingMenu::new);

    /**
     * The botania menus need botania alone, while the ME and encoder variants further down are
     * gated only on the appbot id.
     */
    public static final RegistryObject<MenuType<GaiaKillerMenu>> GAIA_KILLER = register("botania", "gaia_killer", () -> GaiaKillerMenu::new);

    public static final RegistryObject<MenuType<ManaGeneratorMenu>> NATURAL_MANA_GENERATOR = register("botania", "natural_mana_generator", () -> ManaGeneratorMenu::new);

    public static final RegistryObject<MenuType<ManaBatteryMenu>> MANA_BATTERY = register("botania", "mana_battery", () -> ManaBatteryMenu::new);

    public static final RegistryObject<MenuType<ManaChargerMenu>> MANA_CHARGER = register("botania", "mana_charger", () -> ManaChargerMenu::new);

    public static final RegistryObject<MenuType<AgglomerationMenu>> MECHANICAL_AGGLOMERATION_PLATE = register("botania", "mechanical_agglomeration_plate", () -> AgglomerationMenu::new);

    public static final RegistryObject<MenuType<AlfheimPortalMenu>> MECHANICAL_ALFHEIM_PORTAL = register("botania", "mechanical_alfheim_portal", () -> AlfheimPortalMenu::new);

    public static final RegistryObject<MenuType<ApothecaryMenu>> MECHANICAL_APOTHECARY = register("botania", "mechanical_apothecary", () -> ApothecaryMenu::new);

    public static final RegistryObject<MenuType<BreweryMenu>> MECHANICAL_BREWERY_STAND = register("botania", "mechanical_brewery_stand", () -> BreweryMenu::new);

    public static final RegistryObject<MenuType<ManaPoolMenu>> MECHANICAL_MANA_POOL = register("botania", "mechanical_mana_pool", () -> ManaPoolMenu::new);

    public static final RegistryObject<MenuType<PureDaisyMenu>> MECHANICAL_PURE_DAISY = register("botania", "mechanical_pure_daisy", () -> PureDaisyMenu::new);

    public static final RegistryObject<MenuType<RunicAltarMenu>> MECHANICAL_RUNIC_ALTAR = register("botania", "mechanical_runic_altar", () -> RunicAltarMenu::new);

    /**
     * Only the appbot id is checked for these six menus; no separate check for ae2 or botania
     * happens here.
     */
    public static final RegistryObject<MenuType<MEAlfheimPortalMenu>> ME_ALFHEIM_PORTAL = register("appbot", "me_alfheim_portal", () -> MEAlfheimPortalMenu::new);

    public static final RegistryObject<MenuType<AlfheimPortalEncoderMenu>> ALFHEIM_PORTAL_ENCODER = register("appbot", "alfheim_portal_encoder", () -> AlfheimPortalEncoderMenu::new);

    public static final RegistryObject<MenuType<MEManaPoolMenu>> ME_MANA_POOL = register("appbot", "me_mana_pool", () -> MEManaPoolMenu::new);

    public static final RegistryObject<MenuType<ManaPoolEncoderMenu>> MANA_POOL_ENCODER = register("appbot", "mana_pool_encoder", () -> ManaPoolEncoderMenu::new);

    public static final RegistryObject<MenuType<MERunicAltarMenu>> ME_RUNIC_ALTAR = register("appbot", "me_runic_altar", () -> MERunicAltarMenu::new);

    public static final RegistryObject<MenuType<RunicAltarEncoderMenu>> RUNIC_ALTAR_ENCODER = register("appbot", "runic_altar_encoder", () -> RunicAltarEncoderMenu::new);

    /**
     * Returns null without touching the register when modId is not loaded.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> register(String modId, String name, Supplier<ContainerFactory<T>> ctor) {
        if (!ModList.get().isLoaded(modId)) return null;
        // ctor.get() runs inside the registration lambda, not at class initialization, so the
        // constructor reference is created only when the register builds the entry; this differs
        // from GIItems, where the outer get runs at once.
        return REGISTRY.register(name, () -> IForgeMenuType.create(ctor.get()));
    }

    /**
     * Checks modId here and subModId in the three-argument overload; with ae2 loaded and avaritia
     * absent, this check passes and the nested call returns null.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> register(String modId, String subModId, String name, Supplier<ContainerFactory<T>> ctor) {
        if (!ModList.get().isLoaded(modId)) return null;
        return register(subModId, name, ctor);
    }

    /**
     * Lets a plain constructor reference stand as an IContainerFactory that is also a
     * DistExecutor.SafeReferent and Serializable, the same marker mix GIItems builds with an
     * intersection cast.
     */
    private interface ContainerFactory<T extends AbstractContainerMenu> extends DistExecutor.SafeReferent, IContainerFactory<T>, Serializable {
    }
}
