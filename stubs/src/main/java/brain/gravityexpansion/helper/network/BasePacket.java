// Replacement for gravityexpansion's BasePacket, written from gravityintegration's callers.
package brain.gravityexpansion.helper.network;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public abstract class BasePacket {
    public abstract void write(FriendlyByteBuf buf);

    public void execute(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            if (ctx.getDirection() == NetworkDirection.PLAY_TO_SERVER) executeServer(ctx.getSender());
            else executeClient(Minecraft.m_91087_());
        });
        ctx.setPacketHandled(true);
    }

    public void executeServer(ServerPlayer player) {
    }

    public void executeClient(Minecraft minecraft) {
    }
}
