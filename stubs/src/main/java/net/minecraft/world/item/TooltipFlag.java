// Stand-in for Minecraft's TooltipFlag (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = () -> false; // NORMAL

    boolean m_7050_(); // isAdvanced
}
