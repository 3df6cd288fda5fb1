// Stand-in for Draconic Evolution's ModularPickaxe, a small working replacement: the ore breaker accepts it by class name.
package com.brandon3055.draconicevolution.items.equipment;

import net.minecraft.world.item.Item;

public class ModularPickaxe extends Item {
    public ModularPickaxe(Properties properties) {
        super(properties);
    }
}
