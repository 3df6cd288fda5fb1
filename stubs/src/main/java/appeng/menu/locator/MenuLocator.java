// Stand-in for AE2's MenuLocator, a small working replacement: only what gravityintegration calls.
package appeng.menu.locator;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public interface MenuLocator {
    @Nullable
    <T> T locate(Player player, Class<T> hostInterface);
}
