// Stand-in for Minecraft's Rarity (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;

public enum Rarity {
    COMMON(ChatFormatting.WHITE), UNCOMMON(ChatFormatting.YELLOW), RARE(ChatFormatting.AQUA), EPIC(ChatFormatting.LIGHT_PURPLE);

    public final ChatFormatting f_43022_; // color

    Rarity(ChatFormatting color) {
        this.f_43022_ = color;
    }

    public UnaryOperator<Style> getStyleModifier() { return s -> s.m_131140_(f_43022_); }
}
