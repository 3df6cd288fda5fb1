// Replacement for gravityexpansion's MachineBlockEntity, written from gravityintegration's callers.
package brain.gravityexpansion.helper.blockentity;

import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// saves and loads the BlockSimpleContainers it owns
public class MachineBlockEntity extends BlockEntity {
    private final List<BlockSimpleContainer> containers = new ArrayList<>();

    public MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void addContainer(BlockSimpleContainer container) { // called by BlockSimpleContainer
        containers.add(container);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        for (BlockSimpleContainer c : containers) c.save(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        for (BlockSimpleContainer c : containers) c.load(tag);
    }
}
