/*
 * Block for the ME mana pool crafter. It creates an MEManaPoolTile, uses yaw-only rotation, and
 * when broken adds the contents of the tile's core and upgrade inventories to the normal drops.
 * The pattern core and the upgrade cards therefore leave the block together with it.
 */
package brain.gravityintegration.block.botania.ae2.manapool.crafter;

import brain.gravityexpansion.helper.block.MachineBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MEManaPoolBlock extends MachineBlock<MEManaPoolTile> {

    public MEManaPoolBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0F, 10.0F));
    }

    @Override
    protected void addAdditionalDrops(@NotNull MEManaPoolTile machine, @NotNull List<ItemStack> drops) {
        // The core slot is emptied into the drops first, then every upgrade slot, so neither the
        // pattern core nor the cards are lost when the block breaks.
        drops.addAll(machine.core.m_19195_());
        drops.addAll(machine.upgrade.m_19195_());
    }

    @Override
    protected @NotNull RotateType getRotationType() {
        return RotateType.YAW_ROTATE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // A fresh tile is created for each placement at the given position and state.
        return new MEManaPoolTile(blockPos, blockState);
    }
}
