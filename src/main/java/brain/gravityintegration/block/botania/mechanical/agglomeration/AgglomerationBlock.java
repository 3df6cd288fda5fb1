/*
 * Block for the mechanical agglomeration plate. It creates an AgglomerationTile at its position,
 * rotates by yaw only, and when broken adds the tile's inventory contents to its drops; getModName
 * supplies the mod label for its tooltip.
 */
package brain.gravityintegration.block.botania.mechanical.agglomeration;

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

public class AgglomerationBlock extends MachineBlock<AgglomerationTile> implements ICustomTooltipMod {
    public AgglomerationBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0F, 10.0F));
    }

    @Override
    protected void addAdditionalDrops(@NotNull AgglomerationTile machine, @NotNull List<ItemStack> drops) {
        // Adds every stack from the tile's inventory to the drop list the base class builds.
        drops.addAll(machine.getInventory().m_19195_());
    }

    @Override
    protected @NotNull RotateType getRotationType() {
        return RotateType.YAW_ROTATE;
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new AgglomerationTile(blockPos, state);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: Botania";
    }
}
