// Stand-in for Minecraft's GuiGraphics (the game is not rebuilt): draws nothing, records each call in log.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;

public class GuiGraphics {
    public final List<String> log = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { // pose
        return pose;
    }

    // positions are recorded after the pose's translation
    private String at(float x, float y) {
        Vector3f v = pose.m_85850_().m_252922_().transformPosition(x, y, 0, new Vector3f());
        return Math.round(v.x) + " " + Math.round(v.y);
    }

    /**
     * The colour is ignored and not recorded, so later log entries look the same whatever tint was
     * set.
     */
    public void m_280246_(float r, float g, float b, float a) { // setColor
    }

    public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { // blit
        log.add("blit " + tex + " " + at(x, y) + " " + w + " " + h + " " + u + " " + v);
    }

    public void m_280398_(ResourceLocation tex, int x, int y, int z, float u, float v, int w, int h, int tw, int th) { // blit
        log.add("blit " + tex + " " + at(x, y) + " " + w + " " + h + " " + (int) u + " " + (int) v);
    }

    public void m_280159_(int x, int y, int z, int w, int h, TextureAtlasSprite sprite) { // blit a sprite
        log.add("sprite " + sprite.id + " " + at(x, y) + " " + w + " " + h);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { // fill
        log.add("fill " + at(x1, y1) + " " + (x2 - x1) + " " + (y2 - y1) + " " + Integer.toHexString(color));
    }

    public void m_280256_(ItemStack stack, int x, int y, int seed) { // renderItem
        if (!stack.m_41619_()) log.add("item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + at(x, y));
    }

    public void m_280302_(Font font, ItemStack stack, int x, int y, String text) { // renderItemDecorations
        // Only the count text is logged; the durability bar and cooldown overlay that Minecraft
        // draws here leave no entry.
        if (!stack.m_41619_() && (text != null || stack.m_41613_() != 1))
            log.add("count " + (text != null ? text : String.valueOf(stack.m_41613_())) + " " + at(x, y));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { // drawString
        return drawString(font, text, (float) x, (float) y, color, shadow);
    }

    public int drawString(Font font, String text, float x, float y, int color, boolean shadow) {
        log.add("text " + text + " " + at(x, y));
        // Returns x plus the text width; Minecraft adds one more when shadow is on.
        return (int) x + font.m_92895_(text);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) { // drawCenteredString
        drawString(font, text, x - font.m_92895_(text) / 2, y, color, true);
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) { // renderComponentTooltip
        List<String> s = new ArrayList<>();
        for (Component c : lines) s.add(c.getString());
        tooltip(s, x, y);
    }

    public void m_280245_(Font font, List<? extends FormattedCharSequence> lines, int x, int y) { // renderTooltip
        List<String> s = new ArrayList<>();
        for (FormattedCharSequence c : lines) s.add(c.getString());
        tooltip(s, x, y);
    }

    // host: records a tooltip, lines joined by " | "
    public void tooltip(List<String> lines, int x, int y) {
        log.add("tooltip " + String.join(" | ", lines) + " " + at(x, y));
    }
}
