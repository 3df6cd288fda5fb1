// Stand-in for Minecraft's EntityType (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/**
 * The item and experience-orb types have no factory, so create gives null for them, unlike
 * Minecraft, whose factories build both.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<ExperienceOrb> f_20570_ = new EntityType<>(null, 0.5f, 0.5f); // EXPERIENCE_ORB
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(null, 0.25f, 0.25f); // ITEM
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6f, 1.8f); // PLAYER
    public static final EntityType<WitherBoss> f_20496_ = new EntityType<>(WitherBoss::new, 0.9f, 3.5f); // WITHER

    @Nullable
    private final EntityFactory<T> factory;
    final float width, height;
    public List<ItemStack> loot = List.of(); // host: what its loot table gives

    public EntityType(@Nullable EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    @Nullable
    public T m_20615_(Level level) { // create
        return factory == null ? null : factory.m_20721_(this, level);
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level); // create
    }
}
