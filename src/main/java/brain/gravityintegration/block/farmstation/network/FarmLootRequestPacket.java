package brain.gravityintegration.block.farmstation.network;

import brain.gravityexpansion.helper.network.BasePacket;

import net.minecraft.network.FriendlyByteBuf;

public class FarmLootRequestPacket extends BasePacket {
    public FarmLootRequestPacket() {
    }

    public FarmLootRequestPacket(FriendlyByteBuf buf) {

    }

    @Override
    public void write(FriendlyByteBuf buf) {

    }
}
