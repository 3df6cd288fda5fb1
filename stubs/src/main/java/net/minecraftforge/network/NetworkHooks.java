// Stand-in for Forge's NetworkHooks (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int windowId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }

    // one JVM: the server menu, the client menu read from the written buffer, a first sync, then the screen
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        // One counter for all players, cycling 1 to 100; vanilla keeps this counter per player.
        int id = windowId = windowId % 100 + 1;
        AbstractContainerMenu server = provider.m_7208_(id, player.m_150109_(), player);
        if (server == null) return;
        player.f_36096_ = server;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(buf);
        Inventory local = Minecraft.m_91087_().f_91074_.m_150109_();
        AbstractContainerMenu client = server.m_6772_().create(id, local, buf);
        server.hostClient = client;
        server.m_38946_();
        MenuScreens.openHost(server.m_6772_(), client, local, provider.m_5446_());
    }
}
