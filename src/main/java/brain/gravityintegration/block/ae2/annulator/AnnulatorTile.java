package brain.gravityintegration.block.ae2.annulator;

import appeng.api.config.FuzzyMode;
import appeng.api.config.RedstoneMode;
import appeng.api.config.Setting;
import appeng.api.config.Settings;
import appeng.api.config.YesNo;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.GridFlags;
import appeng.api.stacks.GenericStack;
import appeng.api.upgrades.IUpgradeInventory;
import appeng.api.upgrades.IUpgradeableObject;
import appeng.api.upgrades.MachineUpgradesChanged;
import appeng.api.upgrades.UpgradeInventories;
import appeng.api.util.AECableType;
import appeng.api.util.IConfigManager;
import appeng.api.util.IConfigurableObject;
import appeng.blockentity.ServerTickingBlockEntity;
import appeng.blockentity.grid.AENetworkInvBlockEntity;
import appeng.me.helpers.MachineSource;
import appeng.util.ConfigManager;
import appeng.util.IConfigManagerListener;
import appeng.util.inv.AppEngInternalInventory;

import brain.gravityintegration.init.GIBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
        this.config = new AppEngInternalInventory(this, 12, 1);
        this.upgrades = UpgradeInventories.forMachine(GIBlocks.ME_ANNULATOR.getItem(), 2, this);
        this.getMainNode().setFlags(GridFlags.REQUIRE_CHANNEL);
        this.cm.registerSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.IGNORE);
        this.cm.registerSetting(Settings.FUZZY_MODE, FuzzyMode.IGNORE_ALL);
        this.lastRedstoneState = YesNo.UNDECIDED;

    }

    @Override
    public void addAdditionalDrops(Level level, BlockPos pos, List<ItemStack> drops) {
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

    @Override
    public void serverTick() {

    }

    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new AnnulatorMenu(windowsId, inventory, this);
    }

    @Nullable
    @Override
    public InternalInventory getSubInventory(ResourceLocation id) {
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
