/*
 * Client screen for the ME mana pool crafter. It lays a 7x3 grid of locked overlay buttons over
 * the pattern display and a priority button that sends button id 0 to the server-side menu. Each
 * tick, an overlay is shown only where the display slot holds a pattern whose recipeStates flag is
 * false, meaning the current upgrade does not allow it. The synced recipeStates and the display
 * inventory therefore drive what the player sees.
 */
package brain.gravityintegration.block.botania.ae2.manapool.crafter;

import appeng.core.localization.GuiText;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MEManaPoolScreen extends ScreenBase<MEManaPoolMenu> {
    /**
     * One overlay per display slot: 21 entries, matching the 7x3 grid and recipeStates.
     */
    private final ButtonWidget[] buttons = new ButtonWidget[21];

    public MEManaPoolScreen(MEManaPoolMenu container, Inventory player, Component component) {
        super(container, player);
        this.f_97726_ = 211;
        this.f_97727_ = 162;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        ResourceLocation texture = getTexture();
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 7; x++) {
                // Each overlay sits one pixel right and down of its menu slot (45 instead of 44,
                // 16 instead of 15). It is locked and drawn from the locked texture position.
                this.buttons[y * 7 + x] = ButtonWidget.create(this.f_97735_ + x * 18 + 45, this.f_97736_ + y * 18 + 16, 14, 14).setSprite(texture, 256, 256).setLocked(true).setTextureSize(14, 14).setAllTexturePosition(250, 0).setLockedTexturePosition(223, 0);
            }
        }
        // A click sends button id 0 to the server through the game mode, and the menu answers by
        // opening AE2's priority menu. Hovering shows the priority text.
        this.m_142416_(ButtonWidget.create(this.f_97735_ + 4, this.f_97736_ + 4, 22, 22, () -> this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0)).setSprite(texture, 256, 256).setTextureSize(22, 22).setAllTexturePosition(234, 16).onHover(event -> event.add(GuiText.Priority.text())));
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        // The overlays are pushed to z 300 so they draw above the slot contents. The pose is
        // popped before the base foreground draw.
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(0.0F, 0.0F, 300.0F);
        for (ButtonWidget button : this.buttons) {
            button.m_88315_(graphics, mouseX, mouseY, pt);
        }
        graphics.m_280168_().m_85849_();
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }

    @Override
    protected void m_181908_() {
        var tile = this.f_97732_.tile;

        var states = tile.recipeStates;
        for (int i = 0; i < 21; i++) {
            // An overlay is visible only on a filled slot whose pattern is disabled. For example,
            // an "alchemy" pattern shows one when slot 0 holds a conjuration upgrade.
            this.buttons[i].f_93624_ = !states[i] && !tile.display.m_8020_(i).m_41619_();
        }
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/me_mana_pool.png");
    }
}
