// Stand-in for AE2's Upgrades, a small working replacement: only what gravityintegration calls.
package appeng.api.upgrades;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class Upgrades {
    private static final Map<Item, Map<Item, Integer>> CARDS = new HashMap<>();

    private Upgrades() {
    }

    public static synchronized void add(ItemLike upgradeCard, ItemLike upgradableObject, int maxSupported) {
        CARDS.computeIfAbsent(upgradeCard.m_5456_(), k -> new HashMap<>()).put(upgradableObject.m_5456_(), maxSupported);
    }

    public static synchronized int getMaxInstallable(ItemLike upgradeCard, ItemLike upgradableObject) {
        return CARDS.getOrDefault(upgradeCard.m_5456_(), Map.of()).getOrDefault(upgradableObject.m_5456_(), 0);
    }
}
