// Replacement for gravityexpansion's BigEnergyStorage, written from gravityintegration's callers.
package brain.gravityexpansion.helper.energy;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.energy.IEnergyStorage;

// a Forge energy storage counted in longs; the int view is clamped
public class BigEnergyStorage implements IEnergyStorage {
    private long stored, capacity, maxReceive, maxExtract;

    public BigEnergyStorage(long capacity) {
        this(capacity, capacity, capacity);
    }

    public BigEnergyStorage(long capacity, long maxReceive, long maxExtract) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    public long getStored() {
        return stored;
    }

    public long getCapacity() {
        return capacity;
    }

    public void setStored(long stored) {
        this.stored = stored;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public void setTransfer(long transfer) {
        maxReceive = maxExtract = transfer;
    }

    // adds (or with a negative amount removes) energy past the transfer limits, within 0..capacity
    public void injectForceEnergy(long amount) {
        stored = Math.max(0, Math.min(capacity, stored + amount));
    }

    public long receiveEnergy(long amount, boolean simulate) {
        long n = Math.max(0, Math.min(capacity - stored, Math.min(maxReceive, amount)));
        if (!simulate) stored += n;
        return n;
    }

    public long extractEnergy(long amount, boolean simulate) {
        long n = Math.max(0, Math.min(stored, Math.min(maxExtract, amount)));
        if (!simulate) stored -= n;
        return n;
    }

    public void save(CompoundTag tag) {
        tag.m_128356_("energy", stored);
    }

    public void load(CompoundTag tag) {
        stored = tag.m_128454_("energy");
    }

    @Override
    public int receiveEnergy(int amount, boolean simulate) {
        return (int) receiveEnergy((long) amount, simulate);
    }

    @Override
    public int extractEnergy(int amount, boolean simulate) {
        return (int) extractEnergy((long) amount, simulate);
    }

    @Override
    public int getEnergyStored() {
        return (int) Math.min(Integer.MAX_VALUE, stored);
    }
}
