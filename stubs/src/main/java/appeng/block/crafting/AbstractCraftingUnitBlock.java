// Stand-in for AE2's AbstractCraftingUnitBlock, a small working replacement: only what gravityintegration calls.
package appeng.block.crafting;

import appeng.block.AEBaseEntityBlock;
import appeng.blockentity.crafting.CraftingBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Copies the block entity's formed and powered flags into block state. A right-click falls to the
 * inherited handler and passes, whereas AE2 opens the crafting CPU screen on a formed, active
 * unit.
 */
public abstract class AbstractCraftingUnitBlock<T extends CraftingBlockEntity> extends AEBaseEntityBlock<T> {
    public static final BooleanProperty FORMED = BooleanProperty.m_61465_("formed");
    public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
    public final ICraftingUnitType type;

    public AbstractCraftingUnitBlock(BlockBehaviour.Properties props, ICraftingUnitType type) {
        super(props);
        this.type = type;
        m_49959_(m_49966_().m_61124_(FORMED, false).m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { // createBlockStateDefinition
        super.m_7926_(builder);
        builder.m_61104_(POWERED, FORMED);
    }

    @Override
    protected BlockState updateBlockStateFromBlockEntity(BlockState currentState, T be) {
        return currentState.m_61124_(POWERED, be.isPowered()).m_61124_(FORMED, be.isFormed());
    }
}
