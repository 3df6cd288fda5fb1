// Stand-in for Botania's FloatingSpecialFlowerBlock, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import vazkii.botania.common.block.decor.FloatingFlowerBlock;

public class FloatingSpecialFlowerBlock extends FloatingFlowerBlock {
    public FloatingSpecialFlowerBlock(BlockBehaviour.Properties props) {
        super(DyeColor.BLACK, props);
    }

    // Client particles: nothing is drawn here.
    public static void redstoneParticlesIfPowered(BlockState state, Level level, BlockPos pos, RandomSource rand) {
    }
}
