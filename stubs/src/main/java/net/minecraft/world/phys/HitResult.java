// Stand-in for Minecraft's HitResult (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 f_82445_; // location

    protected HitResult(Vec3 location) {
        this.f_82445_ = location;
    }

    public Vec3 m_82450_() { // getLocation
        return f_82445_;
    }
}
