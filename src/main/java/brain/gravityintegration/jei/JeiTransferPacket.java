/*
 * Carries a list of item stacks from client to server and passes them to the tile of the player's
 * open menu.
 */
package brain.gravityintegration.jei;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.network.BasePacket;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class JeiTransferPacket extends BasePacket {
    private NonNullList<ItemStack> stacks;
    public JeiTransferPacket(NonNullList<ItemStack> stacks){
        this.stacks = stacks;
    }

    public JeiTransferPacket(FriendlyByteBuf buf) {
        stacks = NonNullList.m_122779_();
        // The count travels as one byte ahead of the stacks, so this read order must mirror write.
        int size = buf.readByte();
        for (int i = 0; i < size; i++) {
            stacks.add(buf.m_130267_());
        }
    }

    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeByte(stacks.size());
        for (final var stack : stacks){
            buf.m_130055_(stack);
        }
    }

    @Override
    public void executeServer(ServerPlayer player) {
        // The packet is ignored unless the player's f_36096_ menu is a MenuBase whose tile
        // implements IJeiTransfer.
        if (player.f_36096_ instanceof MenuBase<?> menu && menu.tile instanceof IJeiTransfer tile) {
            tile.jeiTransfer(stacks);
        }
    }
}
