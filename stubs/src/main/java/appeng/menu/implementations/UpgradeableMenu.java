// Stand-in for AE2's UpgradeableMenu, a small working replacement: only what gravityintegration calls.
package appeng.menu.implementations;

import appeng.api.config.FuzzyMode;
import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.api.upgrades.IUpgradeInventory;
import appeng.api.upgrades.IUpgradeableObject;
import appeng.api.util.IConfigManager;
import appeng.api.util.IConfigurableObject;
import appeng.menu.AEBaseMenu;
import appeng.menu.SlotSemantics;
import appeng.menu.guisync.GuiSync;
import appeng.menu.slot.RestrictedInputSlot;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.ItemLike;

public class UpgradeableMenu<T extends IUpgradeableObject> extends AEBaseMenu {
    private final T host;
    @GuiSync(0)
    public RedstoneMode rsMode = RedstoneMode.IGNORE;
    @GuiSync(1)
    public FuzzyMode fzMode = FuzzyMode.IGNORE_ALL;

    public UpgradeableMenu(MenuType<?> menuType, int id, Inventory ip, T host) {
        super(menuType, id, ip, host);
        this.host = host;
        setupInventorySlots();
        setupUpgrades();
        setupConfig();
        createPlayerInventorySlots(ip);
    }

    public T getHost() {
        return host;
    }

    protected void setupInventorySlots() {
    }

    protected void setupConfig() {
    }

    protected void setupUpgrades() {
        IUpgradeInventory upgrades = host.getUpgrades();
        for (int i = 0; i < upgrades.size(); i++)
            addSlot(new RestrictedInputSlot(RestrictedInputSlot.PlacableItemType.UPGRADES, upgrades, i), SlotSemantics.UPGRADE);
    }

    @Override
    public void m_38946_() {
        if (isServerSide() && host instanceof IConfigurableObject co) loadSettingsFromHost(co.getConfigManager());
        standardDetectAndSendChanges();
    }

    protected void loadSettingsFromHost(IConfigManager cm) {
        if (cm.getSettings().contains(Settings.FUZZY_MODE)) fzMode = cm.getSetting(Settings.FUZZY_MODE);
        if (cm.getSettings().contains(Settings.REDSTONE_CONTROLLED)) rsMode = cm.getSetting(Settings.REDSTONE_CONTROLLED);
    }

    public boolean hasUpgrade(ItemLike upgradeCard) {
        return host.isUpgradedWith(upgradeCard);
    }

    public RedstoneMode getRedStoneMode() {
        return rsMode;
    }

    public FuzzyMode getFuzzyMode() {
        return fzMode;
    }
}
