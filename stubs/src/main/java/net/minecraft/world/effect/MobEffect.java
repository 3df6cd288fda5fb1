// Stand-in for Minecraft's MobEffect (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.effect;

public class MobEffect {
    protected MobEffect() {
    }
}
