/*
 * Draws the energy screen: a vertical gauge filled in proportion to stored over capacity, a
 * tooltip with both numbers, and an edit box for the capacity. The box only accepts text that is
 * empty or parses as a long. When it loses focus, it sends a PacketChangeCapacity to the server.
 * The server's value then returns through the menu sync, which re-runs init and overwrites the box
 * text.
 */
package brain.gravityintegration.block.ae2.energy.block;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.utils.NumberUtils;
import brain.gravityintegration.block.ae2.energy.PacketChangeCapacity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class EnergyStorageScreen extends ScreenBase<EnergyStorageMenu> {
    /**
     * Created at 0,0 and placed relative to the screen origin on each init.
     */
    private final EditBox editBox = new EditLongBox(Minecraft.m_91087_().f_91062_, 0, 0, 146, 20);

    public EnergyStorageScreen(EnergyStorageMenu container, Inventory inventory, Component component) {
        super(container, inventory);
        editBox.m_94199_(25);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Init runs again on every capacity sync, so the box is re-added and its text replaced by
        // the synced capacity, discarding unsent typing.
        m_142416_(editBox);

        editBox.m_252865_(f_97735_ + 4);
        editBox.m_253211_(f_97736_ + 7);

        editBox.m_94144_(Long.toString(f_97732_.capacity));
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/me_energy_storage.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // Gauge height out of 72 pixels, e.g. storage 250_000 and capacity 1_000_000 give 0.25 ×
        // 72 = 18.
        int height = (int) ((float) f_97732_.storage / (float) f_97732_.capacity * 72f);

        if (height > 0) {
            // The fill grows upward from y + 78, and the texture's v offset 72 - height keeps the
            // drawn slice bottom-aligned with the gauge texture.
            ScreenApi.renderTextureRect(graphics, f_97735_ + 151, f_97736_ + 78 - height, f_97726_, 72 - height, 18f, height);
        }
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        super.m_88315_(graphics, mouseX, mouseY, pt);

        // The hover rectangle is the gauge column, 18 pixels wide and 72 tall, from x + 151 and y
        // + 6.
        if (mouseX > f_97735_ + 151 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 6 && mouseY < f_97736_ + 78) {
            m_257404_(Component.m_237110_("tooltip.gravityintegration.energy.ratio", NumberUtils.formatLong(f_97732_.storage), NumberUtils.formatLong(f_97732_.capacity)));
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A click while the edit box is focused and m_274382_ is false clears focus and consumes
        // the click.
        if (m_7222_() == editBox && !editBox.m_274382_()) {
            m_7522_(null);
            return true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    private static class EditLongBox extends EditBox {
        public EditLongBox(Font font, int x, int y, int width, int height) {
            super(font, x, y, width, height, Component.m_237119_());
            // Every character is drawn in one style, with no per-character formatting.
            m_94149_((s, i) -> FormattedCharSequence.m_13714_(s, Style.f_131099_));
        }

        @Override
        public void m_94144_(String text) {
            // Non-empty text that does not parse as a long, such as "12a", is dropped and leaves
            // the box unchanged; empty text is allowed so the box can be cleared.
            try {
                if (!text.equals("")) Long.parseLong(text);
            } catch (NumberFormatException ex) {
                return;
            }

            super.m_94144_(text);
        }

        @Override
        public void m_94164_(String text) {
            try {
                // Only the inserted fragment is checked, so the combined text can still exceed the
                // long range.
                if (!text.equals("")) Long.parseLong(text);
            } catch (NumberFormatException ex) {
                return;
            }

            super.m_94164_(text);
        }

        @Override
        public void m_93692_(boolean isFocused) {
            // Sending happens only when focus goes from true to false, not on repeated unfocus
            // calls.
            if (!isFocused && m_93696_()) {
                GravityExpansion.sendToServer(new PacketChangeCapacity(getCapacity()));
            }

            super.m_93692_(isFocused);
        }

        private long getCapacity() {
            String value = m_94155_();
            try {
                // Empty text means Long.MAX_VALUE. An unparsable total, for example a digit
                // appended to "9223372036854775807", makes the box show MAX_VALUE and sends
                // MAX_VALUE too.
                return value.equals("") ? Long.MAX_VALUE : Long.parseLong(value);
            } catch (NumberFormatException ess) {
                // The super setter is called directly, so the long check is skipped.
                super.m_94144_(Long.toString(Long.MAX_VALUE));
                return Long.MAX_VALUE;
            }
        }
    }
}
