/*
 * Draws the crafter screen at 211 by 136 pixels from its own texture and adds one 22-pixel
 * priority button near the top. Clicking the button sends button id 0 to the open menu, which
 * opens the priority menu in response.
 */
package brain.gravityintegration.block.botania.ae2.runicaltar.crafter;

import appeng.core.localization.GuiText;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MERunicAltarScreen extends ScreenBase<MERunicAltarMenu> {

    public MERunicAltarScreen(MERunicAltarMenu container, Inventory player, Component component) {
        super(container, player);
        this.f_97726_ = 211;
        this.f_97727_ = 136;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // The sprite comes from texture position 234, 0 of the 256-by-256 sheet, and hovering
        // shows AE2's priority text.
        this.m_142416_(ButtonWidget
                .create(getGuiLeft() + 151, getGuiTop() + 3, 22, 22, () -> this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0))
                .setSprite(getTexture(), 256, 256)
                .setTextureSize(22, 22)
                .setAllTexturePosition(234, 0)
                .onHover(event -> event.add(GuiText.Priority.text()))
        );
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/me_runic_altar.png");
    }
}
