/*
 * Client screen for the quarry menu. It draws the background texture, then a vertical energy bar
 * filled in proportion to the tile's stored energy, then the mined-block count centred under a
 * translated label. Numbers are grouped with spaces. Hovering over the bar shows stored energy
 * against a fixed maximum.
 */
package brain.gravityintegration.block.quantumquery;

import cofh.lib.common.energy.EnergyStorageCoFH;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class QuantumQuarryScreen extends AbstractContainerScreen<QuantumQuarryContainer> {
    private final DecimalFormat format;
    private final ResourceLocation background = new ResourceLocation("gravityintegration", "textures/screen/quantum_quarry.png");

    public QuantumQuarryScreen(QuantumQuarryContainer container, Inventory inventory, Component component) {
        super(container, inventory, component);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setGroupingSeparator(' ');
        // The pattern #,##0 with a space as separator prints 200000 as "200 000" and 0 as "0".
        format = new DecimalFormat("#,##0", symbols);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        m_280072_(graphics, mouseX, mouseY);

        // The strict bounds give a hover area of x 152 to 168 and y 7 to 77 relative to the
        // screen's corner, which covers the 18 by 72 bar.
        if (mouseX > f_97735_ + 151 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 6 && mouseY < f_97736_ + 78) {
            // The maximum is literal text matching the tile's energy capacity of 200000. It must
            // change whenever that capacity changes.
            m_257404_(Component.m_237110_("tooltip.gravityintegration.energy.ratio", format.format(f_97732_.tile.energy.getEnergyStored()), "200 000"));
        }
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // background
        graphics.m_280218_(background, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);

        EnergyStorageCoFH energy = f_97732_.tile.energy;
        // Bar height in pixels, from 0 to 72. For example, 100000 of 200000 gives 100000 * 72 /
        // 200000 = 36. Multiplying first keeps the precision, and 200000 * 72 still fits in an
        // int.
        int progress = energy.getEnergyStored() * 72 / energy.getMaxEnergyStored();
        if (progress > 0) {
            // Fills upward from the bottom edge at y + 78. The source region starts at u =
            // f_97726_, the same value used as the background's width, and at v = 72 - progress,
            // so that part of the texture sits to the right of the background.
            graphics.m_280218_(background, f_97735_ + 151, f_97736_ + 78 - progress, f_97726_, 72 - progress, 18, progress);
        }

        String text = I18n.m_118938_("info.gravityintegration.quantum_quarry.blocks_mined");
        // Centres each line as (f_97726_ - text width) / 2. The count is drawn one font line below
        // the label.
        graphics.m_280056_(f_96547_, text, f_97735_ + (f_97726_ - f_96547_.m_92895_(text)) / 2, f_97736_ + 16, 0x000000, false);
        text = format.format(f_97732_.tile.blockMined);
        graphics.m_280056_(f_96547_, text, f_97735_ + (f_97726_ - f_96547_.m_92895_(text)) / 2, f_97736_ + 16 + f_96547_.f_92714_, 0x000000, false);
    }

    /**
     * Empty, so nothing from the parent's version of this method is drawn; all text comes from
     * m_7286_.
     */
    @Override
    protected void m_280003_(@NotNull GuiGraphics graphics, int mouseX, int mouseY) {

    }
}
