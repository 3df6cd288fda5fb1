// Stand-in for Minecraft's Mth (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); } // clamp

    public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); } // clamp

    public static int m_14167_(float v) { return (int) Math.ceil(v); } // ceil
}
