// Stand-in for Minecraft's DamageSource (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
    @Nullable
    private final Entity causing;

    public DamageSource(String msgId, @Nullable Entity causing) {
        this.causing = causing;
    }

    @Nullable
    public Entity m_7639_() { // getEntity
        return causing;
    }
}
