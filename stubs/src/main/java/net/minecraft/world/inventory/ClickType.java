// Stand-in for Minecraft's ClickType (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
