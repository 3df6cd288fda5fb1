/*
 * Client screen for the encoder menu with one action button. Clicking it sends menu button 0 to
 * the server. Each tick the button's sprite, and on hover its tooltip, are chosen from whether the
 * output and tile slot 0 hold items and whether the synced remove mode is set.
 */
package brain.gravityintegration.block.botania.ae2.alfheimportal.encoder;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AlfheimPortalEncoderScreen extends ScreenBase<AlfheimPortalEncoderMenu> {
	private ButtonWidget actionButton;

	public AlfheimPortalEncoderScreen(final AlfheimPortalEncoderMenu container, final Inventory player, final Component component) {
		super(container, player);
		// The texture region is 219 by 198, and the button sprites are read from x=219, just right
		// of it.
		this.f_97726_ = 219;
		this.f_97727_ = 198;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		actionButton = m_142416_(ButtonWidget.create(this.f_97735_ + 75, this.f_97736_ + 4, 12, 12, () -> {
			f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 0);
		}).setSprite(getTexture(), 256, 256).setTextureSize(12, 12).setAllTexturePosition(219, 0)
				.onHover(event -> {
					if(!f_97732_.tile.output.m_8020_(0).m_41619_() && !f_97732_.tile.m_8020_(0).m_41619_()) {
						if(f_97732_.removeMode) event.add(Component.m_237115_("info.gravityintegration.pattern.delete"));
						else event.add(Component.m_237115_("info.gravityintegration.pattern.encode"));
					}
				}));
	}

	@Override
	protected void m_181908_() {
		final AlfheimPortalEncoderTile tile = f_97732_.tile;

		// Sprite rows are v=0 when either slot is empty, v=12 for delete and v=24 for encode, the
		// same cases the tooltip uses.
		if(tile.output.m_8020_(0).m_41619_() || tile.m_8020_(0).m_41619_())
			actionButton.setAllTexturePosition(219, 0);
		else {
			if(f_97732_.removeMode) actionButton.setAllTexturePosition(219, 12);
			else actionButton.setAllTexturePosition(219, 24);
		}
	}

	public ResourceLocation getTexture() {
		return new ResourceLocation("gravityintegration", "textures/screen/alfheim_portal_encoder.png");
	}
}
