/*
 * Block for the ME fusion crafter: it gives each placed block its own MEFusionCrafterTile, which
 * builds the fusion patterns, and reports the mod name it belongs to.
 */
package brain.gravityintegration.block.draconicevolution.fusion;

import brain.gravityintegration.misc.ae2.AE2RecipeProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MEFusionCrafterBlock extends AE2RecipeProviderBlock<MEFusionCrafterTile> {

    public MEFusionCrafterBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2f, 10f));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // A new tile on each call, built for the given position and state, so no two blocks share
        // pattern state.
        return new MEFusionCrafterTile(pos, state);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: DraconicEvolutionEnergistics";
    }
}
