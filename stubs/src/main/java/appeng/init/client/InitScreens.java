// Stand-in for AE2's InitScreens, a small working replacement: only what gravityintegration calls.
package appeng.init.client;

import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.style.ScreenStyle;
import appeng.client.gui.style.StyleManager;
import appeng.menu.AEBaseMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

// the style document is loaded each time the screen is built
public final class InitScreens {
    private InitScreens() {
    }

    public static <M extends AEBaseMenu, U extends AEBaseScreen<M>> void register(MenuType<M> type, StyledScreenFactory<M, U> factory, String stylePath) {
        MenuScreens.<M, U>m_96206_(type, (menu, inv, title) -> factory.create(menu, inv, title, StyleManager.loadStyleDoc(stylePath)));
    }

    @FunctionalInterface
    public interface StyledScreenFactory<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory playerInv, Component title, ScreenStyle style);
    }
}
