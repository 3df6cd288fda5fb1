// Stand-in for AE2's PatternProviderLogicHost, a small working replacement: only what gravityintegration calls.
package appeng.helpers.patternprovider;

import appeng.api.config.Settings;
import appeng.api.config.YesNo;
import appeng.api.implementations.blockentities.PatternContainer;
import appeng.api.implementations.blockentities.PatternContainerGroup;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.IGrid;
import appeng.api.stacks.AEItemKey;
import appeng.api.util.IConfigManager;
import appeng.api.util.IConfigurableObject;
import appeng.helpers.IPriorityHost;
import appeng.menu.ISubMenu;
import appeng.menu.locator.MenuLocator;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public interface PatternProviderLogicHost extends IConfigurableObject, IPriorityHost, PatternContainer {
    PatternProviderLogic getLogic();

    BlockEntity getBlockEntity();

    void saveChanges();

    EnumSet<Direction> getTargets();

    @Nullable
    AEItemKey getTerminalIcon();

    @Override
    default IConfigManager getConfigManager() {
        return getLogic().getConfigManager();
    }

    @Override
    default int getPriority() {
        return getLogic().getPriority();
    }

    @Override
    default void setPriority(int priority) {
        getLogic().setPriority(priority);
    }

    // AE2 opens its pattern-provider menu here; no caller in this host
    default void openMenu(Player player, MenuLocator locator) {
    }

    /**
     * This stub does nothing here, while AE2 reopens the pattern provider menu when a sub-menu
     * such as priority returns.
     */
    @Override
    default void returnToMainMenu(Player player, ISubMenu subMenu) {
    }

    @Override
    default ItemStack getMainMenuIcon() {
        AEItemKey icon = getTerminalIcon();
        return icon == null ? ItemStack.f_41583_ : icon.toStack();
    }

    @Override
    @Nullable
    default IGrid getGrid() {
        return getLogic().getGrid();
    }

    @Override
    default boolean isVisibleInTerminal() {
        return getLogic().getConfigManager().getSetting(Settings.PATTERN_ACCESS_TERMINAL) == YesNo.YES;
    }

    @Override
    default InternalInventory getTerminalPatternInventory() {
        return getLogic().getPatternInv();
    }

    /**
     * This stub builds the group from the terminal icon alone, while AE2 first tries to describe
     * the machines the provider faces.
     */
    @Override
    default PatternContainerGroup getTerminalGroup() {
        AEItemKey icon = getTerminalIcon();
        return new PatternContainerGroup(icon, icon == null ? Component.m_237119_() : icon.getDisplayName(), List.of());
    }
}
