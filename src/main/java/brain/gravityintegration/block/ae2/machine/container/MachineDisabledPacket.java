package brain.gravityintegration.block.ae2.machine.container;

import brain.gravityexpansion.helper.network.BasePacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class MachineDisabledPacket extends BasePacket {
    private ResourceLocation key;

    public MachineDisabledPacket(ResourceLocation key) {
        this.key = key;
    }

    public MachineDisabledPacket(FriendlyByteBuf buf) {
    }

    public void write(FriendlyByteBuf buf) {
        buf.m_130085_(key);
    }
}
