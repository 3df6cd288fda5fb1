/*
 * Block for the mana charger. It creates a ManaChargerTile for each position and adds the contents
 * of the tile's inventory to the drops when it is broken. It also names its mod for the tooltip.
 */
package brain.gravityintegration.block.botania.mana.charger;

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

public class ManaChargerBlock extends MachineBlock<ManaChargerTile> implements ICustomTooltipMod {
    public ManaChargerBlock() {
        // Properties are built from a chain of calls ending in the pair 2.0F and 10.0F.
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0F, 10.0F));
    }

    @Override
    protected void addAdditionalDrops(@NotNull ManaChargerTile machine, @NotNull List<ItemStack> drops) {
        // Adds every stack that the inventory call returns, so whatever sits in the input or
        // output slot is added to the drops.
        drops.addAll(machine.getInventory().m_19195_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each call returns a new tile for this position and state.
        return new ManaChargerTile(pos, state);
    }

    @Override
    public String getModName() {
        // Fixed label read through ICustomTooltipMod.
        return "GravityExpansion: Botania";
    }
}
