/*
 * Defines the ore breaker as a four-way facing block tied to OreBreakerTile. It drops itself with
 * the tile's data written onto the item, so a broken machine keeps its state when placed again.
 */
package brain.gravityintegration.block.thermal.orebreaker;

import brain.gravityintegration.init.GIBlocks;

import cofh.core.common.block.EntityBlock4Way;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.NotNull;

public class OreBreakerBlock extends EntityBlock4Way {

    public OreBreakerBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60955_().m_280606_()
                .m_60918_(SoundType.f_56725_).m_60978_(2.0f),
                OreBreakerTile.class, GIBlocks.ORE_BREAKER.getRegistryType());
    }

    @NotNull
    @Override
    public List<ItemStack> m_49635_(@NotNull BlockState pState, LootParams.@NotNull Builder pParams) {
        // The loot context may carry no block entity. In that case the instanceof check below
        // fails and a plain item of this block is dropped instead.
        BlockEntity tileEntity = pParams.m_287159_(LootContextParams.f_81462_);
        ItemStack stack = new ItemStack(this);
        if (tileEntity instanceof OreBreakerTile tile) {
            return List.of(tile.createItemStackTag(stack));
        }
        return List.of(stack);
    }
}
