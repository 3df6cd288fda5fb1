/*
 * Block for the inscriber machine; each placement gets a new InscriberTile, and building the block
 * logs the type of the shared inscriber recipe storage.
 */
package brain.gravityintegration.block.ae2.machine.impl.inscriber;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InscriberBlock extends MachineProviderBlock<InscriberTile> {
    
    public InscriberBlock() {
        // Reading InscriberDataStorage.INSTANCE here forces that class to initialize when the
        // block is built, before any tile uses it.
        System.out.println("pre-load machine recipes from type: " + InscriberDataStorage.INSTANCE.getType());
    }
    
    @Override
    @Nullable
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new InscriberTile(blockPos, state);
    }
}
