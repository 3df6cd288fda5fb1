// Replacement for gravityexpansion's GravityExpansion, written from gravityintegration's callers.
package brain.gravityexpansion;

import brain.gravityexpansion.helper.network.BasePacket;
import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class GravityExpansion {
    // the channel: registered messages by name, in registration order
    public static final Map<String, Message<?>> MESSAGES = new LinkedHashMap<>();

    public record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler, NetworkDirection direction) {
        void deliver(Object packet, NetworkDirection dir, ServerPlayer sender) {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(packet), buf);
            NetworkEvent.Context ctx = new NetworkEvent.Context(dir, sender);
            handler.accept(decoder.apply(buf), () -> ctx);
        }
    }

    public static <M> void registerMessage(String name, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                           Function<FriendlyByteBuf, M> decoder,
                                           BiConsumer<M, Supplier<NetworkEvent.Context>> handler, NetworkDirection direction) {
        MESSAGES.put(name, new Message<>(type, encoder, decoder, handler, direction));
    }

    /**
     * Here a packet never crosses the network: it is encoded, decoded and handled in-process, with
     * the server's first player as sender.
     */
    public static void sendToServer(BasePacket packet) {
        ServerPlayer sender = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0);
        find(packet).deliver(packet, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    /**
     * The player argument is ignored; the handler runs in-process with no sender.
     */
    public static void sendToPlayer(ServerPlayer player, BasePacket packet) {
        find(packet).deliver(packet, NetworkDirection.PLAY_TO_CLIENT, null);
    }

    private static Message<?> find(BasePacket packet) {
        for (Message<?> m : MESSAGES.values()) if (m.type == packet.getClass()) return m;
        throw new IllegalArgumentException("Unregistered packet " + packet.getClass().getName());
    }
}
