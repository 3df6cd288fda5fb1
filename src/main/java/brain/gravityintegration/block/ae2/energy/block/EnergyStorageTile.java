/*
 * Holds energy in a BigEnergyStorage and exposes it in two ways: to an AE2 grid as ME storage of
 * one energy key, and to neighbours as the Forge energy capability. The grid mounts this storage
 * only while the node is online, and every online/offline change asks AE2 to re-query the mounts.
 * Capacity arrives from PacketChangeCapacity or from saved NBT through setCapacity, which also
 * resets the transfer limit and restores the stored amount it had before. The menu reads stored
 * amount and capacity directly from the public storage field.
 */
package brain.gravityintegration.block.ae2.energy.block;

import appeng.api.config.Actionable;
import appeng.api.networking.GridFlags;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.IStorageMounts;
import appeng.api.storage.IStorageProvider;
import appeng.api.storage.MEStorage;
import appeng.blockentity.grid.AENetworkBlockEntity;

import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;
import brain.gravityintegration.block.ae2.energy.storage.EnergyKeyType;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnergyStorageTile extends AENetworkBlockEntity implements MenuProvider, MEStorage, IStorageProvider {
    /**
     * Starts at 1_000_000, the same default the menu assumes before its first sync.
     */
    public final BigEnergyStorage storage = new BigEnergyStorage(1_000_000);

    private boolean wasOnline;

    public EnergyStorageTile(BlockPos pos, BlockState blockState) {
        super(GIBlocks.ME_ENERGY_STORAGE.getType(), pos, blockState);
        // Registers as a storage provider, and the node needs a grid channel to come online.
        getMainNode().addService(IStorageProvider.class, this)
            .setFlags(GridFlags.REQUIRE_CHANNEL);
    }

    /**
     * Negative values become Long.MAX_VALUE. The transfer rate follows the capacity.
     */
    public void setCapacity(long value) {
        long stored = storage.getStored();
        storage.setCapacity(value < 0 ? Long.MAX_VALUE : value);
        storage.setTransfer(storage.getCapacity());
        // If setting the capacity changed the stored amount, the difference is injected back. For
        // example, 500 stored dropping to 100 injects 400.
        if (stored != storage.getStored()) {
            storage.injectForceEnergy(stored - storage.getStored());
        }
    }

    @Override
    public void onMainNodeStateChanged(IGridNodeListener.State reason) {
        boolean currentOnline = getMainNode().isOnline();
        // Only transitions trigger the update, which makes AE2 call mountInventories again.
        if (wasOnline != currentOnline) {
            wasOnline = currentOnline;
            IStorageProvider.requestUpdate(getMainNode());
        }
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);

        // Capacity is saved under its own key next to the storage's own data.
        data.m_128356_("capacity", storage.getCapacity());
        storage.save(data);
    }

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);

        // Capacity is applied before storage.load, so the loaded stored amount is read into a
        // storage that already has its saved size.
        setCapacity(data.m_128454_("capacity"));
        storage.load(data);
    }


    //region ***** Menu *****
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        // Each opener gets a new menu bound to this tile.
        return new EnergyStorageMenu(windowsId, inventory, this);
    }
    //endregion ***** Menu *****


    //region ***** Override Methods *****
    @Override
    public boolean m_8077_() {
        return super.m_8077_();
    }

    @NotNull
    @Override
    public Component m_5446_() {
        return super.m_5446_();
    }

    @Override
    public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
        // Keys that are not of the energy key type are refused with 0 inserted.
        if (!EnergyKeyType.TYPE.contains(what)) return 0;
        // SIMULATE becomes the storage's simulate flag, so a simulated insert reports an amount
        // without changing the stored energy.
        return storage.receiveEnergy(amount, mode == Actionable.SIMULATE);
    }

    @Override
    public long extract(AEKey what, long amount, Actionable mode, IActionSource source) {
        if (!EnergyKeyType.TYPE.contains(what)) return 0;
        // Extraction follows the same key check and simulate mapping as insert.
        return storage.extractEnergy(amount, mode == Actionable.SIMULATE);
    }

    @Override
    public void getAvailableStacks(KeyCounter out) {
        // The whole stored amount is reported under the single EnergyKey.KEY.
        out.add(EnergyKey.KEY, storage.getStored());
    }

    @Override
    public Component getDescription() {
        return EnergyKeyType.ENERGY;
    }

    @Override
    public void mountInventories(IStorageMounts storageMounts) {
        if (getMainNode().isOnline()) {
            // Offline nodes mount nothing, so grid contents drop this storage until it comes
            // online and requests an update.
            storageMounts.mount(this);
        }
    }
    //endregion ***** Override Methods *****


    //region ***** Capability *****
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Every side gets a new LazyOptional around the same storage instance.
        if (cap == ForgeCapabilities.ENERGY) return LazyOptional.of(() -> storage).cast();
        return super.getCapability(cap, side);
    }
    //endregion ***** Capability *****
}
