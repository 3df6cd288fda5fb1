/*
 * Block for the magma crucible; each placement gets a new MagmaCrucibleTile, and building the
 * block logs the type of the shared crucible recipe storage.
 */
package brain.gravityintegration.block.ae2.machine.magma_crucible;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MagmaCrucibleBlock extends MachineProviderBlock<MagmaCrucibleTile> {
    
    public MagmaCrucibleBlock() {
        // Reading MagmaCrucibleDataStorage.INSTANCE here forces that class to initialize when the
        // block is built, before any tile uses it.
        System.out.println("pre-load machine recipes from type: " + MagmaCrucibleDataStorage.INSTANCE.getType());
    }
    
    @Override
    @Nullable
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new MagmaCrucibleTile(blockPos, state);
    }
}
