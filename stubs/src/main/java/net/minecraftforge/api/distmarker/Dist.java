// Stand-in for Forge's Dist (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
