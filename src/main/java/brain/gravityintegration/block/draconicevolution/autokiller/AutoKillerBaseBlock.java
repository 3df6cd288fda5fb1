/*
 * Block for the auto-killer machine: a hard, non-occluding block that turns on its yaw axis and is
 * tied to AutoKillerBaseTile.
 */
package brain.gravityintegration.block.draconicevolution.autokiller;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityintegration.misc.MachineBlockBase;

import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.NotNull;

public abstract class AutoKillerBaseBlock extends MachineBlockBase<AutoKillerBaseTile> {

    public AutoKillerBaseBlock() {
        // Strength 10 and blast resistance 20.
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(10.0f,20.0f));
    }

    @Override
    @NotNull
    protected MachineBlock.RotateType getRotationType() {
        return MachineBlock.RotateType.YAW_ROTATE;
    }
}
