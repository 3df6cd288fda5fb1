// Stand-in for Minecraft's ClientPacketListener (the game is not rebuilt): packets are handed to the server side at once.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundContainerButtonClickPacket;

public class ClientPacketListener {
    public void m_104955_(Packet<?> packet) { // send
        if (packet instanceof ServerboundContainerButtonClickPacket p)
            Minecraft.m_91087_().f_91072_.m_105208_(p.m_133934_(), p.m_133937_());
    }
}
