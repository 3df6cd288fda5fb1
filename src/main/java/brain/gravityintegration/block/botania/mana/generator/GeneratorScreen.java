/*
 * Generator screen built on ScreenBase. The background pass shades each of slots 4 to 7 that holds
 * no item, draws an info icon, the generation text and a vertical mana bar. The foreground pass
 * shows text lists when the mouse is over the bar or the icon. The background pass also overwrites
 * the tile's capacity from getCapacityFromPool every frame, so the bar and the capacity tooltip
 * use that refreshed value.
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

public class GeneratorScreen extends ScreenBase<GeneratorContainer> {
    public GeneratorScreen(GeneratorContainer container, Inventory player, Component component) {
        super(container, player);
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("gravityintegration", "textures/screen/natural_mana_generator.png");
    }

    @Override
    protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        super.renderBackground(graphics, mouseX, mouseY, pt);
        GeneratorTile machine = f_97732_.tile;
        // The top slots 4 and 5 take their overlay from just right of the main background, at u =
        // f_97726_.
        for (int xX = 0; xX < 2; xX++)
            if (machine.m_8020_(4 + xX).m_41619_())
                ScreenApi.renderTextureRect(graphics, f_97735_ + 134 + xX * 18, f_97736_ + 19, f_97726_ + xX * 18, 0, 16, 16);
        // The bottom row walks right to left, so slot 6 lands at x 152 and slot 7 at x 134,
        // matching the container layout.
        for (int xX = 0; xX < 2; xX++)
            if (machine.m_8020_(6 + xX).m_41619_())
                ScreenApi.renderTextureRect(graphics, f_97735_ + 152 - xX * 18, f_97736_ + 37, f_97726_ + 18 - xX * 18, 18, 16, 16);
        ScreenApi.renderTextureRect(graphics, f_97735_ + f_97726_ - 15, f_97736_ + 8, f_97726_, 36, 7, 7);
        graphics.m_280137_(f_96547_, I18n.m_118938_("tooltip.gravityintegration.flower_generation.generate", machine.guiGeneration), (f_96543_ - f_97726_) / 2 + 95, (f_96544_ - f_97727_) / 2 + 68, 0xffffff);
        // Capacity must be refreshed here, before the bar below reads it.
        machine.capacity = machine.getCapacityFromPool();

        int x = (f_96543_ - f_97726_) / 2 + 8, y = (f_96544_ - f_97727_) / 2 + 8;
        ScreenApi.setShaderTexture(new ResourceLocation("gravityintegration", "textures/screen/mana_bar.png"));
        ScreenApi.renderTextureRect(graphics, x, y, 16, 0, 16, 66, 32, 66);

        // Stops before the fill when capacity is zero or less, which would otherwise divide by
        // zero.
        if (machine.getCapacity() <= 0) return;
        // Scales stored mana to 65 pixels with long arithmetic and caps the result at 65. For
        // example, 500 of 1000 gives 32.
        int height = Math.min(65, (int) (machine.getCurrentMana() * 65L / machine.getCapacity()));
        // The fill grows upward from the bar's bottom, using the left half (u 0) of the 32x66 bar
        // texture.
        if (height > 0)
            ScreenApi.renderTextureRect(graphics, x, y + 65 - height, 0, 0, 16, height, 32, 66);
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float pt) {
        int x = (f_96543_ - f_97726_) / 2, y = (f_96544_ - f_97727_) / 2;
        // The hover box covers the bar from (8,8) to (24,74) inclusive.
        if (mouseX >= x + 8 && mouseX <= x + 24 && mouseY >= y + 8 && mouseY <= y + 74) {
            GeneratorTile machine = f_97732_.tile;
            List<Component> tooltips = new ArrayList<>();
            tooltips.add(Component.m_237110_("tooltip.gravityintegration.flower_generation.storage", machine.getCurrentMana()));
            tooltips.add(Component.m_237110_("tooltip.gravityintegration.flower_generation.capacity", machine.getCapacity()));
            graphics.m_280666_(f_96547_, tooltips, mouseX, mouseY);
        }
        int posX = x + f_97726_ - 15, posY = y + 8;
        // This is the same 7x7 icon the background pass drew 15 pixels from the right edge; the
        // bounds here are exclusive.
        if (mouseX > posX && mouseX < posX + 7 && mouseY > posY && mouseY < posY + 7) {
            List<FormattedCharSequence> tooltips = new ArrayList<>();
            // The info tooltip is stored as one translation, separated into lines by "/"
            for (String info : I18n.m_118938_("tooltip.gravityintegration.flower_generation").split("/"))
                tooltips.addAll(f_96547_.m_92923_(Component.m_237113_(info), 120));
            graphics.m_280245_(f_96547_, tooltips, mouseX, mouseY);
        }
        super.renderForeground(graphics, mouseX, mouseY, pt);
    }
}
