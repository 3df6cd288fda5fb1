// Stand-in for Minecraft's LivingEntity (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public abstract class LivingEntity extends Entity {
    protected float maxHealth = 20;
    private float health = maxHealth;
    private boolean dead;
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float m_21223_() { // getHealth
        return health;
    }

    public void m_21153_(float health) { // setHealth
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public float m_21233_() { // getMaxHealth
        return maxHealth;
    }

    public boolean m_21224_() { // isDeadOrDying
        return health <= 0;
    }

    @Override
    public boolean m_6084_() { // isAlive
        return !m_213877_() && !m_21224_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) { // hurt
        if (m_9236_().f_46443_ || m_213877_() || m_21224_()) return false;
        m_21153_(health - amount);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public void m_6074_() { // kill
        m_6469_(m_269291_().m_269341_(), Float.MAX_VALUE);
    }

    // Dies at once: loot (as Forge hands it out), experience orbs when a player killed it, then removal.
    public void m_6667_(DamageSource source) { // die
        if (dead) return;
        dead = true;
        if (m_9236_() instanceof ServerLevel level) {
            m_6668_(source);
            int xp = m_213860_();
            if (xp > 0 && source.m_7639_() instanceof Player) ExperienceOrb.m_147082_(level, m_20182_(), xp);
        }
        m_142687_(RemovalReason.KILLED);
    }

    // Forge's order: the loot goes into a capture list of its own, LivingDropsEvent is posted with it, then
    // (unless a listener cancelled it) each drop is added to the level; a list set by the caller is replaced.
    protected void m_6668_(DamageSource source) { // dropAllDeathLoot
        captureDrops(new ArrayList<>());
        m_7625_(source, true);
        m_7472_(source, 0, true);
        Collection<ItemEntity> drops = captureDrops(null);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops))) drops.forEach(m_9236_()::m_7967_);
    }

    protected void m_7625_(DamageSource source, boolean hitByPlayer) { // dropFromLootTable
        for (ItemStack s : m_6095_().loot) m_19983_(s.m_41777_());
    }

    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) { // dropCustomDeathLoot
    }

    public int m_213860_() { // getExperienceReward
        return 0;
    }

    public ItemStack m_21120_(InteractionHand hand) { // getItemInHand
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) { // setItemInHand
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }
}
