/*
 * Per-flower generation settings, plus a function that `accept` applies to turn an input stack
 * into an integer value.
 */
package brain.gravityintegration.block.botania.mana.generator;

import java.util.function.Function;

import net.minecraft.world.item.ItemStack;

public record FlowerData(int generation, int delay, boolean passive, Function<ItemStack, Integer> function) {
    public int accept(ItemStack stack) {
        return this.function.apply(stack);
    }
}
