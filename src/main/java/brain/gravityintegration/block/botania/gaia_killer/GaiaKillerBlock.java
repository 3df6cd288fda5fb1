/*
 * A machine block for GaiaKillerTile. It creates the tile, and when the block is broken it adds
 * every stack from the tile's inventory to the drops, so queued inputs and loot go with the block.
 */
package brain.gravityintegration.block.botania.gaia_killer;

import brain.gravityexpansion.helper.block.MachineBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GaiaKillerBlock extends MachineBlock<GaiaKillerTile> {
    public GaiaKillerBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_()
                .m_60955_().m_280606_()
                .m_60913_(2f, 10f));
    }

    @Override
    protected void addAdditionalDrops(@NotNull GaiaKillerTile machine, @NotNull List<ItemStack> drops) {
        // Appends the stacks that m_19195_ returns from the machine's inventory to the drops list
        // MachineBlock passes in.
        drops.addAll(machine.getInventory().m_19195_());
    }

    @Override
    public void m_6402_(@NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState blockState, @Nullable LivingEntity entity, @NotNull ItemStack stack) {
        // Defers entirely to MachineBlock; nothing extra happens on placement.
        super.m_6402_(level, blockPos, blockState, entity, stack);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new GaiaKillerTile(blockPos, blockState);
    }
}
