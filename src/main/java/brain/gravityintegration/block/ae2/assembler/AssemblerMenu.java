/*
 * Builds the assembler's container menu: a 5 by 9 grid of pattern slots backed by the logic's
 * pattern inventory, then the player's inventory. The client constructor finds the tile from a
 * block position read from the buffer. The server constructor takes the tile directly.
 */
package brain.gravityintegration.block.ae2.assembler;

import appeng.crafting.pattern.CraftingPatternItem;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityintegration.block.ae2.extreme.ExtremePatternItem;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class AssemblerMenu extends MenuBase<AssemblerTile>
{
    public AssemblerMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf)
    {
        // Assumes the block entity at the position read from the buffer, in the player's level, is
        // an AssemblerTile.
        this(windowsId, inventory, (AssemblerTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public AssemblerMenu(int windowsId, Inventory inventory, AssemblerTile tile)
    {
        super(GIMenuTypes.MOLECULAR_ASSEMBLER.get(), windowsId, inventory, tile);

        // A container view makes each slot index match the same pattern inventory index.
        Container container = tile.getLogic().getPatternInv().toContainer();

        // 5 rows of 9 gives 45 slots, which matches the 45 pattern size set in AssemblerTile; for
        // example, row 2, column 3 is index 21, drawn at (62, 44).
        for (int y = 0; y < 5; ++y)
        {
            for (int x = 0; x < 9; ++x)
            {
                this.m_38897_(new InputSlot(container, x + y * 9, 8 + x * 18, 8 + y * 18)
                {
                    @Override
                    public boolean m_5857_(@NotNull ItemStack stack)
                    {
                        // Only crafting patterns are accepted, plus extreme patterns when that
                        // item is registered (non-null).
                        return stack.m_41720_() instanceof CraftingPatternItem || (GIItems.EXTREME_PATTERN != null && stack.m_41720_() instanceof ExtremePatternItem);
                    }
                });
            }
        }

        // The grid's bottom edge is at y 98, so the player slots start below it at 109.
        addPlayerSlots(inventory, 8, 109);
    }
}
