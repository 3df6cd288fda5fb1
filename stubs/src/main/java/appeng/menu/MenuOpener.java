// Stand-in for AE2's MenuOpener, a small working replacement: only what gravityintegration calls.
package appeng.menu;

import appeng.menu.locator.MenuLocator;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiPredicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;

// menu types built by MenuTypeBuilder register how they open; other types are unknown here
public final class MenuOpener {
    private static final Map<MenuType<?>, BiPredicate<Player, MenuLocator>> OPENERS = new HashMap<>();

    private MenuOpener() {
    }

    public static void addOpener(MenuType<?> type, BiPredicate<Player, MenuLocator> opener) {
        OPENERS.put(type, opener);
    }

    public static boolean open(MenuType<?> type, Player player, MenuLocator locator) {
        BiPredicate<Player, MenuLocator> opener = OPENERS.get(type);
        return opener != null && opener.test(player, locator);
    }
}
