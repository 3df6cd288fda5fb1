// Stand-in for Minecraft's Enchantment (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
