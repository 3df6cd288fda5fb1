// Stand-in for Forge's LogicalSide (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }
