// Stand-in for Botania's SparkAttachable, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.mana.spark;

import net.minecraft.world.item.ItemStack;

public interface SparkAttachable {
    boolean canAttachSpark(ItemStack stack);

    int getAvailableSpaceForMana();

    ManaSpark getAttachedSpark();

    boolean areIncomingTranfersDone();
}
