/*
 * Block for the ME molecular transformer: building it forces MolecularTransformerDataStorage to
 * initialise, and each call to m_142194_ creates a new MolecularTransformerTile at the given spot.
 */
package brain.gravityintegration.block.ae2.machine.ic3.molecular_transformer;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MolecularTransformerBlock extends MachineProviderBlock<MolecularTransformerTile> {


    public MolecularTransformerBlock() {
        // Touching INSTANCE initialises the storage class, so its singleton is built by the time
        // this block exists.
        System.out.println("pre-load machine recipes from type: " + MolecularTransformerDataStorage.INSTANCE.getType());
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // A new tile is returned on each call, bound to the position and state passed in.
        return new MolecularTransformerTile(blockPos ,state);
    }

}
