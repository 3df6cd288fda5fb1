/*
 * Client-to-server packet that carries one recipe key. On the server it runs only when the
 * player's open menu is a MachineProviderMenu. It toggles the key in that tile's disabled set,
 * saves the tile, marks it for update and reloads its patterns so the change takes effect.
 */
package brain.gravityintegration.block.ae2.machine.container;

import brain.gravityexpansion.helper.network.BasePacket;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class MachineDisabledPacket extends BasePacket {
    private ResourceLocation key;

    public MachineDisabledPacket(ResourceLocation key) {
        this.key = key;
    }

    public MachineDisabledPacket(FriendlyByteBuf buf) {
        this.key = buf.m_130281_();
    }

    public void write(FriendlyByteBuf buf) {
        buf.m_130085_(key);
    }

    // Toggles the recipe in the open machine's disabled list
    public void executeServer(ServerPlayer player) {
        if (player.f_36096_ instanceof MachineProviderMenu menu) {
            MachineProviderTile tile = menu.tile;
            // remove returns false when the key was absent, so a single call either clears or sets
            // it; sending the same key twice restores the original state.
            if (!tile.disabled.remove(this.key)) {
                tile.disabled.add(this.key);
            }
            // Saving, syncing and pattern reloading run on both branches, after the set has
            // changed.
            tile.saveChanges();
            tile.markForUpdate();
            tile.reloadPatterns();
        }
    }
}
