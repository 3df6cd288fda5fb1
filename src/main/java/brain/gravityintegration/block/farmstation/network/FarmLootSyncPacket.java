/*
 * Sends the server's whole farm-loot map to a client. write serializes every entry in
 * FarmLootLoader's shared map. The buffer constructor decodes the entries straight back into that
 * same map, replaces what the client had and marks it loaded, so no separate handler step applies
 * the data.
 */
package brain.gravityintegration.block.farmstation.network;

import brain.gravityexpansion.helper.network.BasePacket;
import brain.gravityintegration.block.farmstation.loot.FarmLoot;
import brain.gravityintegration.block.farmstation.loot.FarmLootLoader;

import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class FarmLootSyncPacket extends BasePacket {
    public FarmLootSyncPacket() {
    }

    public FarmLootSyncPacket(FriendlyByteBuf buf) {
        Map<ResourceLocation, FarmLoot> map = FarmLootLoader.INSTANCE.getLoots();
        // Clearing the live map in place removes entries that are absent on the server, and
        // callers holding getLoots see the new contents.
        map.clear();
        int size = buf.m_130242_();
        for (int i = 0; i < size; i++) {
            ResourceLocation id = buf.m_130281_();
            FarmLoot loot = new FarmLoot();
            loot.filter = Ingredient.m_43940_(buf);
            loot.minGrowTime = buf.m_130242_();
            loot.maxGrowTime = buf.m_130242_();
            int drops = buf.m_130242_();
            for (int j = 0; j < drops; j++) {
                FarmLoot.Drop drop = new FarmLoot.Drop();
                drop.stack = buf.m_130267_();
                drop.min = buf.m_130242_();
                drop.max = buf.m_130242_();
                loot.drops.add(drop);
            }
            map.put(id, loot);
        }
        FarmLootLoader.loaded = true;
    }

    @Override
    public void write(FriendlyByteBuf buf) {
        Map<ResourceLocation, FarmLoot> map = FarmLootLoader.INSTANCE.getLoots();
        // The field order here must mirror the read constructor exactly: the count, then for each
        // entry the id, filter, min and max grow time, and drop count, then each drop's stack, min
        // and max.
        buf.m_130130_(map.size());
        map.forEach((location, loot) -> {
            buf.m_130085_(location);
            loot.filter.m_43923_(buf);
            buf.m_130130_(loot.minGrowTime);
            buf.m_130130_(loot.maxGrowTime);
            buf.m_130130_(loot.drops.size());
            loot.drops.forEach(drop -> {
                buf.m_130055_(drop.stack);
                buf.m_130130_(drop.min);
                buf.m_130130_(drop.max);
            });
        });
    }
}
