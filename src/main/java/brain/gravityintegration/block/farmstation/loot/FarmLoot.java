/*
 * Describes one farm-station loot entry and turns it into tooltip lines. The filter picks which
 * saplings the entry applies to, and the entry also holds a grow-time range and the drops
 * produced.
 */
package brain.gravityintegration.block.farmstation.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class FarmLoot {
    public Ingredient filter;
    public List<Drop> drops = new ArrayList<>();
    public int minGrowTime;
    public int maxGrowTime;

    public boolean matches(ItemStack sapling) {
        return filter.test(sapling);
    }

    public void tooltip(List<Component> tooltips, int speed) {
        // Grow times are integer-divided by speed, so speed must be nonzero. For example, min
        // 3200, max 6400 and speed 2 show "1600-3200", while equal bounds show a single number.
        tooltips.add(Component.m_237110_("tooltip.gravityintegration.wood_farm_station.grow_time", minGrowTime == maxGrowTime ? minGrowTime / speed : minGrowTime / speed + "-" + maxGrowTime / speed));
        tooltips.add(Component.m_237115_("tooltip.gravityintegration.wood_farm_station.production"));
        for (Drop drop : drops) {
            // Square brackets are stripped from the item name. A negative min is shown as 0, so a
            // drop of -2 to 3 reads "0-3".
            tooltips.add(Component.m_237110_("tooltip.gravityintegration.wood_farm_station.item", drop.stack.m_41611_().getString().replaceAll("[\\[\\]]", ""), drop.min == drop.max ? drop.min : Math.max(drop.min, 0) + "-" + drop.max));
        }
    }

    @Override
    public String toString() {
        return "FarmLoot{" +
               "filter=" + filter +
               ", min_grow_time=" + minGrowTime +
               ", max_grow_time=" + maxGrowTime +
               '}';
    }

    public static class Drop {
        public ItemStack stack;
        public int min;
        public int max;
    }
}
