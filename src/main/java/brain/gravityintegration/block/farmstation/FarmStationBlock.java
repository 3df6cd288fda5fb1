/*
 * Block for the farm station: it creates the FarmStationBlockEntity and, when broken, drops itself
 * together with everything the station holds, so the contents are not lost with the block.
 */
package brain.gravityintegration.block.farmstation;

import brain.gravityexpansion.helper.block.MachineBlock;
import brain.gravityexpansion.helper.item.ICustomTooltipMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FarmStationBlock extends MachineBlock<FarmStationBlockEntity> implements ICustomTooltipMod {

    public FarmStationBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(5f, 10f));
    }

    @NotNull
    @Override
    public List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder lootParams) {
        // The station itself always drops, even when no block entity comes with the loot
        // parameters.
        List<ItemStack> list = new ArrayList<>();
        list.add(new ItemStack(this));
        // Contents are added only if the loot context carries a farm station block entity:
        // upgrades, then inputs, then outputs, then the overflow list that has not yet fit into
        // the output.
        if (lootParams.m_287159_(LootContextParams.f_81462_) instanceof FarmStationBlockEntity tile) {
            addItems(list, tile.upgrade);
            addItems(list, tile.input);
            addItems(list, tile.output);
            list.addAll(tile.extraOutput);
        }
        return list;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new FarmStationBlockEntity(pPos, pState);
    }

    @Override
    public String getModName() {
        return "GravityExpansion";
    }

    /**
     * Collects every non-empty stack of a container in slot order; empty slots are skipped so no
     * empty stacks reach the drop list.
     */
    private void addItems(List<ItemStack> list, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                list.add(stack);
            }
        }
    }
}
