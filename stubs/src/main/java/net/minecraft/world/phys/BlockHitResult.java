// Stand-in for Minecraft's BlockHitResult (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
        super(location);
        this.direction = direction;
        this.blockPos = pos;
    }

    public BlockPos m_82425_() { // getBlockPos
        return blockPos;
    }

    public Direction m_82434_() { // getDirection
        return direction;
    }
}
