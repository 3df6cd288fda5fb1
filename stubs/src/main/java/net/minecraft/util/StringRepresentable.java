// Stand-in for Minecraft's StringRepresentable (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_(); // getSerializedName
}
