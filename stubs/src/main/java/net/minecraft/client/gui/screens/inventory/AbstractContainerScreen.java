// Stand-in for Minecraft's AbstractContainerScreen (the game is not rebuilt): layout, slots, clicks and tooltips work, drawing is recorded.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.datafixers.util.Pair;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/**
 * Lays out, draws and hit-tests slots much as Minecraft does, but clicks reach only visible slots
 * under the mouse, and the tooltip shows a registry id.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176; // imageWidth
    protected int f_97727_ = 166; // imageHeight
    protected int f_97728_ = 8; // titleLabelX
    protected int f_97729_ = 6; // titleLabelY
    protected int f_97730_ = 8; // inventoryLabelX
    protected int f_97731_; // inventoryLabelY
    protected final Component f_169604_; // playerInventoryTitle
    protected final T f_97732_; // menu
    @Nullable
    protected Slot f_97734_; // hoveredSlot
    protected int f_97735_; // leftPos
    protected int f_97736_; // topPos
    @Nullable
    protected Slot f_97706_; // clickedSlot
    protected ItemStack f_97711_ = ItemStack.f_41583_; // draggingItem
    protected boolean f_97710_; // isSplittingStack
    protected final Set<Slot> f_97737_ = new HashSet<>(); // quickCraftSlots
    protected boolean f_97738_; // isQuickCrafting
    protected int f_97717_; // quickCraftingType

    public AbstractContainerScreen(T menu, Inventory inv, Component title) {
        super(title);
        f_97732_ = menu;
        f_169604_ = Component.m_237115_("container.inventory");
        f_97731_ = f_97727_ - 94;
    }

    public T m_6262_() { // getMenu
        return f_97732_;
    }

    public int getGuiLeft() {
        return f_97735_;
    }

    public int getGuiTop() {
        return f_97736_;
    }

    protected void m_7856_() { // init
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics g, float pt, int mouseX, int mouseY); // renderBg

    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) { // renderLabels
        g.drawString(f_96547_, f_96539_.getString(), f_97728_, f_97729_, 0x404040, false);
        g.drawString(f_96547_, f_169604_.getString(), f_97730_, f_97731_, 0x404040, false);
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float pt) { // render
        m_7286_(g, pt, mouseX, mouseY);
        super.m_88315_(g, mouseX, mouseY, pt);
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(f_97735_, f_97736_, 0);
        f_97734_ = null;
        for (Slot slot : f_97732_.f_38839_) {
            if (!slot.m_6659_()) continue;
            m_280092_(g, slot);
            if (isHovering(slot, mouseX, mouseY)) {
                f_97734_ = slot;
                if (slot.m_280329_()) g.m_280509_(slot.f_40220_, slot.f_40221_, slot.f_40220_ + 16, slot.f_40221_ + 16, 0x80ffffff);
            }
        }
        m_280003_(g, mouseX, mouseY);
        ItemStack carried = f_97732_.m_142621_();
        if (!carried.m_41619_()) g.m_280256_(carried, mouseX - f_97735_ - 8, mouseY - f_97736_ - 8, 0);
        g.m_280168_().m_85849_();
    }

    protected void m_280092_(GuiGraphics g, Slot slot) { // renderSlot
        ItemStack stack = slot.m_7993_();
        if (stack.m_41619_()) {
            Pair<ResourceLocation, ResourceLocation> icon = slot.m_7543_();
            if (icon != null) g.m_280159_(slot.f_40220_, slot.f_40221_, 0, 16, 16, f_96541_.m_91258_(icon.getFirst()).apply(icon.getSecond()));
            return;
        }
        g.m_280256_(stack, slot.f_40220_, slot.f_40221_, slot.f_40220_ + slot.f_40221_ * f_97726_);
        g.m_280302_(f_96547_, stack, slot.f_40220_, slot.f_40221_, null);
    }

    protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) { // renderTooltip of the hovered slot
        // Shows the item's registry id as its one line, where Minecraft shows the stack's full
        // tooltip.
        if (f_97732_.m_142621_().m_41619_() && f_97734_ != null && f_97734_.m_6657_())
            g.tooltip(List.of(String.valueOf(ForgeRegistries.ITEMS.getKey(f_97734_.m_7993_().m_41720_()))), mouseX, mouseY);
    }

    private boolean isHovering(Slot slot, double mouseX, double mouseY) {
        double x = mouseX - f_97735_, y = mouseY - f_97736_;
        return x >= slot.f_40220_ - 1 && x < slot.f_40220_ + 17 && y >= slot.f_40221_ - 1 && y < slot.f_40221_ + 17;
    }

    /**
     * Empty here, where Minecraft recomputes the count left over while splitting a stack by
     * dragging.
     */
    protected void m_97818_() { // recalculateQuickCraftRemaining
    }

    /**
     * Only a click on a visible slot is handled: QUICK_MOVE with shift held, PICKUP otherwise.
     * Minecraft also handles drag splitting, double clicks, middle-click cloning and clicks
     * outside the window.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        for (Slot slot : f_97732_.f_38839_) {
            if (slot.m_6659_() && isHovering(slot, mouseX, mouseY)) {
                m_6597_(slot, slot.f_40219_, button, m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
                return true;
            }
        }
        return false;
    }

    protected void m_6597_(Slot slot, int slotId, int button, ClickType type) { // slotClicked
        f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, slotId, button, type, f_96541_.f_91074_);
    }

    public void m_86600_() { // tick
        m_181908_();
    }

    protected void m_181908_() { // containerTick
    }
}
