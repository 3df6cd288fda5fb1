/*
 * Block for the smeltery; each placement gets a new SmelteryTile, and building the block logs the
 * type of the shared smeltery recipe storage.
 */
package brain.gravityintegration.block.ae2.machine.smeltery;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SmelteryBlock extends MachineProviderBlock<SmelteryTile> {
    
    public SmelteryBlock() {
        // Reading SmelteryDataStorage.INSTANCE here forces that class to initialize when the block
        // is built, before any tile uses it.
        System.out.println("pre-load machine recipes from type: " + SmelteryDataStorage.INSTANCE.getType());
    }
    
    @Override
    @Nullable
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new SmelteryTile(blockPos, state);
    }
}
