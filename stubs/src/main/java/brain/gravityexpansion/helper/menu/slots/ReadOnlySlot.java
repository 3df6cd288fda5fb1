// Replacement for gravityexpansion's ReadOnlySlot, written from gravityintegration's callers.
package brain.gravityexpansion.helper.menu.slots;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// shows the container's item, no place, no pickup
public class ReadOnlySlot extends BaseSlot {
    public ReadOnlySlot(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_8010_(Player player) {
        return false;
    }
}
