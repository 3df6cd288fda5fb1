/*
 * Draws the encoder screen at 188 by 183 pixels and adds one 12-pixel action button that sends
 * button id 0 to the menu. The button's sprite and tooltip follow the same three cases. When the
 * output slot or the tile's slot 0 is empty, the button shows the idle state with no text. When
 * the menu's removeMode is set, it shows delete; otherwise it shows encode.
 */
package brain.gravityintegration.block.botania.ae2.runicaltar.encoder;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RunicAltarEncoderScreen extends ScreenBase<RunicAltarEncoderMenu> {
    /**
     * Kept in a field so the tick override can swap the button's sprite after init.
     */
    private ButtonWidget actionButton;

    public RunicAltarEncoderScreen(RunicAltarEncoderMenu container, Inventory player, Component component) {
        super(container, player);
        this.f_97726_ = 188;
        this.f_97727_ = 183;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        this.actionButton = this.m_142416_(
            ButtonWidget
                .create(getGuiLeft() + 103, getGuiTop() + 3, 12, 12, () -> this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0))
                .setSprite(getTexture(), 256, 256)
                .setTextureSize(12, 12)
                .setAllTexturePosition(188, 0)
                .onHover(
                    event -> {
                        RunicAltarEncoderTile tile = this.f_97732_.tile;
                        // No tooltip appears while either slot is empty, matching the idle sprite.
                        if (tile.output.m_8020_(0).m_41619_() || tile.m_8020_(0).m_41619_())
                            return;
                        if (this.f_97732_.removeMode) {
                            event.add(Component.m_237115_("info.gravityintegration.pattern.delete"));
                        } else {
                            event.add(Component.m_237115_("info.gravityintegration.pattern.encode"));
                        }
                    }
                )
        );
    }

    @Override
    protected void m_181908_() {
        RunicAltarEncoderTile tile = this.f_97732_.tile;
        // The sprites sit 12 pixels apart in the texture column at x 188: y 0 is idle, y 12 is
        // delete and y 24 is encode.
        if (tile.output.m_8020_(0).m_41619_() || tile.m_8020_(0).m_41619_()) {
            this.actionButton.setAllTexturePosition(188, 0);
        } else if (this.f_97732_.removeMode) this.actionButton.setAllTexturePosition(188, 12);
        else this.actionButton.setAllTexturePosition(188, 24);
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/runic_altar_encoder.png");
    }
}
