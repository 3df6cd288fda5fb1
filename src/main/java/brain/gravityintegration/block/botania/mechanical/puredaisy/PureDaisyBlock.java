/*
 * Places the pure daisy machine: the block creates a PureDaisyTile for its position, turns only
 * around the vertical axis and gives its mod name for tooltips. When the block is broken,
 * addAdditionalDrops adds the stacks from the tile's daisy slot, its eight input slots and its
 * eight output slots. It also adds the pending result of each running task, so items already taken
 * from the inputs are not lost.
 */
package brain.gravityintegration.block.botania.mechanical.puredaisy;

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

public class PureDaisyBlock extends MachineBlock<PureDaisyTile> implements ICustomTooltipMod {


    public PureDaisyBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60999_()
                .m_60955_()
                .m_280606_()
                .m_60913_(2.0F, 10.0F));
    }

    @Override
    protected void addAdditionalDrops(@NotNull PureDaisyTile machine, @NotNull List<ItemStack> drops) {
        drops.addAll(machine.pureDaisy.m_19195_());
        drops.addAll(machine.inputs.m_19195_());
        drops.addAll(machine.outputs.m_19195_());
        // A task's input was used up when the task started, so its result drops even if its ticks
        // have not run out. Idle entries in the array are null and are skipped.
        for (var task : machine.progressTasks) if (task != null) drops.add(task.result);
    }

    @Override
    protected @NotNull RotateType getRotationType() {
        return RotateType.YAW_ROTATE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new PureDaisyTile(blockPos, state);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: Botania";
    }
}
