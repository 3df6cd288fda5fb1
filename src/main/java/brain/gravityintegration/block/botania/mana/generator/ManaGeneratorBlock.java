/*
 * Machine block for the mana generator: it creates a `ManaGeneratorTile` for each placed block and
 * tags its tooltip with a mod name. When its state is replaced by a different block, it empties
 * the tile's slots into the world before the superclass handling runs.
 */
package brain.gravityintegration.block.botania.mana.generator;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityexpansion.helper.item.ICustomTooltipMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ManaGeneratorBlock extends MachineBlock<ManaGeneratorTile> implements ICustomTooltipMod {
    public ManaGeneratorBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0F, 10.0F));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each placed block gets its own tile at that position and state.
        return new ManaGeneratorTile(pos, state);
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Only runs when the new state is a different block, so state changes within the same
        // block keep the inventory.
        if (!state.m_60713_(newState.m_60734_())) {
            ManaGeneratorTile tileEntity = (ManaGeneratorTile) level.m_7702_(pos);
            if (tileEntity != null) {
                // Every non-empty slot, across all `m_6643_` slots, is dropped as item entities at
                // the block's position.
                for (int i = 0; i < tileEntity.m_6643_(); i++) {
                    ItemStack stack = tileEntity.m_8020_(i);
                    if (!stack.m_41619_())
                        Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
                }
                level.m_46717_(pos, this);
                // `m_6211_` is called only after every stack has been handed to `Containers`.
                tileEntity.m_6211_();
            }
        }
        // Runs in every case, including same-block state changes.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: Botania";
    }
}
