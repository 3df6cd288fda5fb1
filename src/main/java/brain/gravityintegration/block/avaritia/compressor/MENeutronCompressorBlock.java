/*
 * Block for the ME neutron compressor, built on the shared AE2 recipe-provider block. It places a
 * MENeutronCompressorTile, which supplies the patterns, and reports a fixed mod name string.
 */
package brain.gravityintegration.block.avaritia.compressor;

import brain.gravityintegration.misc.ae2.AE2RecipeProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MENeutronCompressorBlock extends AE2RecipeProviderBlock<MENeutronCompressorTile> {
    
    public MENeutronCompressorBlock() {
        // The property chain sets strength values of 2.0 and 10.0 through m_60913_; the other
        // calls are applied as written.
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0f, 10.0f)
        );
    }
    
    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new MENeutronCompressorTile(blockPos, state);
    }
    
    @Override
    public String getModName() {
        // A fixed display string; it is the same for every instance.
        return "GravityExpansion: AvaritiaEnergistics";
    }
}
