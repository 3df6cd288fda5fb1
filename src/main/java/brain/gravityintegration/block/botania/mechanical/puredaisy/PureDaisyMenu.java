/*
 * Builds the slots of the pure daisy window for a PureDaisyTile and keeps each task's remaining
 * ticks in step with the client. The buffer constructor reads a block position, looks up the tile
 * in the player's level and hands it to the main constructor. That constructor lays out four-slot
 * columns for inputs 0-3, outputs 0-3, inputs 4-7 and outputs 4-7, then the single daisy slot and
 * the player's inventory.
 */
package brain.gravityintegration.block.botania.mechanical.puredaisy;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class PureDaisyMenu extends MenuBase<PureDaisyTile> {

    public PureDaisyMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (PureDaisyTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public PureDaisyMenu(int windowsId, Inventory inventory, PureDaisyTile machine) {
        super(GIMenuTypes.MECHANICAL_PURE_DAISY.get(), windowsId, inventory, machine);

        // Rows are 18 pixels apart starting at y 9, so slot 3 sits at y 63; the screen's progress
        // bars use the same rows.
        for (int y = 0; y < 4; y++) {m_38897_(new InputSlot(machine.inputs, y, 10, y * 18 + 9));}
        for (int y = 0; y < 4; y++) {m_38897_(new InputSlot(machine.inputs, 4 + y, 132, y * 18 + 9));}
        for (int y = 0; y < 4; y++) {m_38897_(new OutputSlot(machine.outputs, y, 88, y * 18 + 9));}
        for (int y = 0; y < 4; y++) {m_38897_(new OutputSlot(machine.outputs, 4 + y, 210, y * 18 + 9));}
        m_38897_(new InputSlot(machine.pureDaisy, 0, 110, 27));

        addPlayerSlots(inventory, 36, 89);

        // an empty task is synced as 150 ticks, which the screen shows as no progress
        for (int i = 0; i < machine.progressTasks.length; i++) {
            int finalI = i;
            // On the client the setter replaces the entry with one that has ticks but no result,
            // and ticks and the null check are all the screen reads.
            addToSync(() -> machine.progressTasks[finalI] == null ? 150 : (int) machine.progressTasks[finalI].ticks,
                    value -> machine.progressTasks[finalI] = new PureDaisyTile.OutputEntry((short) value));
        }

    }
}
