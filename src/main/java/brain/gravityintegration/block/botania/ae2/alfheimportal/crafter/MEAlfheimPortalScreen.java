/*
 * Client screen for the portal crafter. It draws a mana bar, an indicator for whether the portal
 * is open, and a button that leads to the priority settings. It reads storageMana and started from
 * the tile copy that MEAlfheimPortalMenu keeps in sync, and it refreshes the indicator sprite on
 * each m_181908_ call.
 */
package brain.gravityintegration.block.botania.ae2.alfheimportal.crafter;

import appeng.core.localization.GuiText;

import brain.gravityexpansion.helper.screen.ScreenBase;
import brain.gravityexpansion.helper.screen.widget.ButtonWidget;
import brain.gravityexpansion.helper.screen.widget.ProgressBarWidget;
import brain.gravityexpansion.helper.utils.NumberUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MEAlfheimPortalScreen extends ScreenBase<MEAlfheimPortalMenu>  {
    private ButtonWidget indicator;

    public MEAlfheimPortalScreen(MEAlfheimPortalMenu container, Inventory inv, Component title) {
        super(container, inv);
        this.f_97726_ = 211;
        this.f_97727_ = 184;
    }


    @Override
    public void m_7856_() {
        super.m_7856_();
        var texture = getTexture();
        // The bar fills upward by storageMana over 1,000,000, the same threshold at which
        // MEAlfheimPortalTile opens; 250,000 fills a quarter.
        m_169394_(ProgressBarWidget.create(f_97735_ + 151, f_97736_ + 7, 9, 71)
                .setTextureBarPos(211, 0)
                .setBarTexture(texture)
                .setDirection(ProgressBarWidget.BarDirection.DOWN_TO_UP)
                .setProgressProvider(() -> f_97732_.tile.storageMana / 1e6)
                .onHover(tip -> tip.add(Component.m_237110_("tooltip.gravityintegration.mana.storage.ratio",
                        NumberUtils.formatInt(f_97732_.tile.storageMana), NumberUtils.formatInt(1000000)))));
        // Locked, so it only shows state; m_181908_ picks its sprite.
        indicator = m_169394_(ButtonWidget.create(f_97735_ + 149, f_97736_ + 81, 14, 14)
                .setLocked(true)
                .setTextureSize(14, 14)
                .setSprite(texture, 256, 256)
                .setLockedTexturePosition(226, 0)
                .onHover(tip -> {
                    if (f_97732_.tile.started) {
                        tip.add(Component.m_237115_("tooltip.gravityintegration.alfheim_portal.opened"));
                        // The 4 and the 1,000,000 shown in these tooltips are written separately
                        // from the values in MEAlfheimPortalTile.tickingRequest and must be
                        // changed together with them.
                        tip.add(Component.m_237110_("tooltip.gravityintegration.alfheim_portal.opened.usage", NumberUtils.formatInt(4)));
                    } else {
                        tip.add(Component.m_237115_("tooltip.gravityintegration.alfheim_portal.closed"));
                        tip.add(Component.m_237110_("tooltip.gravityintegration.alfheim_portal.closed.condition", NumberUtils.formatInt(1000000)));
                    }
                }));

        //noinspection resource
        this.m_142416_(ButtonWidget.create(f_97735_ + 5, f_97736_ + 74, 22, 22, () -> f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0))
                .setSprite(getTexture(), 256, 256)
                .setTextureSize(22, 22)
                .setAllTexturePosition(234, 18)
                .onHover(tip -> tip.add(GuiText.Priority.text())));
    }

    @Override
    protected void m_181908_() {
        // Texture x 242 shows the open state and 226 the closed one.
        indicator.setLockedTexturePosition(f_97732_.tile.started ? 242 : 226, 0);
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/me_alfheim_portal.png");
    }

}
