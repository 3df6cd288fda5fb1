/*
 * Block for the ME replicator; its constructor forces ReplicatorDataStorage to initialise, and
 * m_142194_ creates a new ReplicatorTile for each position and state it is given.
 */
package brain.gravityintegration.block.ae2.machine.ic3.replicator;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReplicatorBlock extends MachineProviderBlock<ReplicatorTile> {


    public ReplicatorBlock() {
        // Reading INSTANCE triggers class initialisation, building the replicator storage
        // singleton when this block is built.
        System.out.println("pre-load machine recipes from type: " + ReplicatorDataStorage.INSTANCE.getType());
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // Every call yields a separate tile instance.
        return new ReplicatorTile(blockPos ,state);
    }

}
