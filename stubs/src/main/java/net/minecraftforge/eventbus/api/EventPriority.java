// Stand-in for Forge's EventPriority (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
