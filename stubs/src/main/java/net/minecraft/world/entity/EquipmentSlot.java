// Stand-in for Minecraft's EquipmentSlot (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
