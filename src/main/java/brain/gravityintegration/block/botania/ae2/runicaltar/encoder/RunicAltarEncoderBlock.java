/*
 * Defines the block for the runic altar encoder. It creates the encoder tile and, when broken,
 * adds the items held in the tile's inventory to the drop list.
 */
package brain.gravityintegration.block.botania.ae2.runicaltar.encoder;

import brain.gravityexpansion.helper.block.MachineBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RunicAltarEncoderBlock extends MachineBlock<RunicAltarEncoderTile> {
    public RunicAltarEncoderBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 10.0F));
    }

    @Override
    protected void addAdditionalDrops(@NotNull RunicAltarEncoderTile machine, @NotNull List<ItemStack> drops) {
        // Only the contents of getInventory() are added here; the input grid, display and output
        // containers are not.
        drops.addAll(machine.getInventory().m_19195_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        return new RunicAltarEncoderTile(blockPos, blockState);
    }
}
