/*
 * Input slot over the tile's inventory, used for the manual pattern grid. Items can be picked up
 * from it only in manual mode. The second override returns true in manual mode, or in auto mode
 * when the slot holds an item.
 */
package brain.gravityintegration.block.ae2.machine.container;

import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

class PatternSlot extends InputSlot {
    private final MachineProviderTile tile;

    public PatternSlot(MachineProviderTile inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.tile = inventory;
    }

    public boolean m_8010_(@NotNull Player player) {
        return !this.tile.auto;
    }

    public boolean m_280329_() {
        return !this.tile.auto || m_6657_();
    }
}
