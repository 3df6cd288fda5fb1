// Stand-in for AE2's AEBaseBlock, a small working replacement: only what gravityintegration calls.
package appeng.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class AEBaseBlock extends Block {
    protected AEBaseBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    public static BlockBehaviour.Properties metalProps() {
        return BlockBehaviour.Properties.m_284310_().m_60913_(2.2f, 11f).m_60999_();
    }
}
