/*
 * Runs the ME annulator, a grid device that on each server tick, while its redstone condition
 * holds, extracts from network storage every stack matching any of its switched-on filters. The
 * twelve filter slots in config pair index for index with the twelve states flags. The menu flips
 * those flags through changeState and reads them packed by getState, and the same packing is used
 * for NBT. A fuzzy card widens item matching, and a redstone card makes isActive consult the
 * configured RedstoneMode.
 */
package brain.gravityintegration.block.ae2.annulator;

import appeng.api.config.Actionable;
import appeng.api.config.FuzzyMode;
import appeng.api.config.RedstoneMode;
import appeng.api.config.Setting;
import appeng.api.config.Settings;
import appeng.api.config.YesNo;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.GridFlags;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.api.storage.MEStorage;
import appeng.api.upgrades.IUpgradeInventory;
import appeng.api.upgrades.IUpgradeableObject;
import appeng.api.upgrades.MachineUpgradesChanged;
import appeng.api.upgrades.UpgradeInventories;
import appeng.api.util.AECableType;
import appeng.api.util.IConfigManager;
import appeng.api.util.IConfigurableObject;
import appeng.blockentity.ServerTickingBlockEntity;
import appeng.blockentity.grid.AENetworkInvBlockEntity;
import appeng.core.definitions.AEItems;
import appeng.me.helpers.MachineSource;
import appeng.util.ConfigManager;
import appeng.util.IConfigManagerListener;
import appeng.util.inv.AppEngInternalInventory;

import brain.gravityintegration.init.GIBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AnnulatorTile extends AENetworkInvBlockEntity implements IUpgradeableObject,
        IConfigManagerListener, ServerTickingBlockEntity, MenuProvider,
        MachineUpgradesChanged, IConfigurableObject {

    private boolean registerListener = false;
    /**
     * Holds one flag per config slot; index i switches filtering by slot i on or off and maps to
     * bit i of getState.
     */
    private final boolean[] states = new boolean[12];
    private final IConfigManager cm;
    private final MachineSource machineSource;
    private final AppEngInternalInventory config;
    private final IUpgradeInventory upgrades;
    private YesNo lastRedstoneState;
    private boolean signal = false;

    public AnnulatorTile(BlockPos blockPos, BlockState blockState) {
        super(GIBlocks.ME_ANNULATOR.getType(), blockPos, blockState);
        this.cm = new ConfigManager(this);
        this.machineSource = new MachineSource(this);
        // Twelve filter slots, each holding at most one item.
        this.config = new AppEngInternalInventory(this, 12, 1);
        // Two upgrade slots, keyed to the annulator item.
        this.upgrades = UpgradeInventories.forMachine(GIBlocks.ME_ANNULATOR.getItem(), 2, this);
        this.getMainNode().setFlags(GridFlags.REQUIRE_CHANNEL);
        this.cm.registerSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.IGNORE);
        this.cm.registerSetting(Settings.FUZZY_MODE, FuzzyMode.IGNORE_ALL);
        // UNDECIDED means no reading has been taken yet, so the first pulse check after creation
        // cannot fire.
        this.lastRedstoneState = YesNo.UNDECIDED;

    }

    @Override
    public void addAdditionalDrops(Level level, BlockPos pos, List<ItemStack> drops) {
        // Installed cards that wrap a generic stack add that stack's own drops; ordinary stacks
        // are added as they are.
        for (var is : this.upgrades) {
            var gs = GenericStack.unwrapItemStack(is);
            if (gs != null) {
                gs.what().addDrops(gs.amount(), drops, level, pos);
            } else {
                drops.add(is);
            }
        }
    }


    @Override
    public IUpgradeInventory getUpgrades() {
        return this.upgrades;
    }

    @Override
    public AECableType getCableConnectionType(Direction dir) {
        return AECableType.SMART;
    }

    @Override
    public AppEngInternalInventory getInternalInventory() {
        return this.config;
    }

    // voids the network's stock of every switched-on filter
    @Override
    public void serverTick() {
        if (!isActive()) return;
        // For each switched-on slot that holds a filter, every matching entry in the cached stock
        // is extracted in full with MODULATE, so the matched stock is removed from storage
        // outright. A slot whose flag is on but which holds no item is skipped.
        getMainNode().ifPresent((grid, node) -> {
            MEStorage storage = grid.getStorageService().getInventory();
            var stock = grid.getStorageService().getCachedInventory();
            for (int i = 0; i < states.length; i++) {
                GenericStack filter = GenericStack.fromItemStack(config.getStackInSlot(i));
                if (!states[i] || filter == null) continue;
                for (var entry : stock) {
                    if (matches(filter.what(), entry.getKey())) {
                        storage.extract(entry.getKey(), entry.getLongValue(), Actionable.MODULATE, machineSource);
                    }
                }
            }
        });
    }

    private boolean matches(AEKey filter, AEKey key) {
        // With a fuzzy card, two item keys match when they are the same item regardless of other
        // data; non-item keys, and any keys without the card, need full equality.
        if (isUpgradedWith(AEItems.FUZZY_CARD) && filter instanceof AEItemKey item && key instanceof AEItemKey other) {
            return item.getItem() == other.getItem();
        }
        return filter.equals(key);
    }

    private boolean isActive() {
        // Without a redstone card the device is always on, and lastRedstoneState is left
        // unchanged.
        if (!isUpgradedWith(AEItems.REDSTONE_CARD)) return true;
        YesNo last = lastRedstoneState;
        // The level query at the tile's position runs on each call, so SIGNAL_PULSE is true only
        // on the call where the reading goes from NO to YES; for example, NO then YES gives true
        // once, and YES again on the next tick gives false.
        lastRedstoneState = f_58857_.m_276867_(f_58858_) ? YesNo.YES : YesNo.NO;
        return switch (cm.getSetting(Settings.REDSTONE_CONTROLLED)) {
            case IGNORE -> true;
            case LOW_SIGNAL -> lastRedstoneState == YesNo.NO;
            case HIGH_SIGNAL -> lastRedstoneState == YesNo.YES;
            case SIGNAL_PULSE -> lastRedstoneState == YesNo.YES && last == YesNo.NO;
        };
    }

    public void changeState(int slot) {
        // slot must be 0–11; the flag flips and saveChanges persists it.
        states[slot] = !states[slot];
        saveChanges();
    }

    public int getState() {
        // Packs flag i into bit i; slots 0 and 3 switched on give 1 + 8 = 9.
        int state = 0;
        for (int i = 0; i < states.length; i++) {
            if (states[i]) state |= 1 << i;
        }
        return state;
    }

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        upgrades.readFromNBT(data, "upgrades");
        cm.readFromNBT(data);
        // Unpacks the same layout, and bits above 11 are ignored.
        int state = data.m_128451_("states");
        for (int i = 0; i < states.length; i++) {
            states[i] = (state >> i & 1) == 1;
        }
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        upgrades.writeToNBT(data, "upgrades");
        cm.writeToNBT(data);
        data.m_128405_("states", getState());
    }

    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new AnnulatorMenu(windowsId, inventory, this);
    }

    @Nullable
    @Override
    public InternalInventory getSubInventory(ResourceLocation id) {
        // Exposes upgrades and config under AE2's standard sub-inventory ids and passes any other
        // id to the parent.
        return id.equals(UPGRADES) ? this.upgrades : id.equals(CONFIG) ? this.config : super.getSubInventory(id);
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public void onChangeInventory(InternalInventory inv, int slot) {
    }

    @Override
    public void onSettingChanged(IConfigManager manager, Setting<?> setting) {
        // Setting changes are saved so the redstone and fuzzy modes persist.
        saveChanges();
    }

    @Override
    public void onUpgradesChanged() {
        this.m_6596_();
    }

    @Override
    public IConfigManager getConfigManager() {
        return this.cm;
    }
}
