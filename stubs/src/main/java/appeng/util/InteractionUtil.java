// Stand-in for AE2's InteractionUtil, a small working replacement: only what gravityintegration calls.
package appeng.util;

import net.minecraft.world.entity.player.Player;

public final class InteractionUtil {
    private InteractionUtil() {
    }

    public static boolean isInAlternateUseMode(Player player) {
        return player.m_6144_();
    }
}
