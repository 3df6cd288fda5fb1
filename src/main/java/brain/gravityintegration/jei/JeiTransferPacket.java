package brain.gravityintegration.jei;

import brain.gravityexpansion.helper.network.BasePacket;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public class JeiTransferPacket extends BasePacket {
    private NonNullList<ItemStack> stacks;
    public JeiTransferPacket(NonNullList<ItemStack> stacks){
        this.stacks = stacks;
    }

    public JeiTransferPacket(FriendlyByteBuf buf) {}

    @Override
    public void write(FriendlyByteBuf buf) {
        buf.writeByte(stacks.size());
        for (final var stack : stacks){
            buf.m_130055_(stack);
        }
    }
}
