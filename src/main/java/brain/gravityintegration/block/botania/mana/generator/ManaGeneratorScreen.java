/*
 * Generator GUI. The background pass draws slot placeholders, an info icon, the generation-rate
 * text and a vertical mana bar scaled to capacity. The foreground pass shows tooltips when the
 * mouse is over the bar or the info icon. It reads the tile through the menu, and it refreshes the
 * tile's capacity from `getCapacityFromPool` on every background draw.
 */
package brain.gravityintegration.block.botania.mana.generator;

import brain.gravityexpansion.helper.screen.ScreenApi;
import brain.gravityexpansion.helper.screen.ScreenBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;

public class ManaGeneratorScreen extends ScreenBase<ManaGeneratorMenu> {
    public ManaGeneratorScreen(ManaGeneratorMenu container, Inventory player, Component component) {
        super(container, player);
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/natural_mana_generator.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        super.renderBackground(graphics, mouseX, mouseY, pt);

        ManaGeneratorTile machine = this.f_97732_.tile;
        // Slots 4 and 5 (top row) get a placeholder icon while empty. It is taken from texture
        // coordinates right of the GUI width at v 0.
        for (int xX = 0; xX < 2; xX++) {
            if (machine.m_8020_(4 + xX).m_41619_())
                ScreenApi.renderTextureRect(graphics, this.f_97735_ + 134 + xX * 18, this.f_97736_ + 19, f_97726_ + xX * 18, 0, 16.0F, 16.0F);
        }
        // Bottom row runs right to left, so slot 6 is drawn at x 152 and slot 7 at x 134, matching
        // the menu layout.
        for (int xX = 0; xX < 2; xX++) {
            if (machine.m_8020_(6 + xX).m_41619_())
                ScreenApi.renderTextureRect(graphics, this.f_97735_ + 152 - xX * 18, this.f_97736_ + 37, f_97726_ + 18 - xX * 18, 18, 16.0F, 16.0F);
        }

        // 7×7 info icon near the top-right. `renderForeground` tests its hover box at the same
        // position.
        ScreenApi.renderTextureRect(graphics, this.f_97735_ + this.f_97726_ - 15, this.f_97736_ + 8, this.f_97726_, 36, 7.0F, 7.0F);

        graphics.m_280137_(this.f_96547_, I18n.m_118938_("tooltip.gravityintegration.flower_generation.generate", machine.guiGeneration),
                (this.f_96543_ - this.f_97726_) / 2 + 95, (this.f_96544_ - this.f_97727_) / 2 + 68, 16777215);

        // Capacity is refreshed here, so it updates only while this screen draws.
        machine.capacity = machine.getCapacityFromPool();
        int x = (this.f_96543_ - this.f_97726_) / 2 + 8;
        int y = (this.f_96544_ - this.f_97727_) / 2 + 8;
        ScreenApi.setShaderTexture(new ResourceLocation("gravityintegration", "textures/screen/elements/mana_bar.png"));
        // The empty bar background is drawn first, so it still shows when the method returns early
        // below.
        ScreenApi.renderTextureRect(graphics, x, y, 16, 0, 16.0F, 66.0F, 32.0F, 66.0F);
        // Zero or negative capacity leaves the bar empty and avoids dividing by zero.
        if (machine.getCapacity() <= 0) return;
        // The product is taken as a long to avoid int overflow. For example, 5000 of 10000 gives
        // 32 pixels, and the value is clamped to 65. The fill is drawn upward from the bottom by
        // offsetting y by 65 − height.
        int height = Math.min(65, (int) (machine.getCurrentMana() * 65L / machine.getCapacity()));
        if (height > 0)
            ScreenApi.renderTextureRect(graphics, x, y + (65 - height), 0, 0, 16.0F, height, 32.0F, 66.0F);
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Hover box covers the 16×66 bar drawn at offset 8,8.
        if (mouseX >= x + 8 && mouseX <= x + 24 && mouseY >= y + 8 && mouseY <= y + 74) {
            ManaGeneratorTile machine = this.f_97732_.tile;
            List<Component> tooltips = new ArrayList<>();
            tooltips.add(Component.m_237110_("tooltip.gravityintegration.flower_generation.storage", machine.getCurrentMana()));
            tooltips.add(Component.m_237110_("tooltip.gravityintegration.flower_generation.capacity", machine.getCapacity()));
            graphics.m_280666_(this.f_96547_, tooltips, mouseX, mouseY);
        }

        int posX = x + this.f_97726_ - 15;
        int posY = y + 8;
        // Strict bounds, so the icon's edge pixels do not trigger the tooltip.
        if (mouseX > posX && mouseX < posX + 7 && mouseY > posY && mouseY < posY + 7) {
            // The info text is stored as one translation entry; "/" separates its lines
            List<FormattedCharSequence> tooltips = new ArrayList<>();
            for (String info : I18n.m_118938_("tooltip.gravityintegration.flower_generation").split("/")) {
                // Each segment is wrapped to 180 pixels, so a long line can span several tooltip
                // rows.
                tooltips.addAll(this.f_96547_.m_92923_(Component.m_237113_(info), 180));
            }
            graphics.m_280245_(this.f_96547_, tooltips, mouseX, mouseY);
        }
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }
}
