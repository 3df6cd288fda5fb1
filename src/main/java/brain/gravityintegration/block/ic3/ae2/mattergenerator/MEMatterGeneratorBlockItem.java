/*
 * Item form of the matter generator block, set to the rare rarity, which the game shows with its
 * rare name color.
 */
package brain.gravityintegration.block.ic3.ae2.mattergenerator;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;

public class MEMatterGeneratorBlockItem extends BlockItem {
    public MEMatterGeneratorBlockItem(Block block) {
        super(block, new Item.Properties().m_41497_(Rarity.RARE));
    }
}
