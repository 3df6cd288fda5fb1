/*
 * Block for the ME charger: its constructor forces ChargerDataStorage to initialise, and each call
 * to m_142194_ creates a new ChargerTile for the given spot.
 */
package brain.gravityintegration.block.ae2.machine.impl.charger;

import brain.gravityintegration.block.ae2.machine.MachineProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChargerBlock extends MachineProviderBlock<ChargerTile> {

    public ChargerBlock() {
        // Reading INSTANCE triggers class initialisation, building the charger storage singleton
        // when this block is built.
        System.out.println("pre-load machine recipes from type: " + ChargerDataStorage.INSTANCE.getType());
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // Every call returns a separate tile bound to the position and state passed in.
        return new ChargerTile(blockPos , state);
    }

}
