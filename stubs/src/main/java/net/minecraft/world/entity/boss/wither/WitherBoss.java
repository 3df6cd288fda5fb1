// Stand-in for Minecraft's WitherBoss (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Its custom death drop lacks Minecraft's super call and extended item lifetime.
 */
public class WitherBoss extends Monster {
    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
        maxHealth = 300;
        m_21153_(300);
        f_21364_ = 50;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) { // dropCustomDeathLoot
        m_19983_(new ItemStack(Items.f_42686_));
    }
}
