/*
 * Screen for the combiner CPU menu. It uses a fixed background texture and writes a single status
 * word, drawn from the menu's synced powered flag, into the foreground.
 */
package brain.gravityintegration.block.ae2.combiner_cpu;

import brain.gravityexpansion.helper.screen.ScreenBase;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CombinerCpuScreen extends ScreenBase<CombinerCpuMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("gravityintegration", "textures/screen/me_combiner_cpu.png");

    public CombinerCpuScreen(CombinerCpuMenu menu, Inventory inventory, Component title) {
        super(menu, inventory);
    }

    @Override
    public ResourceLocation getTexture() {
        // Same static texture for every instance.
        return TEXTURE;
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Text is "Online" when the synced flag is true and "Offline" otherwise. It is drawn at
        // offset (8, 20) from the screen's two origin fields, in grey 0x404040, without shadow.
        graphics.m_280056_(f_96547_, f_97732_.powered ? "Online" : "Offline", f_97735_ + 8, f_97736_ + 20, 0x404040, false);
    }
}
