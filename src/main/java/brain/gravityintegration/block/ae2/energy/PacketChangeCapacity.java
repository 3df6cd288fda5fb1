package brain.gravityintegration.block.ae2.energy;

import brain.gravityexpansion.helper.network.BasePacket;

import net.minecraft.network.FriendlyByteBuf;

public class PacketChangeCapacity extends BasePacket {
    private final long capacity;

    public PacketChangeCapacity(long capacity) {
        this.capacity = capacity;
    }

    public PacketChangeCapacity(FriendlyByteBuf buf) {
        capacity = buf.m_130258_();
    }

    @Override
    public void write(FriendlyByteBuf buf) {
        buf.m_130103_(capacity);
    }
}
