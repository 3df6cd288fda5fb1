// Stand-in for Minecraft's Fluids (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid f_76191_ = reg("empty"); // EMPTY
    public static final Fluid f_76193_ = reg("water"); // WATER
    public static final Fluid f_76195_ = reg("lava"); // LAVA

    private static Fluid reg(String id) {
        Fluid f = new Fluid() {};
        ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", id), f);
        return f;
    }
}
