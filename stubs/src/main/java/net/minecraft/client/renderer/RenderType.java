// Stand-in for Minecraft's RenderType (the game is not rebuilt): only named layers.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid"), CUTOUT = new RenderType("cutout"), TRANSLUCENT = new RenderType("translucent_moving_block");
    public final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType m_110451_() { // solid
        return SOLID;
    }

    public static RenderType m_110463_() { // cutout
        return CUTOUT;
    }

    public static RenderType m_110503_() {
        return TRANSLUCENT;
    }
}
