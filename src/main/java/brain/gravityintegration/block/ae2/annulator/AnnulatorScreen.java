/*
 * Draws the annulator GUI: twelve toggle switches in two rows of six, plus redstone and fuzzy
 * toolbar buttons that show only while the matching card is installed. Each switch shows one bit
 * of the menu's synced state and, when clicked, calls changeState with its index. The switches are
 * rebuilt on each m_7856_ call, drawn in drawBG and hit-tested in m_6375_.
 */
package brain.gravityintegration.block.ae2.annulator;

import appeng.api.config.FuzzyMode;
import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.client.gui.implementations.UpgradeableScreen;
import appeng.client.gui.style.ScreenStyle;
import appeng.client.gui.widgets.ServerSettingToggleButton;
import appeng.client.gui.widgets.SettingToggleButton;
import appeng.core.definitions.AEItems;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityintegration.GravityIntegration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AnnulatorScreen extends UpgradeableScreen<AnnulatorMenu> {

    private final ResourceLocation switchOn;
    private final ResourceLocation switchOff;

    private final List<Btn> buttons;

    private final SettingToggleButton<RedstoneMode> redstoneMode;
    private final SettingToggleButton<FuzzyMode> fuzzyMode;

    public AnnulatorScreen(AnnulatorMenu menu, Inventory playerInventory, Component title, ScreenStyle style) {
        super(menu, playerInventory, title, style);
        this.switchOn = new ResourceLocation(GravityIntegration.MODID, "textures/screen/elements/switch_on.png");
        this.switchOff = new ResourceLocation(GravityIntegration.MODID, "textures/screen/elements/switch_off.png");
        this.buttons = new ArrayList<>();

        this.redstoneMode = new ServerSettingToggleButton<>(Settings.REDSTONE_CONTROLLED, RedstoneMode.IGNORE);
        this.addToLeftToolbar(this.redstoneMode);
        this.fuzzyMode = new ServerSettingToggleButton<>(Settings.FUZZY_MODE, FuzzyMode.IGNORE_ALL);
        this.addToLeftToolbar(this.fuzzyMode);

    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        this.buttons.clear();
        for(int y = 0; y < 2; y++) {
            for( int x = 0; x < 6; x++) {
                final int finalX = x;
                final int finalY = y;
                // The index is x + y * 6, and the position is 35 + x * 18 across and 34 + y * 38
                // down from the f_97735_/f_97736_ origin; for example x = 1, y = 1 gives slot 7 at
                // offset (53, 72).
                this.buttons.add(
                        new Btn(
                                x + y * 6,
                                this.f_97735_ + 35 + x * 18,
                                34 + this.f_97736_ + y * 38,
                                16, 16,
                                () -> {
                            this.f_97732_.changeState(finalX + finalY * 6);
                        }));
            }
        }
    }

    @Override
    public void drawBG(GuiGraphics guiGraphics, int offsetX, int offsetY, int mouseX, int mouseY, float partialTicks) {
        super.drawBG(guiGraphics, offsetX, offsetY, mouseX, mouseY, partialTicks);
        buttons.forEach(b -> b.render(guiGraphics));
    }

    @Override
    protected void updateBeforeRender() {
        super.updateBeforeRender();
        // The toolbar buttons mirror the menu's current settings every frame and stay hidden until
        // the matching upgrade card is present.
        this.redstoneMode.set(this.f_97732_.getRedStoneMode());
        this.redstoneMode.setVisibility(this.f_97732_.hasUpgrade(AEItems.REDSTONE_CARD));
        this.fuzzyMode.set(this.f_97732_.getFuzzyMode());
        this.fuzzyMode.setVisibility(this.f_97732_.hasUpgrade(AEItems.FUZZY_CARD));
    }

    @Override
    public boolean m_6375_(double mx, double my, int btn) {
        // Every button whose box contains the point fires, and the click is still passed to super,
        // whose result is returned either way.
        this.buttons.forEach(b -> b.mouseClicked(mx, my));
        return super.m_6375_(mx, my, btn);
    }

    private class Btn {
        int slot;
        int x, y;
        int width, height;
        Runnable onClick;

        public Btn(int slot, int x, int y, int w, int h, Runnable onClick) {
            this.slot = slot;
            this.x = x;
            this.y = y;
            this.width = w;
            this.height = h;
            this.onClick = onClick;
        }

        /**
         * Bit number slot of the synced state picks the texture: with state 9, slots 0 and 3 show
         * switch_on and the rest show switch_off.
         */
        public void render(GuiGraphics graphics) {
            ScreenApi.renderTextureQuad(graphics, ((f_97732_.state >> slot) & 1) == 1 ? switchOn : switchOff,
                    x, y, width, height);
        }

        public void mouseClicked(double mx, double my) {
            // The bounds are inclusive at both ends, so a 16-pixel button reacts over 17 pixels in
            // each direction.
            if(mx >= x && mx <= x + width && my >= y && my <= y + height) {
                onClick.run();
            }
        }
    }
}
