// Stand-in for Minecraft's Tag (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_(); // getId

    Tag m_6426_(); // copy
}
