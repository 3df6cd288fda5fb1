/*
 * Registers the Draconic Evolution integration screens: clientInit, which runs only on the client,
 * pairs the auto killer and advanced auto killer menu types with their screen constructors.
 * preInit, commonInit and postInit are empty, so this integration adds no bus listeners, packets
 * or common data.
 */
package brain.gravityintegration.combine;

import brain.gravityintegration.block.draconicevolution.autokiller.advanced.AdvancedAutoKillerScreen;
import brain.gravityintegration.block.draconicevolution.autokiller.base.AutoKillerScreen;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;

public class CombineDE implements ICombine {
    @Override
    public void preInit(IEventBus bus) {
    }

    @Override
    public void commonInit() {

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientInit() {
        MenuScreens.m_96206_(GIMenuTypes.AUTO_KILLER.get(),
                (menu, inventory, title) -> new AutoKillerScreen(menu, inventory, title));
        MenuScreens.m_96206_(GIMenuTypes.ADVANCED_AUTO_KILLER.get(),
                (menu, inventory, title) -> new AdvancedAutoKillerScreen(menu, inventory, title));
    }

    @Override
    public void postInit() {

    }
}
