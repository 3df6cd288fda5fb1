/*
 * Block for the ME thermal centrifuge: its constructor forces ThermalCentrifugeDataStorage to
 * initialise, and each call to m_142194_ yields a new ThermalCentrifugeTile.
 */
package brain.gravityintegration.block.ae2.machine.ic3.thermal_centrifuge;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThermalCentrifugeBlock extends MachineProviderBlock<ThermalCentrifugeTile> {


    public ThermalCentrifugeBlock() {
        // Touching INSTANCE runs class initialisation, so the three hidden ids are registered by
        // the time this block exists.
        System.out.println("pre-load machine recipes from type: " + ThermalCentrifugeDataStorage.INSTANCE.getType());
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // A new tile is returned for each position and state passed in.
        return new ThermalCentrifugeTile(blockPos ,state);
    }

}
