// Stand-in for Minecraft's MenuType (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> f_39971_;

    /**
     * Unlike the game's constructor, this one takes no feature-flag set.
     */
    public MenuType(MenuSupplier<T> constructor) {
        f_39971_ = constructor;
    }

    public T create(int id, Inventory inv, FriendlyByteBuf buf) {
        return f_39971_ instanceof IContainerFactory<T> f ? f.create(id, inv, buf) : f_39971_.m_39994_(id, inv);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inv); // create
    }
}
