/*
 * Draws the energy key in AE2 GUIs as a plain colored square, draws nothing on block faces, and
 * names it by the key's own display name.
 */
package brain.gravityintegration.block.ae2.energy.storage;

import appeng.api.client.AEKeyRenderHandler;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class EnergyKeyRenderer implements AEKeyRenderHandler<EnergyKey> {
    @Override
    public void drawInGui(Minecraft minecraft, GuiGraphics guiGraphics, int x, int y, EnergyKey what) {
        // Fills the area from (x+1, y+1) to (x+15, y+15), a 14 by 14 square, with opaque ARGB
        // color 0xFFD02020.
        guiGraphics.m_280509_(x + 1, y + 1, x + 15, y + 15, 0xFFD02020);
    }

    @Override
    public void drawOnBlockFace(PoseStack poseStack, MultiBufferSource buffers, EnergyKey what, float scale, int combinedLight, Level level) {
    }

    @Override
    public Component getDisplayName(EnergyKey stack) {
        // Comes from EnergyKeyType.ENERGY through EnergyKey.computeDisplayName.
        return stack.getDisplayName();
    }
}
