// Stand-in for Minecraft's FluidTags (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    private static final ResourceKey<Registry<Fluid>> FLUID = ResourceKey.m_135788_(new ResourceLocation("fluid"));

    public static TagKey<Fluid> create(ResourceLocation id) {
        return TagKey.m_203882_(FLUID, id);
    }
}
