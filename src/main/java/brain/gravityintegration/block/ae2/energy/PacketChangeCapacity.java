/*
 * Carries a requested storage capacity from the client to the server as a single long that is
 * written to and read back from the buffer in the same order, and applies it on the server to the
 * tile of the player's open menu.
 */
package brain.gravityintegration.block.ae2.energy;

import brain.gravityexpansion.helper.network.BasePacket;
import brain.gravityintegration.block.ae2.energy.block.EnergyStorageMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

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

    @Override
    public void executeServer(ServerPlayer player) {
        // The value is applied only while the player's open container is an energy storage menu;
        // otherwise the packet does nothing.
        if (player.f_36096_ instanceof EnergyStorageMenu menu) {
            menu.tile.setCapacity(capacity);
        }
    }
}
