// Stand-in for Minecraft's Fluid (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Fluid {
    public boolean m_205067_(TagKey<Fluid> tag) { // is
        return tag.ids().contains(ForgeRegistries.FLUIDS.getKey(this));
    }
}
