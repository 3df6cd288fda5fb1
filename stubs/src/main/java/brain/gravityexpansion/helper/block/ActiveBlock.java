// Replacement for gravityexpansion's ActiveBlock, written from gravityintegration's callers.
package brain.gravityexpansion.helper.block;

import brain.gravityexpansion.helper.blockentity.EnergyBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// a machine block whose "active" state is on while its energy tile holds energy, checked each server tick
public abstract class ActiveBlock<T extends BlockEntity> extends MachineBlock<T> {
    private static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public ActiveBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(ACTIVE, false));
    }

    public static boolean isActive(BlockState state) {
        return state.m_61143_(ACTIVE);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(ACTIVE);
    }

    @Override
    public <E extends BlockEntity> BlockEntityTicker<E> m_142354_(Level level, BlockState state, BlockEntityType<E> type) {
        BlockEntityTicker<E> machine = super.m_142354_(level, state, type);
        return machine == null ? null : (l, pos, s, tile) -> {
            machine.m_155252_(l, pos, s, tile);
            boolean active = tile instanceof EnergyBlockEntity e && e.getEnergy().getStored() > 0;
            if (active != s.m_61143_(ACTIVE)) l.m_7731_(pos, s.m_61124_(ACTIVE, active), 3);
        };
    }
}
