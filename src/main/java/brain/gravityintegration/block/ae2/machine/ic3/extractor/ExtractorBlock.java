/*
 * Machine block that gives each placed position a new ExtractorTile and, when constructed, touches
 * the shared extractor storage so it is set up early.
 */
package brain.gravityintegration.block.ae2.machine.ic3.extractor;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExtractorBlock extends MachineProviderBlock<ExtractorTile> {

    public ExtractorBlock() {
        // Reading INSTANCE initializes ExtractorDataStorage, which runs its hidden registrations.
        System.out.println("pre-load machine recipes from type: " + ExtractorDataStorage.INSTANCE.getType());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new ExtractorTile(blockPos, state);
    }

}
