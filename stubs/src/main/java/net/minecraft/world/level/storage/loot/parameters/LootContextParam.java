// Stand-in for Minecraft's LootContextParam (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
}
