// Replacement for gravityexpansion's ModItems, written from gravityintegration's callers.
package brain.gravityexpansion.init;

import java.util.function.UnaryOperator;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModItems {
    public static BlockItem defaultBlock(Block block) {
        return new BlockItem(block, new Item.Properties());
    }

    public static BlockItem defaultBlock(Block block, UnaryOperator<Item.Properties> properties) {
        return new BlockItem(block, properties.apply(new Item.Properties()));
    }

    public static Item defaultItem() {
        return new Item(new Item.Properties());
    }
}
