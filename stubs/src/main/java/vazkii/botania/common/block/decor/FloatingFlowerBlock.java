// Stand-in for Botania's FloatingFlowerBlock, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.block.decor;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FloatingFlowerBlock extends Block {
    public FloatingFlowerBlock(DyeColor color, BlockBehaviour.Properties props) {
        super(props);
    }
}
