/*
 * Defines the mechanical apothecary block as a MachineBlock over ApothecaryTile. The constructor
 * builds the block's properties, and m_142194_ creates a new ApothecaryTile for each placed block.
 * Rotation is by yaw only, and getModName gives the tooltip label.
 */
package brain.gravityintegration.block.botania.mechanical.apothecary;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityexpansion.helper.item.ICustomTooltipMod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ApothecaryBlock extends MachineBlock<ApothecaryTile> implements ICustomTooltipMod {
    public ApothecaryBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0f, 10.0f));
    }

    @Override
    protected void addAdditionalDrops(@NotNull ApothecaryTile machine, @NotNull List<ItemStack> drops) {
        // Whatever m_19195_ returns from the tile's inventory is appended to the drops list that
        // MachineBlock passes in.
        drops.addAll(machine.getInventory().m_19195_());
    }

    @Override
    protected @NotNull MachineBlock.RotateType getRotationType() {
        return RotateType.YAW_ROTATE;
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new ApothecaryTile(blockPos, state);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: Botania";
    }
}
