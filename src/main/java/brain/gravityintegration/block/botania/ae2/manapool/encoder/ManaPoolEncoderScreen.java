/*
 * Client screen for the mana pool encoder with a single action button. Each tick it picks the
 * button's texture from three states: idle when the result slot or the core slot is empty, remove
 * when the menu is in remove mode, and encode otherwise. The hover text follows the same checks. A
 * click sends button id 0, which the menu turns into the tile's action.
 */
package brain.gravityintegration.block.botania.ae2.manapool.encoder;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ManaPoolEncoderScreen extends ScreenBase<ManaPoolEncoderMenu> {
    private ButtonWidget actionButton;

    public ManaPoolEncoderScreen(ManaPoolEncoderMenu container, Inventory player, Component component) {
        super(container, player);
        this.f_97726_ = 219;
        this.f_97727_ = 197;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.actionButton = this.m_142416_(ButtonWidget.create(this.f_97735_ + 49, this.f_97736_ + 3, 12, 12, () -> this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0)).setSprite(getTexture(), 256, 256).setTextureSize(12, 12).setAllTexturePosition(219, 12).onHover(event -> {
            // No tooltip is shown unless both a result and a core are present, which matches the
            // idle texture chosen in the tick.
            if (this.f_97732_.tile.output.m_8020_(0).m_41619_() || this.f_97732_.tile.m_8020_(0).m_41619_()) {
                return;
            }
            if (this.f_97732_.removeMode) {
                event.add(Component.m_237115_("info.gravityintegration.pattern.delete"));
                return;
            }
            event.add(Component.m_237115_("info.gravityintegration.pattern.encode"));
        }));
    }

    @Override
    protected void m_181908_() {
        ManaPoolEncoderTile tile = this.f_97732_.tile;
        // Column 219 of the texture holds the 12x12 button's idle, remove and encode looks at y 0,
        // 12 and 24.
        if (tile.output.m_8020_(0).m_41619_() || tile.m_8020_(0).m_41619_()) {
            this.actionButton.setAllTexturePosition(219, 0);
            return;
        }
        if (this.f_97732_.removeMode) {
            this.actionButton.setAllTexturePosition(219, 12);
        } else {
            this.actionButton.setAllTexturePosition(219, 24);
        }
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/mana_pool_encoder.png");
    }
}
