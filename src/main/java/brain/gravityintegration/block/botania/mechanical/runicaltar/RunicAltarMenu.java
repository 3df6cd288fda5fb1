/*
 * Lays out the runic altar's window and keeps the client informed of the tile's mana and selected
 * recipe. Sixteen ingredient slots in a 4 by 4 grid come first, then a catalyst slot, an output
 * slot and the player's inventory. Current and capacity mana are synced by value. Each time
 * changes are broadcast, the output slot's ghost item is refreshed from the tile's selected
 * recipe, and any menu button click toggles the tile's lock.
 */
package brain.gravityintegration.block.botania.mechanical.runicaltar;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.BaseSlot;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import vazkii.botania.api.recipe.RunicAltarRecipe;
import vazkii.botania.common.block.BotaniaBlocks;

public class RunicAltarMenu extends MenuBase<RunicAltarTile> {

    /**
     * Holds the last recipe seen by m_38946_. It is compared by reference, so the ghost item is
     * rebuilt only when the tile's selection changes.
     */
    private RunicAltarRecipe cacheRecipe;

    public final OutputSlot outputSlot;

    public RunicAltarMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (RunicAltarTile)inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public RunicAltarMenu(int windowsId, Inventory inventory, RunicAltarTile machine) {
        super(GIMenuTypes.MECHANICAL_RUNIC_ALTAR.get(), windowsId, inventory, machine);

        for (int y = 0; y < 4; y++) {
            // The slot index is y*4+x, so the cell at x 1, y 2 is slot 9 at (44, 57). Its ghost
            // item is kept in displayInputs at the same index.
            for (int x = 0; x < 4; x++) m_38897_(new FixableIngredientSlot(machine, machine.displayInputs, y * 4 + x, 23 + x * 21, 13 + y * 22));
        }

        m_38897_(new InputSlot(machine.catalyst, 0, 111, 79).setGhostItem(new ItemStack(BotaniaBlocks.livingrock)));
        m_38897_(outputSlot = new OutputSlot(machine.output, 0, 136, 47));
        addPlayerSlots(inventory, 8, 124);

        addToSync(machine::getCurrentMana, value -> machine.storageMana = value);
        addToSync(() -> machine.capacityMana, value -> machine.capacityMana = value);
    }

    @Override
    public void m_38946_() {
        super.m_38946_();
        if (cacheRecipe != tile.selectedRecipe) {
            cacheRecipe = tile.selectedRecipe;
            // A null recipe clears the ghost item; otherwise the ghost shows the recipe's result.
            outputSlot.setGhostItem(cacheRecipe == null ? ItemStack.f_41583_ : cacheRecipe.m_8043_(RegistryAccess.f_243945_));
        }
    }

    // both lock buttons send id 0
    @Override
    public boolean m_6366_(Player player, int id) {
        // The id is ignored, so every button click toggles the lock.
        tile.switchLock();
        return true;
    }

    // ghost items of these slots live in a separate display container
    private static class FixableIngredientSlot extends InputSlot {
        private final Container displayInputs;

        public FixableIngredientSlot(Container inv, Container displayInputs, int id, int x, int y) {
            super(inv, id, x, y);
            this.displayInputs = displayInputs;
        }

        @Override
        public BaseSlot setGhostItem(ItemStack item) {
            displayInputs.m_6836_(getSlotIndex(), item);
            return this;
        }

        @Nullable
        public ItemStack getGhostItem() {
            return displayInputs.m_8020_(getSlotIndex());
        }
    }
}
