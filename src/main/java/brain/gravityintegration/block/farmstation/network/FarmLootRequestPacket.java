/*
 * A client-to-server request with no payload. On receipt, the server answers the sending player
 * with a FarmLootSyncPacket built from its current loot map.
 */
package brain.gravityintegration.block.farmstation.network;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.network.BasePacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public class FarmLootRequestPacket extends BasePacket {
    public FarmLootRequestPacket() {
    }

    public FarmLootRequestPacket(FriendlyByteBuf buf) {

    }

    @Override
    public void write(FriendlyByteBuf buf) {

    }

    @Override
    public void executeServer(ServerPlayer player) {
        // The reply reads the server's map when it is written, so it reflects the latest reload.
        GravityExpansion.sendToPlayer(player, new FarmLootSyncPacket());
    }
}
