// Stand-in for AE2's MenuTypeBuilder, a small working replacement: only what gravityintegration calls.
package appeng.menu.implementations;

import appeng.blockentity.AEBaseBlockEntity;
import appeng.menu.AEBaseMenu;
import appeng.menu.MenuOpener;
import appeng.menu.locator.MenuLocator;
import appeng.menu.locator.MenuLocators;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;

// the client menu is built from the locator in the buffer, as NetworkHooks.openScreen does with a BlockPos
public final class MenuTypeBuilder<M extends AEBaseMenu, I> {
    private final MenuFactory<M, I> factory;
    private final Class<I> hostInterface;
    private MenuType<M> menuType;

    private MenuTypeBuilder(MenuFactory<M, I> factory, Class<I> hostInterface) {
        this.factory = factory;
        this.hostInterface = hostInterface;
    }

    public static <M extends AEBaseMenu, I> MenuTypeBuilder<M, I> create(MenuFactory<M, I> factory, Class<I> hostInterface) {
        return new MenuTypeBuilder<>(factory, hostInterface);
    }

    public MenuType<M> build(String id) {
        menuType = IForgeMenuType.create((windowId, inv, buf) ->
                factory.create(windowId, inv, MenuLocators.readFromPacket(buf).locate(inv.f_35978_, hostInterface)));
        MenuOpener.addOpener(menuType, this::open);
        return menuType;
    }

    /**
     * Unlike AE2, which opens menus over the network through Forge, this stub builds the server
     * menu in the same process. It then builds a client menu from the locator written into a
     * buffer and sets each player's open menu itself.
     */
    private boolean open(Player player, MenuLocator locator) {
        I host = locator.locate(player, hostInterface);
        if (host == null) return false;
        Inventory inv = player.m_150109_();
        int id = player.f_36096_ == null ? 1 : player.f_36096_.f_38840_ % 100 + 1;
        M menu = factory.create(id, inv, host);
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        MenuLocators.writeToPacket(buf, locator);
        Inventory local = Minecraft.m_91087_().f_91074_.m_150109_();
        M client = menuType.create(id, local, buf);
        menu.hostClient = client;
        local.f_35978_.f_36096_ = client;
        menu.m_38946_();
        // a screen opens only where one is registered (AE2's own screens are not)
        if (MenuScreens.SCREENS.containsKey(menuType))
            MenuScreens.openHost(menuType, client, local, host instanceof AEBaseBlockEntity be ? be.m_5446_() : Component.m_237119_());
        return true;
    }

    @FunctionalInterface
    public interface MenuFactory<C, I> {
        C create(int containerId, Inventory playerInv, I menuHost);
    }
}
