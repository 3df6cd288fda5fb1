// Stand-in for Minecraft's Player (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/**
 * Inventory and experience sit in public fields, and the game mode is a plain flag.
 */
public abstract class Player extends LivingEntity {
    public final Inventory f_36093_; // inventory
    public AbstractContainerMenu f_36096_; // containerMenu
    public int f_36078_; // experienceLevel
    public int f_36079_; // totalExperience
    public float f_36080_; // experienceProgress
    public boolean creative; // host: game mode
    private final GameProfile profile;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.profile = profile;
        // containerMenu stays null; Minecraft starts it as the player's inventory menu.
        this.f_36093_ = new Inventory(this);
        m_20084_(profile.getId());
        m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        m_146922_(yRot);
    }

    public Inventory m_150109_() { // getInventory
        return f_36093_;
    }

    public GameProfile m_36316_() { // getGameProfile
        return profile;
    }

    public boolean m_7500_() { // isCreative
        return creative;
    }

    public boolean m_36356_(ItemStack stack) { // addItem
        return f_36093_.m_36054_(stack);
    }

    /**
     * Drops at the feet with no throw motion or pickup delay, unlike Minecraft.
     */
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean all) { // drop
        return m_19983_(stack);
    }

    public int m_36323_() { // getXpNeededForNextLevel
        return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
    }

    /**
     * Negative amounts lower no level here, unlike Minecraft.
     */
    public void m_6756_(int xp) { // giveExperiencePoints
        f_36079_ += xp;
        long points = Math.round(f_36080_ * m_36323_()) + (long) xp;
        while (points >= m_36323_()) {
            points -= m_36323_();
            f_36078_++;
        }
        f_36080_ = points / (float) m_36323_();
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) { // getItemInHand
        return hand == InteractionHand.MAIN_HAND ? f_36093_.m_36056_() : f_36093_.f_35976_.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) { // setItemInHand
        if (hand == InteractionHand.MAIN_HAND) f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
        else f_36093_.f_35976_.set(0, stack);
    }
}
