/*
 * Block for the ME pure daisy recipe provider. It creates an MEPureDaisyTile at its position, uses
 * yaw-only rotation and reports a fixed mod name string; everything else is handled by
 * AE2RecipeProviderBlock.
 */
package brain.gravityintegration.block.botania.ae2.craftprovider.puredaisy;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MEPureDaisyBlock extends AE2RecipeProviderBlock<MEPureDaisyTile> {

    public MEPureDaisyBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0F, 10.0F));
    }

    @Override
    protected @NotNull MachineBlock.RotateType getRotationType() {
        return MachineBlock.RotateType.YAW_ROTATE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Each call builds a new tile bound to the given position and state.
        return new MEPureDaisyTile(pPos, pState);
    }

    @Override
    public String getModName() {
        // Returns the same label for every instance of this block.
        return "GravityExpansion: BotaniaEnergistics";
    }
}
