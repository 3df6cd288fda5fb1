// Stand-in for AE2's IUpgradeableObject, a small working replacement: only what gravityintegration calls.
package appeng.api.upgrades;

import net.minecraft.world.level.ItemLike;

public interface IUpgradeableObject {
    IUpgradeInventory getUpgrades();

    default boolean isUpgradedWith(ItemLike upgradeCard) {
        return getUpgrades().isInstalled(upgradeCard);
    }
}
