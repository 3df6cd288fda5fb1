/*
 * A screen for the assembler menu that replaces per-slot drawing. Pattern slots get a frame from
 * the texture and show the item each pattern produces. The split and drag preview steps follow the
 * vanilla slot routine, so counts and highlights act as they do in other containers.
 */
package brain.gravityintegration.block.ae2.assembler;

import appeng.crafting.pattern.CraftingPatternItem;

import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityintegration.block.ae2.extreme.ExtremePatternItem;
import brain.gravityintegration.init.GIItems;

import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class AssemblerScreen extends ScreenBase<AssemblerMenu>
{
    private final ResourceLocation texture = new ResourceLocation("gravityintegration", "textures/screen/ae_machine.png");

    public AssemblerScreen(AssemblerMenu container, Inventory inventory, Component component)
    {
        super(container, inventory);
        f_97727_ = 191;
    }

    @Override
    public ResourceLocation getTexture()
    {
        return texture;
    }

    // Vanilla slot rendering, but pattern slots show the pattern's output item
    @Override
    public void m_280092_(@NotNull GuiGraphics graphics, @NotNull Slot slot)
    {
        // The frame is 18 by 18, one pixel outside the slot, taken from u 238; v is 18 when the
        // slot holds an item and 0 when it is empty.
        if (slot instanceof InputSlot)
            ScreenApi.renderTextureRect(graphics, texture, slot.f_40220_ - 1, slot.f_40221_ - 1, 238, slot.m_6657_() ? 18 : 0, 18.0F, 18.0F);

        int x = slot.f_40220_;
        int y = slot.f_40221_;
        ItemStack stack = slot.m_7993_();
        boolean highlight = false;
        boolean drawn = slot == f_97706_ && !f_97711_.m_41619_() && !f_97710_;
        ItemStack carried = f_97732_.m_142621_();
        String overlayText = null;


        // In this preview case the count is halved by integer division, so 5 shows as 2.
        if (slot == f_97706_ && !f_97711_.m_41619_() && f_97710_ && !stack.m_41619_())
        {
            stack = stack.m_255036_(stack.m_41613_() / 2);
        }
        else if (f_97738_ && f_97737_.contains(slot) && !carried.m_41619_())
        {
            // A drag over a single slot returns before anything is drawn for this slot.
            if (f_97737_.size() == 1)
            {
                return;
            }

            if (AbstractContainerMenu.m_38899_(slot, carried, true) && f_97732_.m_5622_(slot))
            {
                highlight = true;
                int maxCount = Math.min(carried.m_41741_(), slot.m_5866_(carried));
                int slotCount = slot.m_7993_().m_41619_() ? 0 : slot.m_7993_().m_41613_();
                // The drag share plus the slot's current count is capped at maxCount, and the cap
                // is shown in yellow; for example, share 30 plus 40 present with a cap of 64 shows
                // 64.
                int toPlace = AbstractContainerMenu.m_278794_(f_97737_, f_97717_, carried) + slotCount;
                if (toPlace > maxCount)
                {
                    toPlace = maxCount;
                    overlayText = ChatFormatting.YELLOW.toString() + maxCount;
                }

                stack = carried.m_255036_(toPlace);
            }
            else
            {
                // A slot that no longer fits the carried stack leaves the drag set, and m_97818_
                // recomputes the remaining shares.
                f_97737_.remove(slot);
                m_97818_();
            }
        }

        graphics.m_280168_().m_85836_();
        // The z shift of 100 lifts the item above the slot background and frame; the pop at the
        // end undoes it.
        graphics.m_280168_().m_252880_(0.0F, 0.0F, 100.0F);
        // An empty slot with a background sprite draws that sprite and sets drawn, so the item
        // steps are skipped.
        if (stack.m_41619_() && slot.m_6659_())
        {
            Pair<ResourceLocation, ResourceLocation> spritePair = slot.m_7543_();
            if (spritePair != null)
            {
                TextureAtlasSprite sprite = f_96541_.m_91258_(spritePair.getFirst()).apply(spritePair.getSecond());
                graphics.m_280159_(x, y, 0, 16, 16, sprite);
                drawn = true;
            }
        }
        if (!drawn)
        {
            if (highlight)
            {
                // The 16 by 16 highlight fill is drawn before the item so the item stays visible
                // on top.
                graphics.m_280509_(x, y, x + 16, y + 16, -2130706433);
            }

            if (slot instanceof InputSlot)
            {
                // A pattern in a pattern slot is shown as its output item, including the count
                // from the drag preview; other slots show the stack itself.
                if (stack.m_41720_() instanceof CraftingPatternItem patternItem)
                {
                    stack = patternItem.getOutput(stack);
                }
                else if (GIItems.EXTREME_PATTERN != null && stack.m_41720_() instanceof ExtremePatternItem extremePatternItem)
                {
                    stack = extremePatternItem.getOutput(stack);
                }
            }

            // The last argument is an int derived from the slot's x and y position.
            graphics.m_280256_(stack, x, y, slot.f_40220_ + slot.f_40221_ * f_97726_);
            graphics.m_280302_(f_96547_, stack, x, y, overlayText);
        }
        graphics.m_280168_().m_85849_();
    }

}
