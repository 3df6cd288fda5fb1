// Stand-in for Minecraft's Button (the game is not rebuilt): a click runs its action, drawing is recorded.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    protected final OnPress f_93717_; // onPress

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        f_93717_ = onPress;
    }

    public void m_5716_(double mouseX, double mouseY) { // onClick
        f_93717_.m_93750_(this);
    }

    /**
     * Minecraft draws the button's texture and label here; this stub draws nothing and only
     * appends its label, x, y, width and height as one line to the graphics log.
     */
    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float pt) {
        g.log.add("button " + f_93614_.getString() + " " + m_252754_() + " " + m_252907_() + " " + f_93618_ + " " + f_93619_);
    }

    protected void m_168797_(NarrationElementOutput output) {
    }

    public interface OnPress {
        void m_93750_(Button button); // onPress
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        public Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252794_(int x, int y) { // pos
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder m_253046_(int width, int height) { // size
            this.width = width;
            this.height = height;
            return this;
        }

        public Button m_253136_() { // build
            return new Button(x, y, width, height, message, onPress);
        }
    }
}
