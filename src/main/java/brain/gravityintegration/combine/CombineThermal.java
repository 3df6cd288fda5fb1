/*
 * Registers the Thermal integration's only client piece, the ore breaker screen for its menu type,
 * in clientInit; the other three stages are empty, so it adds no listeners, packets or common
 * data.
 */
package brain.gravityintegration.combine;

import brain.gravityintegration.block.thermal.orebreaker.OreBreakerScreen;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;

public class CombineThermal implements ICombine {
    @Override
    public void preInit(IEventBus bus) {
    }

    @Override
    public void commonInit() {


    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientInit() {
        MenuScreens.m_96206_(GIMenuTypes.ORE_BREAKER.get(),
                (menu, inventory, title) -> new OreBreakerScreen(menu, inventory, title));
    }

    @Override
    public void postInit() {

    }

}
