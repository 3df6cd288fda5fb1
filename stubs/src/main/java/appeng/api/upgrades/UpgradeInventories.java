// Stand-in for AE2's UpgradeInventories, a small working replacement: only what gravityintegration calls.
package appeng.api.upgrades;

import appeng.util.inv.AppEngInternalInventory;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class UpgradeInventories {
    private UpgradeInventories() {
    }

    public static IUpgradeInventory forMachine(ItemLike machineType, int maxUpgrades, MachineUpgradesChanged changeListener) {
        return new MachineUpgrades(machineType, maxUpgrades, changeListener);
    }

    private static final class MachineUpgrades extends AppEngInternalInventory implements IUpgradeInventory {
        private final ItemLike machine;
        private final MachineUpgradesChanged listener;

        MachineUpgrades(ItemLike machine, int slots, MachineUpgradesChanged listener) {
            super(null, slots, 1);
            this.machine = machine;
            this.listener = listener;
        }

        @Override
        public int getInstalledUpgrades(ItemLike card) {
            int n = 0;
            for (ItemStack s : this) if (s.m_41720_() == card.m_5456_()) n += s.m_41613_();
            return n;
        }

        @Override
        public int getMaxInstalled(ItemLike card) {
            return Upgrades.getMaxInstallable(card, machine);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            int here = getStackInSlot(slot).m_41720_() == stack.m_41720_() ? getStackInSlot(slot).m_41613_() : 0;
            return getInstalledUpgrades(stack.m_41720_()) - here < getMaxInstalled(stack.m_41720_());
        }

        @Override
        protected void onContentsChanged(int slot) {
            listener.onUpgradesChanged();
        }
    }
}
