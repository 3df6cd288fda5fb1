// Stand-in for Minecraft's RenderSystem (the game is not rebuilt): nothing is drawn, so these do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    /**
     * Does nothing in this stub; Minecraft's sets OpenGL's default alpha blend function.
     */
    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
    }
}
