/*
 * Block for the ME apothecary: it uses YAW_ROTATE rotation, creates an MEApothecaryTile for each
 * placement and reports the same mod name string as the agglomeration block.
 */
package brain.gravityintegration.block.botania.ae2.craftprovider.apothecary;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MEApothecaryBlock extends AE2RecipeProviderBlock<MEApothecaryTile> {
    public MEApothecaryBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0f, 10.0f));
    }

    @Override
    @NotNull
    protected MachineBlock.RotateType getRotationType() {
        return MachineBlock.RotateType.YAW_ROTATE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        // Each placed block gets its own tile, bound to its position and state.
        return new MEApothecaryTile(blockPos, state);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: BotaniaEnergistics";
    }
}
