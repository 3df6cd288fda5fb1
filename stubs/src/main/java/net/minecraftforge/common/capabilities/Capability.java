// Stand-in for Forge's Capability (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    Capability() {
    }
}
