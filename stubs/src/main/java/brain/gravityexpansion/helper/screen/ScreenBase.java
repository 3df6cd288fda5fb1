// Replacement for gravityexpansion's ScreenBase, written from gravityintegration's callers.
package brain.gravityexpansion.helper.screen;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.BaseSlot;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// draws getTexture() as the background, then renderBackground; renderForeground after everything; no labels
public abstract class ScreenBase<M extends MenuBase<?>> extends AbstractContainerScreen<M> {
    public ScreenBase(M menu, Inventory inventory) {
        super(menu, inventory, Component.m_237119_());
    }

    public abstract ResourceLocation getTexture();

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        ResourceLocation texture = getTexture();
        if (texture != null) ScreenApi.renderTextureRect(graphics, texture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        renderBackground(graphics, mouseX, mouseY, partialTick);
    }

    // ghost items of empty slots
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Slot slot : f_97732_.f_38839_) {
            if (slot instanceof BaseSlot base && !slot.m_6657_()) {
                ItemStack ghost = base.getGhostItem();
                if (ghost != null && !ghost.m_41619_()) graphics.m_280256_(ghost, f_97735_ + slot.f_40220_, f_97736_ + slot.f_40221_, 0);
            }
        }
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        renderForeground(graphics, mouseX, mouseY, partialTick);
    }

    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280072_(graphics, mouseX, mouseY);
    }
}
