// Stand-in for Forge's IEnergyStorage (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    int receiveEnergy(int maxReceive, boolean simulate);

    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();
}
