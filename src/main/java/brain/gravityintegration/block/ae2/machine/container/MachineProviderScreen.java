package brain.gravityintegration.block.ae2.machine.container;

import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.core.localization.GuiText;
import appeng.crafting.pattern.ProcessingPatternItem;
import appeng.items.misc.WrappedGenericStack;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityintegration.block.ae2.machine.MachineDataPattern;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;
import brain.gravityintegration.block.ae2.machine.MachineProviderTile;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

/**
 * Client screen for MachineProviderMenu. In manual mode the menu's pattern slots are drawn through
 * the overridden slot renderer, which shows a processing pattern's output instead of the pattern
 * item. In auto mode the screen itself draws the tile's data storage patterns as a scrollable 9x5
 * grid. It adds hover tooltips, a click that sends a MachineDisabledPacket, and creative
 * right-click copying of keys. When the tile is not auto-only, a button column at x 182 toggles
 * the mode by sending a container click with slot id -1.
 */
@SuppressWarnings("deprecation")
public class MachineProviderScreen extends ScreenBase<MachineProviderMenu> {
    private final ResourceLocation texture = new ResourceLocation("gravityintegration", "textures/screen/ae_machine.png");
    /**
     * maxScroll stays -1 until the first auto-mode background render, which computes it once from
     * the pattern count at that moment.
     */
    private int scroll, maxScroll = -1;

    public MachineProviderScreen(MachineProviderMenu container, Inventory inventory, Component title) {
        super(container, inventory);
        // Widens the image to 202 px so the button column at x 182 fits; an auto-only tile keeps
        // the base width.
        if (!container.tile.isOnlyAuto()) this.f_97726_ = 202;
        this.f_97727_ = 191;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        MachineProviderTile tile = this.f_97732_.tile;

        if (!tile.isOnlyAuto()) {
            ResourceLocation texture = this.getTexture();
            if (texture != null) {
                int buttonX = f_97735_ + 182;
                int buttonY = f_97736_ + 13;

                // The hover highlight is drawn first, and then the mode icon over it: v 36 in auto
                // mode, 52 in manual.
                if (mouseX >= buttonX && mouseX <= buttonX + 16 && mouseY >= buttonY && mouseY <= buttonY + 16)
                    ScreenApi.renderTextureRect(graphics, texture, f_97735_ + 182, f_97736_ + 13, 240, 68, 16, 16);

                ScreenApi.renderTextureRect(graphics, texture, f_97735_ + 182, f_97736_ + 13, 240, tile.auto ? 36 : 52, 16, 16);
            }
        }

        if (tile.auto) {
            MachineDataStorage storage = tile.getDataStorage();
            List<MachineDataPattern> patterns = storage.getPatterns();
            int size = patterns.size();
            if (this.maxScroll == -1) {

                int value = size - 45;
                // Extra rows past the five visible ones, rounded up. For example, 100 patterns
                // give 55 extra, and 55/9 rounds up to a maxScroll of 7.
                this.maxScroll = value <= 0 ? 0 : Mth.m_14167_(value / 9f);
            }


            // The first shown pattern index is scroll times 9. With scroll 7 and 100 patterns the
            // grid shows indices 63 to 99, and the remaining cells stay empty.
            int i = this.scroll * 9;
            for (int o = 0; i < size; i++, o++) {
                // o counts grid cells and stops after the 45 visible ones, even if more patterns
                // remain.
                if (o == 45) break;

                MachineDataPattern pattern = patterns.get(i);
                int x = f_97735_ + 8 + (o % 9) * 18;
                int y = f_97736_ + 8 + (o / 9) * 18;

                drawAutoSlot(graphics, x, y, pattern);
            }
        }
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {

    }

    /**
     * Uses the same grid geometry as renderBackground, so a tooltip matches the drawn cell; only
     * the first hovered cell gets one.
     */
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        super.m_88315_(graphics, mouseX, mouseY, pt);

        MachineProviderTile tile = this.f_97732_.tile;

        if (tile.auto) {
            MachineDataStorage storage = tile.getDataStorage();
            List<MachineDataPattern> patterns = storage.getPatterns();
            int size = patterns.size();

            int i = this.scroll * 9;
            for (int o = 0; i < size; i++, o++) {
                if (o == 45) break;

                int x = f_97735_ + (8) + (o % 9) * 18;
                int y = f_97736_ + (8) + (o / 9) * 18;

                if (mouseX >= x && mouseX <= x + 16 && mouseY >= y && mouseY <= y + 16) {
                    MachineDataPattern value = patterns.get(i);
                    renderToolTip(mouseX, mouseY, value);
                    break;
                }
            }
        }

        m_280072_(graphics, mouseX, mouseY);

        if (tile.isOnlyAuto()) return;

        // The button column has three hover zones whose tops are y 4, 13 and 30: an 8 px label,
        // the 16 px toggle button and another 8 px label. Each shows its own wrapped description
        // 150 px wide.
        int buttonX = f_97735_ + 182;
        int buttonY = f_97736_ + 4;

        if (mouseX >= buttonX && mouseX <= buttonX + 16 && mouseY >= buttonY && mouseY <= buttonY + 8)
            this.m_257959_(this.f_96547_.m_92923_(FormattedText.m_130775_(I18n.m_118938_("info.gravityintegration.me_provider.auto.desc")), 150));

        buttonY += 9;
        if (mouseX >= buttonX && mouseX <= buttonX + 16 && mouseY >= buttonY && mouseY <= buttonY + 16)
            this.m_257959_(this.f_96547_.m_92923_(FormattedText.m_130775_(I18n.m_118938_("info.gravityintegration.me_provider.button.desc")), 150));


        buttonY += 17;
        if (mouseX >= buttonX && mouseX <= buttonX + 16 && mouseY >= buttonY && mouseY <= buttonY + 8)
            this.m_257959_(this.f_96547_.m_92923_(FormattedText.m_130775_(I18n.m_118938_("info.gravityintegration.me_provider.manual.desc")), 150));

    }


    public boolean m_6375_(double mouseX, double mouseY, int button) {
        MachineProviderTile tile = this.f_97732_.tile;

        if (!tile.isOnlyAuto()) {
            int buttonX = f_97735_ + 182;
            int buttonY = f_97736_ + 13;

            // The hit box matches the one drawn in renderBackground. The click goes to the server
            // as slot id -1, and the menu handles it as the mode toggle.
            if (mouseX >= buttonX && mouseX <= buttonX + 16 && mouseY >= buttonY && mouseY <= buttonY + 16) {
                this.f_96541_.f_91072_.m_171799_(this.f_97732_.f_38840_, -1, 0, ClickType.PICKUP, this.f_96541_.f_91074_);
                return true;
            }
        }

        // Manual mode leaves all other clicks to the normal slot handling.
        if (!tile.auto) return super.m_6375_(mouseX, mouseY, button);

        MachineDataStorage storage = tile.getDataStorage();
        List<MachineDataPattern> patterns = storage.getPatterns();
        int i = this.scroll * 9;
        // Repeats the visible-grid walk from the render methods, so clicks hit the same cells that
        // were drawn.
        for (int o = 0; i < patterns.size(); i++, o++) {
            if (o == 45) break;

            int x = f_97735_ + (8) + (o % 9) * 18;
            int y = f_97736_ + (8) + (o / 9) * 18;

            if (mouseX >= x && mouseX <= x + 16 && mouseY >= y && mouseY <= y + 16) {
                MachineDataPattern pattern = patterns.get(i);

                // Creative right click copies pattern keys to the clipboard, shift copies all disabled ones
                if (button == GLFW.GLFW_MOUSE_BUTTON_2 && this.f_96541_.f_91074_.m_7500_()) {
                    if (m_96638_())
                        this.f_96541_.f_91068_.m_90911_(storage.getPatterns()
                                .stream()
                                .map(MachineDataPattern::getKey)
                                .filter(tile.disabled::contains)
                                .map(ResourceLocation::toString)
                                .collect(Collectors.joining("\n")));
                    else this.f_96541_.f_91068_.m_90911_(pattern.getKey().toString());
                } else
                    GravityExpansion.sendToServer(new MachineDisabledPacket(pattern.getKey()));
                return true;
            }
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    public boolean m_6050_(double mouseX, double mouseY, double dWheel) {
        // Positive wheel deltas scroll up. The result is clamped to 0..maxScroll, and Math.max
        // turns a never-computed -1 into 0. For example, scroll 2 with delta 1.0 gives 1.
        this.scroll = (int) Mth.m_14008_(this.scroll - dWheel, 0, Math.max(0, this.maxScroll));
        return super.m_6050_(mouseX, mouseY, dWheel);
    }

    public void m_280092_(GuiGraphics graphics, Slot slot) {
        // Pattern slots get an 18x18 frame whose texture row depends on whether the slot holds an
        // item (v 18) or not (v 0).
        if (slot instanceof PatternSlot) {
            ScreenApi.renderTextureRect(graphics, this.texture, slot.f_40220_ - 1, slot.f_40221_ - 1, 238, slot.m_6657_() ? 18 : 0, 18, 18);
        }

        int x = slot.f_40220_;
        int y = slot.f_40221_;
        ItemStack stack = slot.m_7993_();
        boolean shouldHighlight = false;
        boolean skipItem = slot == this.f_97706_ && !this.f_97711_.m_41619_() && !this.f_97710_;
        ItemStack carried = this.f_97732_.m_142621_();
        String digitText = null;

        // During a split pickup over this slot, the preview shows half of the slot's count.
        if (slot == this.f_97706_ && !this.f_97711_.m_41619_() && this.f_97710_ && !stack.m_41619_()) {
            stack = stack.m_255036_(stack.m_41613_() / 2);
        } else if (this.f_97738_ && this.f_97737_.contains(slot) && !carried.m_41619_()) {
            // A drag across only one slot is left undrawn here.
            if (this.f_97737_.size() == 1) {
                return;
            }

            if (AbstractContainerMenu.m_38899_(slot, carried, true) && this.f_97732_.m_5622_(slot)) {
                shouldHighlight = true;
                int lastSize = Math.min(carried.m_41741_(), slot.m_5866_(carried));
                int countOnSlot = slot.m_7993_().m_41619_() ? 0 : slot.m_7993_().m_41613_();
                // Preview count is what the drag would place plus what the slot already holds,
                // capped at the smaller of the stack limit and the slot limit. When capped, the
                // cap is shown in yellow.
                int drag = AbstractContainerMenu.m_278794_(this.f_97737_, this.f_97717_, carried) + countOnSlot;
                if (drag > lastSize) {
                    drag = lastSize;
                    digitText = ChatFormatting.YELLOW + "" + lastSize;
                }

                stack = carried.m_255036_(drag);
            } else {
                // A slot that cannot take the dragged stack leaves the drag set, and the remaining
                // amount is recalculated.
                this.f_97737_.remove(slot);
                this.m_97818_();
            }
        }

        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(0, 0, 100);
        // An empty slot with a background icon draws that icon instead of an item.
        if (stack.m_41619_() && slot.m_6659_()) {
            Pair<ResourceLocation, ResourceLocation> pair = slot.m_7543_();
            if (pair != null) {
                TextureAtlasSprite textureatlassprite = this.f_96541_.m_91258_(pair.getFirst()).apply(pair.getSecond());
                graphics.m_280159_(x, y, 0, 16, 16, textureatlassprite);
                skipItem = true;
            }
        }

        if (!skipItem) {
            if (shouldHighlight) {
                graphics.m_280509_(x, y, x + 16, y + 16, -2130706433);
            }

            // Pattern slots show the pattern's output instead of the pattern item
            if (slot instanceof PatternSlot && stack.m_41720_() instanceof ProcessingPatternItem iPatternItem)
                stack = iPatternItem.getOutput(stack);


            // The seed value derives from the slot position, so each slot gets a different one.
            graphics.m_280256_(stack, x, y, slot.f_40220_ + slot.f_40221_ * this.f_97726_);
            graphics.m_280302_(this.f_96547_, stack, x, y, digitText);
        }

        graphics.m_280168_().m_85849_();
    }

    private void renderToolTip(int mouseX, int mouseY, MachineDataPattern value) {
        ArrayList<MutableComponent> components = new ArrayList<>();

        // The first line is the pattern item's name, styled by its rarity; all later lines are
        // gray.
        ItemStack stack = value.getDefinition().toStack();
        components.add(Component.m_237113_(stack.m_41611_().getString()));
        GenericStack[] inputs = value.getSparseInputs();
        GenericStack[] out = value.getOutputs();

        String label = GuiText.Produces.getLocal() + ": ";
        String and = " " + GuiText.And.getLocal() + " ";
        String with = GuiText.With.getLocal() + ": ";
        boolean first = true;

        // Null output and input entries are skipped. first restarts for inputs, so each group
        // begins with its own label and later entries are joined with "and".
        for (GenericStack anIn : out) {
            if (anIn != null) {
                components.add(Component.m_237113_((first ? label : and) + anIn.amount() + " " + anIn.what().getDisplayName().getString()));
                first = false;
            }
        }

        first = true;
        for (GenericStack anIn : inputs) {
            if (anIn != null) {
                components.add(Component.m_237113_((first ? with : and) + anIn.amount() + " " + anIn.what().getDisplayName().getString()));
                first = false;
            }
        }

        // Every tooltip ends with a fixed "Substitute: No"-style line.
        components.add(Component.m_237113_(GuiText.Substitute.getLocal() + " " + GuiText.No.getLocal()));

        for (int k = 0; k < components.size(); k++) {
            MutableComponent component = components.get(k);
            if (k == 0)
                component.m_6270_(stack.m_41791_().getStyleModifier().apply(component.m_7383_()));
            else
                component.m_6270_(component.m_7383_().m_131140_(ChatFormatting.GRAY));

            components.set(k, component);
        }

        m_257959_(components.stream().map(MutableComponent::m_7532_).toList());
    }

    /**
     * Draws one auto-mode cell: frame, disabled marker, then the primary output.
     */
    private void drawAutoSlot(GuiGraphics graphics, int x, int y, MachineDataPattern value) {
        PoseStack pose = graphics.m_280168_();
        graphics.m_280246_(1, 1, 1, 1);
        ScreenApi.setShaderTexture(this.texture);
        ScreenApi.renderTextureRect(graphics, x - 1, y - 1, 238, 18, 18, 18);

        // Small marker showing whether the pattern is disabled
        pose.m_252880_(0, 0, 300);
        ScreenApi.renderTextureRect(graphics, x + 13, y + 1, 235, this.f_97732_.tile.disabled.contains(value.getKey()) ? 23 : 19, 2, 2);
        // Undoes the marker's z shift so the item below draws at the normal depth.
        pose.m_252880_(0, 0, -300);


        GenericStack genericStack = value.getPrimaryOutput();

        final AEKey key = genericStack.what();
        // Item outputs become real stacks with the amount clamped to Integer.MAX_VALUE. Other key
        // types are wrapped as generic stacks.
        final ItemStack stack = key instanceof AEItemKey itemKey
                ? itemKey.toStack((int) Math.min(genericStack.amount(), Integer.MAX_VALUE))
                : WrappedGenericStack.wrap(key, genericStack.amount());

        pose.m_85836_();
        pose.m_252880_(0, 0, 100);
        graphics.m_280256_(stack, x, y, x + y * this.f_97726_);
        // Counts of 1000 and up are shortened with integer division, so 2500 shows "2k". Otherwise
        // null leaves the default count label.
        graphics.m_280302_(this.f_96547_, stack, x, y, stack.m_41613_() >= 1000 ? stack.m_41613_() / 1000 + "k" : null);
        pose.m_85849_();
    }
}
