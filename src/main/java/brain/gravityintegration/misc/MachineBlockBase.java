/*
 * Abstract pass-through over MachineBlock that only forwards the block properties to its parent;
 * subclasses choose the block entity type T.
 */
package brain.gravityintegration.misc;

import brain.gravityexpansion.helper.block.MachineBlock;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class MachineBlockBase<T extends BlockEntity> extends MachineBlock<T> {
    public MachineBlockBase(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
