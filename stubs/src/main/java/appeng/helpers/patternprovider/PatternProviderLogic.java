// Stand-in for AE2's PatternProviderLogic, a small working replacement: only what gravityintegration calls.
package appeng.helpers.patternprovider;

import appeng.api.config.Settings;
import appeng.api.config.YesNo;
import appeng.api.crafting.IPatternDetails;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.GridFlags;
import appeng.api.networking.IGrid;
import appeng.api.networking.IManagedGridNode;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.stacks.KeyCounter;
import appeng.api.util.IConfigManager;
import appeng.util.ConfigManager;
import appeng.util.inv.AppEngInternalInventory;
import appeng.util.inv.InternalInventoryHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

// Holds the pattern inventory and offers its decoded patterns. Pushing to neighbouring machines and its ticker
// are left out: both subclasses in the mod replace the crafting and ticking services with their own.
public class PatternProviderLogic implements InternalInventoryHost, ICraftingProvider {
    private final PatternProviderLogicHost host;
    private final IManagedGridNode mainNode;
    private final AppEngInternalInventory patternInventory;
    private final List<IPatternDetails> patterns = new ArrayList<>();
    private final ConfigManager configManager = new ConfigManager((manager, setting) -> saveChanges());
    private int priority;

    public PatternProviderLogic(IManagedGridNode mainNode, PatternProviderLogicHost host, int patternInventorySize) {
        this.host = host;
        this.mainNode = mainNode.setFlags(GridFlags.REQUIRE_CHANNEL)
                .addService(ICraftingProvider.class, this);
        this.patternInventory = new AppEngInternalInventory(this, patternInventorySize);
        // This stub registers only the terminal-visibility setting, while AE2 also registers
        // blocking mode and crafting lock settings.
        configManager.registerSetting(Settings.PATTERN_ACCESS_TERMINAL, YesNo.YES);
    }

    public InternalInventory getPatternInv() {
        return patternInventory;
    }

    public IConfigManager getConfigManager() {
        return configManager;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        saveChanges();
        ICraftingProvider.requestUpdate(mainNode);
    }

    @Nullable
    public IGrid getGrid() {
        return mainNode.getGrid();
    }

    public void updatePatterns() {
        patterns.clear();
        for (ItemStack stack : patternInventory) {
            IPatternDetails details = PatternDetailsHelper.decodePattern(stack, host.getBlockEntity().m_58904_());
            if (details != null) patterns.add(details);
        }
        ICraftingProvider.requestUpdate(mainNode);
    }

    @Override
    public List<IPatternDetails> getAvailablePatterns() {
        return patterns;
    }

    @Override
    public int getPatternPriority() {
        return priority;
    }

    @Override
    public boolean pushPattern(IPatternDetails patternDetails, KeyCounter[] inputHolder) {
        return false;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    public void onMainNodeStateChanged() {
        if (mainNode.isActive()) mainNode.ifPresent((grid, node) -> grid.getTickManager().alertDevice(node));
    }

    @Override
    public void saveChanges() {
        host.saveChanges();
    }

    @Override
    public void onChangeInventory(InternalInventory inv, int slot) {
        saveChanges();
        updatePatterns();
    }

    /**
     * This stub saves only settings, patterns and priority. AE2 also saves the items still waiting
     * to be pushed and the side they go to.
     */
    public void writeToNBT(CompoundTag tag) {
        configManager.writeToNBT(tag);
        patternInventory.writeToNBT(tag, "patterns");
        tag.m_128405_("priority", priority);
    }

    public void readFromNBT(CompoundTag tag) {
        configManager.readFromNBT(tag);
        patternInventory.readFromNBT(tag, "patterns");
        priority = tag.m_128451_("priority");
    }

    public void clearContent() {
        patternInventory.clear();
    }
}
