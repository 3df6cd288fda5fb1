/*
 * Backs the annulator GUI on both sides. On the server it copies the tile's packed on/off flags
 * into the synced state field each time m_38946_ runs. On the client, toggle clicks reach the tile
 * through a registered client action, and the slots are twelve fake config slots over the tile's
 * inventory.
 */
package brain.gravityintegration.block.ae2.annulator;

import appeng.api.inventories.InternalInventory;
import appeng.menu.SlotSemantic;
import appeng.menu.SlotSemantics;
import appeng.menu.guisync.GuiSync;
import appeng.menu.implementations.UpgradeableMenu;
import appeng.menu.slot.FakeSlot;

import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AnnulatorMenu extends UpgradeableMenu<AnnulatorTile> {

    private static final String ACTION_CHANGE_STATE = "changeState";

    @GuiSync(3)
    public int state = 0;

    public AnnulatorMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        // The tile is resolved through the inventory's player level from what the buffer carries;
        // the cast throws if the entity found there is of another type.
        this(windowsId, inventory,
                (AnnulatorTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public AnnulatorMenu(int windowsId, Inventory inventory, AnnulatorTile tile) {
        super(GIMenuTypes.ME_ANNULATOR.get(), windowsId, inventory, tile);
        registerClientAction(ACTION_CHANGE_STATE, Integer.class, this::changeState);
    }

    @Override
    protected void setupInventorySlots() {
        // Slots 0–5 are tagged CONFIG and slots 6–11 MACHINE_INPUT, so the two rows of filters
        // line up with toggle bits 0–11.
        createConfigSlot(this.getHost().getInternalInventory(), 0, SlotSemantics.CONFIG);
        createConfigSlot(this.getHost().getInternalInventory(), 6, SlotSemantics.MACHINE_INPUT);
    }

    public void changeState(int slot) {
        // The client only sends the slot index. The flag flips only in the server branch, and the
        // new bitmask returns to the client through the synced state field.
        if (isClientSide()) {
            sendClientAction(ACTION_CHANGE_STATE, slot);
        } else {
            getHost().changeState(slot);
        }
    }

    @Override
    public void m_38946_() {
        if (isServerSide()) {
            state = getHost().getState();
        }
        super.m_38946_();
    }

    private void createConfigSlot(InternalInventory inventory, int firstSlot, SlotSemantic semantic) {
        for (var x = 0; x < 6; x++) {
            addSlot(new FakeSlot(inventory, firstSlot + x), semantic);
        }
    }
}
