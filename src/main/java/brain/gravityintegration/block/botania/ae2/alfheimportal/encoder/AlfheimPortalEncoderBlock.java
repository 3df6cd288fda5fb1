/*
 * Block for the Alfheim portal encoder: each placed block creates its own
 * AlfheimPortalEncoderTile, and when the block is broken the tile's inventory contents are added
 * to the block's drops.
 */
package brain.gravityintegration.block.botania.ae2.alfheimportal.encoder;

import brain.gravityexpansion.helper.block.MachineBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AlfheimPortalEncoderBlock extends MachineBlock<AlfheimPortalEncoderTile> {
    public AlfheimPortalEncoderBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(2.0f, 10.0f));
    }

    // 重写drop，加入额外掉落物
    @Override
    protected void addAdditionalDrops(@NotNull AlfheimPortalEncoderTile machine, @NotNull List<ItemStack> drops) {
        // Everything the tile's inventory hands back is appended to the list the base class drops,
        // so items held by the encoder are not lost when it is broken.
        drops.addAll(machine.getInventory().m_19195_());
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new AlfheimPortalEncoderTile(blockPos, blockState);
    }
}
