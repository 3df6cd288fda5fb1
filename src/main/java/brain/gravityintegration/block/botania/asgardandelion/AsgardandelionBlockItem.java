/*
 * The item form of the asgardandelion, built on Botania's special-flower item with EPIC rarity set
 * on its properties.
 */
package brain.gravityintegration.block.botania.asgardandelion;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;

import vazkii.botania.common.item.block.SpecialFlowerBlockItem;

public class AsgardandelionBlockItem extends SpecialFlowerBlockItem {
    public AsgardandelionBlockItem(Block block) {
        super(block, new Item.Properties().m_41497_(Rarity.EPIC));
    }
}
