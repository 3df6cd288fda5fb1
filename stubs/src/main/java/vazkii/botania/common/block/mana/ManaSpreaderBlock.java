// Stand-in for Botania's ManaSpreaderBlock, a small working replacement: only what gravityintegration calls (the type).
package vazkii.botania.common.block.mana;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ManaSpreaderBlock extends Block {
    public ManaSpreaderBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}
