/*
 * Declares this mod's items in a deferred item register under the gravityintegration namespace.
 * Three upgrade items are always registered. The rest go through register, which adds an entry
 * only when every listed mod is loaded and otherwise leaves the field null, hence the Nullable
 * marks. Each factory is a serializable DistExecutor.SafeSupplier returned from an outer Supplier,
 * and that outer get runs only after the mod check passes.
 */
package brain.gravityintegration.init;

import brain.gravityexpansion.init.ModItems;
import brain.gravityintegration.block.ae2.extreme.ExtremePatternItem;
import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingPart;
import brain.gravityintegration.item.FertilityUpgradeItem;
import brain.gravityintegration.item.GrowthUpgradeItem;
import brain.gravityintegration.item.ResilienceUpgradeItem;
import brain.gravityintegration.misc.ae2.PatternCoreItem;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class GIItems {
    /**
     * Package-private so Ae2Registry can add accelerator block items here and RegistryInit can
     * list its entries for the creative tab.
     */
    final static DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gravityintegration");

    public static final RegistryObject<Item> FERTILITY_UPGRADE = REGISTRY.register("fertility_upgrade", FertilityUpgradeItem::new);

    public static final RegistryObject<Item> RESILIENCE_UPGRADE = REGISTRY.register("resilience_upgrade", ResilienceUpgradeItem::new);

    public static final RegistryObject<Item> GROWTH_UPGRADE = REGISTRY.register("growth_upgrade", GrowthUpgradeItem::new);
    
    /**
     * Needs both ae2 and avaritia; RegistryInit also skips this item when filling the creative
     * tab, after checking it for null.
     */
    @Nullable
    public static final RegistryObject<Item> EXTREME_PATTERN = register("extreme_pattern", () -> (DistExecutor.SafeSupplier<Item> & Serializable) ExtremePatternItem::new, "ae2", "avaritia");

    @Nullable
    public static final RegistryObject<Item> EXTREME_PATTERN_TERMINAL = register("extreme_pattern_terminal", () -> (DistExecutor.SafeSupplier<Item> & Serializable) ExtremeEncodingPart::create, "ae2", "avaritia");

    /**
     * The three core items are built by the same PatternCoreItem constructor and differ only by
     * registry name.
     */
    @Nullable
    public static final RegistryObject<Item> ALFHEIM_PORTAL_CORE = register("alfheim_portal_core", () -> (DistExecutor.SafeSupplier<Item> & Serializable) PatternCoreItem::new, "appbot");

    @Nullable
    public static final RegistryObject<Item> MANA_POOL_CORE = register("mana_pool_core", () -> (DistExecutor.SafeSupplier<Item> & Serializable) PatternCoreItem::new, "appbot");

    @Nullable
    public static final RegistryObject<Item> RUNIC_ALTAR_CORE = register("runic_altar_core", () -> (DistExecutor.SafeSupplier<Item> & Serializable) PatternCoreItem::new, "appbot");

    @Nullable
    public static final RegistryObject<Item> POOL_ALCHEMY_UPGRADE = register("pool_alchemy_upgrade", () -> (DistExecutor.SafeSupplier<Item> & Serializable) ModItems::defaultItem, "appbot");

    @Nullable
    public static final RegistryObject<Item> POOL_CONJURATION_UPGRADE = register("pool_conjuration_upgrade", () -> (DistExecutor.SafeSupplier<Item> & Serializable) ModItems::defaultItem, "appbot");

    /**
     * ctor.get() is called here, during class initialization, and the SafeSupplier it returns is
     * what the register later calls to build the item; with no mods given the item is always
     * registered.
     */
    public static RegistryObject<Item> register(String name, Supplier<DistExecutor.SafeSupplier<Item>> ctor, String... mods) {
        // Returns null at the first listed mod that is not loaded, e.g. for "ae2", "avaritia" with
        // avaritia absent, the second pass returns null.
        for (var mod : mods)
            if (!ModList.get().isLoaded(mod)) return null;
        return REGISTRY.register(name, ctor.get());
    }
}
