/*
 * Base for block entities that store Botania mana up to a fixed capacity and can take it from
 * bursts and sparks. storageMana is the shared counter: receiveMana fills it with a clamp, and
 * useMana drains it in per-step slices tied to the inherited progress field. The tag methods save
 * storageMana beside the data that StuckBlockEntity saves. getCapability hands out this same
 * object for both the mana receiver and the spark attachable capabilities.
 */
package brain.gravityintegration.block.botania;

import brain.gravityintegration.misc.botania.ManaUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.mana.ManaReceiver;
import vazkii.botania.api.mana.spark.ManaSpark;
import vazkii.botania.api.mana.spark.SparkAttachable;

public abstract class ManaReceiverBlockEntity extends StuckBlockEntity implements ManaReceiver, SparkAttachable {
    public int storageMana;
    public int capacityMana;

    public ManaReceiverBlockEntity(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state, int inventorySize, int capacityMana) {
        super(tileEntityTypeIn, pos, state, inventorySize);
        this.capacityMana = capacityMana;
    }

    @Override
    public Level getManaReceiverLevel() {
        return f_58857_;
    }

    @Override
    public BlockPos getManaReceiverPos() {
        return f_58858_;
    }

    @Override
    public int getCurrentMana() {
        return storageMana;
    }

    @Override
    public boolean isFull() {
        return storageMana >= capacityMana;
    }

    @Override
    public void receiveMana(int mana) {
        // Clamps at capacity, so any surplus is lost: with 900 stored, capacity 1000 and 200
        // incoming, storage becomes 1000.
        storageMana = Math.min(storageMana + mana, capacityMana);
        m_6596_();
    }

    public int getManaPerTick() {
        return 0;
    }

    public boolean isDecrementResource() {
        return false;
    }

    // spends this tick's share of cost (progress runs 0..100) and advances progress
    protected boolean useMana(int cost) {
        // The slice is the difference of two floored shares, so the slices over progress 0..99 add
        // up to exactly cost; with cost 250, progress 0 spends 2 and progress 1 spends 3. The long
        // casts keep cost*(progress+1) from overflowing int.
        int use = (int) ((long) cost * (progress + 1) / 100 - (long) cost * progress / 100);
        // When storage is short, nothing is spent and progress does not move, so the same slice is
        // tried again on a later call.
        if (storageMana < use) return false;
        storageMana -= use;
        progress++;
        return true;
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128405_("storageMana", storageMana);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag compound) {
        super.m_142466_(compound);
        // The loaded value is not clamped to capacityMana.
        storageMana = compound.m_128451_("storageMana");
    }

    @Override
    public boolean canReceiveManaFromBursts() {
        return true;
    }

    @Override
    public boolean canAttachSpark(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getAvailableSpaceForMana() {
        // The floor at 0 covers storage above capacity, such as a loaded value larger than
        // capacityMana.
        return Math.max(0, capacityMana - storageMana);
    }

    @Override
    public ManaSpark getAttachedSpark() {
        return ManaUtils.findSpark(this);
    }

    @Override
    public boolean areIncomingTranfersDone() {
        // Tied to canReceiveManaFromBursts, so a subclass that overrides that to return false also
        // reports its transfers as done.
        return !canReceiveManaFromBursts();
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Every other capability, on any side, gets an empty optional.
        if (cap == BotaniaForgeCapabilities.MANA_RECEIVER || cap == BotaniaForgeCapabilities.SPARK_ATTACHABLE) {
            return LazyOptional.of(() -> this).cast();
        }
        return LazyOptional.empty();
    }
}
