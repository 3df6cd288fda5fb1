// Stand-in for Minecraft's BlockItem (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties p) {
        super(p);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; } // getBlock

    @Override public String m_5524_() { return id("block", ForgeRegistries.BLOCKS.getKey(block)); }

    public InteractionResult m_40576_(BlockPlaceContext ctx) { // place: state from the block, set it, setPlacedBy, use one item
        BlockState state = block.m_5573_(ctx);
        if (state == null) return InteractionResult.FAIL;
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        level.m_7731_(pos, state, 11);
        block.m_6402_(level, pos, state, ctx.m_43723_(), ctx.m_43722_());
        ctx.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
