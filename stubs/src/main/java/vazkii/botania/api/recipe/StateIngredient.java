// Stand-in for Botania's StateIngredient, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Matches any state of the given blocks.
public class StateIngredient {
    private final List<Block> blocks;

    public StateIngredient(Block... blocks) {
        this.blocks = List.of(blocks);
    }

    public boolean test(BlockState state) {
        return blocks.contains(state.m_60734_());
    }

    public List<ItemStack> getDisplayedStacks() {
        List<ItemStack> list = new ArrayList<>();
        for (Block block : blocks) {
            ItemStack stack = new ItemStack(block);
            if (!stack.m_41619_()) list.add(stack);
        }
        return list;
    }
}
