/*
 * Botania helpers for a block entity and its screen: finding the single mana spark on the block
 * above, drawing a vertical mana gauge, and showing a mana-of-capacity tooltip while the mouse is
 * over the gauge. The bar and hover methods take the same x, y for the gauge's footprint.
 */
package brain.gravityintegration.misc.botania;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.utils.NumberUtils;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

import vazkii.botania.api.mana.spark.ManaSpark;

public class ManaUtils {
    private static final ResourceLocation MANA_BAR = new ResourceLocation("gravityintegration", "textures/screen/elements/mana_bar.png");

    // the one spark sitting on top of the block
    public static ManaSpark findSpark(BlockEntity tile) {
        BlockPos pos = tile.m_58899_().m_7494_();
        List<Entity> sparks = tile.m_58904_().m_6443_(Entity.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1), entity -> entity instanceof ManaSpark);
        // No spark and several sparks in that block space both give null.
        return sparks.size() == 1 ? (ManaSpark) sparks.get(0) : null;
    }

    public static void renderManaBar(GuiGraphics graphics, int x, int y, int mana, int capacity) {
        ScreenApi.setShaderTexture(MANA_BAR);
        ScreenApi.renderTextureRect(graphics, x, y, 16, 0, 16.0F, 66.0F, 32.0F, 66.0F);
        // A capacity of zero or less shows only the empty frame, which avoids dividing by zero.
        if (capacity <= 0) return;
        // Multiplying as a long keeps large mana values from overflowing: mana 500 of 1000 gives
        // 32500 / 1000 = 32 px, and mana above capacity is clamped to 65.
        int height = Math.min(65, (int) (mana * 65L / capacity));
        // Only a positive height is drawn, and the y offset of 65 - height makes the fill rise
        // from the bottom.
        if (height > 0)
            ScreenApi.renderTextureRect(graphics, x, y + (65 - height), 0, 0, 16.0F, height, 32.0F, 66.0F);
    }

    public static void renderHoveringManaBar(GuiGraphics graphics, Font font, int x, int y, int mouseX, int mouseY, int mana, int capacity) {
        if (mouseX >= x && mouseX <= x + 16 && mouseY >= y && mouseY <= y + 66)
            graphics.m_280666_(font, List.of(Component.m_237110_("tooltip.gravityintegration.mana.storage.ratio",
                    NumberUtils.formatInt(mana), NumberUtils.formatInt(capacity))), mouseX, mouseY);
    }
}
