/*
 * Lets a menu's tile receive the stacks a JeiTransferPacket delivers on the server.
 */
package brain.gravityintegration.jei;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public interface IJeiTransfer {
    void jeiTransfer(NonNullList<ItemStack> stacks);
}
