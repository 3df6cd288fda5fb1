// Stand-in for Minecraft's Entity (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.UUID;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

/**
 * Position, yaw and drop capture are plain fields, and the bounding box is rebuilt from the type's
 * size on each call.
 */
public abstract class Entity {
    private static final Direction[] HORIZONTAL = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot;
    private UUID uuid = UUID.randomUUID();
    private boolean removed, shift;
    @Nullable
    private Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() { // getType
        return type;
    }

    public Level m_9236_() { // level
        return level;
    }

    public Level m_20193_() { // getCommandSenderWorld
        return level;
    }

    public UUID m_20148_() { // getUUID
        return uuid;
    }

    public void m_20084_(UUID uuid) { // setUUID
        this.uuid = uuid;
    }

    public double m_20185_() { // getX
        return x;
    }

    public double m_20186_() { // getY
        return y;
    }

    public double m_20189_() { // getZ
        return z;
    }

    public Vec3 m_20182_() { // position
        return new Vec3(x, y, z);
    }

    public void m_6034_(double x, double y, double z) { // setPos
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float m_146908_() { // getYRot
        return yRot;
    }

    public void m_146922_(float yRot) { // setYRot
        this.yRot = yRot;
    }

    public Direction m_6350_() { // getDirection: the horizontal facing of the yaw
        return HORIZONTAL[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    public float m_20205_() { // getBbWidth
        return type.width;
    }

    public float m_20206_() { // getBbHeight
        return type.height;
    }

    public AABB m_20191_() { // getBoundingBox
        double w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public double m_20238_(Vec3 v) { // distanceToSqr
        return m_20182_().m_82557_(v);
    }

    public boolean m_6144_() { // isShiftKeyDown
        return shift;
    }

    public void m_20260_(boolean shift) { // setShiftKeyDown
        this.shift = shift;
    }

    public DamageSources m_269291_() { // damageSources
        return level.m_269111_();
    }

    public boolean m_6469_(DamageSource source, float amount) { // hurt
        return false;
    }

    /**
     * This only sets the removed flag; Minecraft also stores the reason and notifies the level's
     * entity callback.
     */
    public void m_142687_(RemovalReason reason) { // remove
        removed = true;
    }

    public void m_146870_() { // discard
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean m_213877_() { // isRemoved
        return removed;
    }

    public boolean m_6084_() { // isAlive
        return !removed;
    }

    // Drops a stack here: into the captured drops when something captures them, else into the level.
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) { // spawnAtLocation
        if (stack.m_41619_() || level.f_46443_) return null;
        // The dropped item gets no pickup delay here, unlike Minecraft, which gives it the default
        // one.
        ItemEntity e = new ItemEntity(level, x, y, z, stack);
        if (captureDrops != null) captureDrops.add(e);
        else level.m_7967_(e);
        return e;
    }

    @Nullable
    public Collection<ItemEntity> captureDrops() {
        return captureDrops;
    }

    @Nullable
    public Collection<ItemEntity> captureDrops(@Nullable Collection<ItemEntity> value) {
        Collection<ItemEntity> old = captureDrops;
        captureDrops = value;
        return old;
    }

    /**
     * Only these two reasons exist here; Minecraft also has reasons for unloading and for changing
     * dimension.
     */
    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
