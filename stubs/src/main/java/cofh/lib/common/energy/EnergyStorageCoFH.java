// Stand-in for CoFH Core's EnergyStorageCoFH, a small working replacement: only what gravityintegration calls.
package cofh.lib.common.energy;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyStorageCoFH implements IEnergyStorage {
    protected int energy;
    protected int capacity;
    protected int maxReceive;
    protected int maxExtract;

    public EnergyStorageCoFH(int capacity) {
        this(capacity, capacity);
    }

    public EnergyStorageCoFH(int capacity, int maxTransfer) {
        this.capacity = capacity;
        this.maxReceive = maxTransfer;
        this.maxExtract = maxTransfer;
    }

    public void setEnergyStored(int amount) {
        energy = Math.max(0, Math.min(capacity, amount));
    }

    public int receiveEnergy(int amount, boolean simulate) {
        int got = Math.min(capacity - energy, Math.min(maxReceive, amount));
        if (!simulate) energy += got;
        return got;
    }

    public int extractEnergy(int amount, boolean simulate) {
        return extractEnergyOverride(Math.min(maxExtract, amount), simulate);
    }

    // Extracts without the per-call transfer limit.
    public int extractEnergyOverride(int amount, boolean simulate) {
        int got = Math.min(energy, amount);
        if (!simulate) energy -= got;
        return got;
    }

    public int getEnergyStored() {
        return energy;
    }

    public int getMaxEnergyStored() {
        return capacity;
    }

    public EnergyStorageCoFH read(CompoundTag tag) {
        setEnergyStored(tag.m_128451_("Energy"));
        return this;
    }

    public CompoundTag write(CompoundTag tag) {
        tag.m_128405_("Energy", energy);
        return tag;
    }
}
