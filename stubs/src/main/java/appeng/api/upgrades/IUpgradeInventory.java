// Stand-in for AE2's IUpgradeInventory, a small working replacement: only what gravityintegration calls.
package appeng.api.upgrades;

import appeng.api.inventories.InternalInventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public interface IUpgradeInventory extends InternalInventory {
    int getInstalledUpgrades(ItemLike upgradeCard);

    int getMaxInstalled(ItemLike upgradeCard);

    default boolean isInstalled(ItemLike upgradeCard) {
        return getInstalledUpgrades(upgradeCard) > 0;
    }

    void readFromNBT(CompoundTag data, String name);

    void writeToNBT(CompoundTag data, String name);
}
