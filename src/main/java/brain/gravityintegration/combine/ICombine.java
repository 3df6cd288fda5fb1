/*
 * Declares the four setup stages each mod integration implements: a bus-listener stage, a common
 * stage, a client-only stage and a post stage.
 */
package brain.gravityintegration.combine;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;

public interface ICombine {
    /**
     * 在 {@link net.minecraftforge.eventbus.api.IEventBus} 中注册事件
     *
     * @param bus 事件总线
     */
    void preInit(IEventBus bus);

    void commonInit();

    @OnlyIn(Dist.CLIENT)
    void clientInit();

    void postInit();
}
