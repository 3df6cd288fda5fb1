// Stand-in for AE2's BlockEntityLocator, a small working replacement: only what gravityintegration calls.
package appeng.menu.locator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

record BlockEntityLocator(BlockPos pos) implements MenuLocator {
    @Override
    public <T> T locate(Player player, Class<T> hostInterface) {
        BlockEntity be = player.m_9236_().m_7702_(pos);
        return hostInterface.isInstance(be) ? hostInterface.cast(be) : null;
    }
}
