/*
 * Defines the ME matter generator block. It builds the block with fixed properties, rotates only
 * around the vertical axis and creates an MEMatterGeneratorTile for each placed block. Its mod
 * name is reported as "GravityExpansion: IC3".
 */
package brain.gravityintegration.block.ic3.ae2.mattergenerator;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MEMatterGeneratorBlock extends AE2RecipeProviderBlock<MEMatterGeneratorTile> {
    public MEMatterGeneratorBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60999_()
                .m_60955_()
                .m_280606_()
                .m_60913_(2f, 10f));
    }

    @NotNull
    @Override
    protected MachineBlock.RotateType getRotationType() {
        return MachineBlock.RotateType.YAW_ROTATE;
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // A new tile is returned for every position and state, without checking the state passed
        // in.
        return new MEMatterGeneratorTile(blockPos, state);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: IC3";
    }
}
