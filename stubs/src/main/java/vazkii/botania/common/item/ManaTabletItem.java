// Stand-in for Botania's ManaTabletItem, a small working replacement: the one mana-holding item, its mana kept in the stack's "mana" tag.
package vazkii.botania.common.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import vazkii.botania.api.mana.ManaItem;

public class ManaTabletItem extends Item {
    public static final int MAX_MANA = 500_000;

    public ManaTabletItem(Properties props) {
        super(props);
    }

    public static class ManaItemImpl implements ManaItem {
        private final ItemStack stack;

        public ManaItemImpl(ItemStack stack) {
            this.stack = stack;
        }

        public int getMana() {
            return stack.m_41784_().m_128451_("mana");
        }

        public int getMaxMana() {
            return MAX_MANA;
        }

        public void addMana(int mana) {
            stack.m_41784_().m_128405_("mana", Math.max(0, Math.min(MAX_MANA, getMana() + mana)));
        }
    }
}
