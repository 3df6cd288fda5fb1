// Stand-in for Minecraft's MobEffects (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect(); // REGENERATION
}
