// Stand-in for CoFH Core's ExperienceFluid, a small working replacement: only what gravityintegration calls.
package cofh.core.common.fluid;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

// One experience fluid, registered as cofh_core:experience on first use, with CoFH's tag forge:experience.
public class ExperienceFluid {
    private static ExperienceFluid instance;
    private final Fluid still = new Fluid() {};

    public static synchronized ExperienceFluid create() {
        if (instance == null) {
            instance = new ExperienceFluid();
            ForgeRegistries.FLUIDS.register(new ResourceLocation("cofh_core", "experience"), instance.still);
            TagKey.bind(FluidTags.create(new ResourceLocation("forge", "experience")), List.of(new ResourceLocation("cofh_core", "experience")));
        }
        return instance;
    }

    public Supplier<Fluid> still() {
        return () -> still;
    }
}
