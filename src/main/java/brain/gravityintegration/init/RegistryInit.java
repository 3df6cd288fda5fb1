/*
 * Attaches the block and menu registers to the mod event bus and lists this mod's items in the
 * shared main creative tab, leaving out the extreme pattern.
 */
package brain.gravityintegration.init;

import brain.gravityexpansion.init.ModCreativeTabs;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class RegistryInit {

    public static void init(IEventBus bus) {
        GIBlocks.REGISTRY.register(bus);
        GIMenuTypes.REGISTRY.register(bus);
        bus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            if (event.getTabKey() == ModCreativeTabs.MAIN.getKey())
                ModCreativeTabs.displayItems(GIItems.REGISTRY, s -> {
                    // The null check covers a missing ae2 or avaritia, when the field was never
                    // registered; otherwise that one item is left out of the tab.
                    if (GIItems.EXTREME_PATTERN != null && s.m_150930_(GIItems.EXTREME_PATTERN.get())) return;
                    event.m_246342_(s);
                });
        });
    }
}
