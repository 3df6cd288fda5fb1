// Stand-in for Minecraft's ServerboundContainerButtonClickPacket (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ServerboundContainerButtonClickPacket implements Packet<Object> {
    private final int containerId, buttonId;

    public ServerboundContainerButtonClickPacket(int containerId, int buttonId) {
        this.containerId = containerId;
        this.buttonId = buttonId;
    }

    public int m_133934_() { return containerId; } // getContainerId

    public int m_133937_() { return buttonId; } // getButtonId
}
