// Stand-in for Minecraft's Mob (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected int f_21364_; // xpReward

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    /**
     * Returns the bare reward, unlike Minecraft, which adds 1 to 3 for each worn or held item that
     * may drop.
     */
    @Override
    public int m_213860_() { // getExperienceReward
        return f_21364_;
    }
}
