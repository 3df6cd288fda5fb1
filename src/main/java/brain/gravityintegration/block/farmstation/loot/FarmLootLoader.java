/*
 * Loads farm-station loot entries from the JSON resources in the "farmloot" folder on each
 * resource reload and keeps them in one shared map keyed by resource id. apply rebuilds the map
 * from scratch, and find picks the entry whose filter accepts a sapling. getLoots hands out the
 * live map, which the sync packet both writes from and overwrites on the client. The static loaded
 * flag is set after apply runs and after a sync packet is decoded.
 */
package brain.gravityintegration.block.farmstation.loot;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class FarmLootLoader extends SimpleJsonResourceReloadListener {
    public static final FarmLootLoader INSTANCE = new FarmLootLoader();
    public static boolean loaded;
    private final Logger logger = LogUtils.getLogger();
    private final Map<ResourceLocation, FarmLoot> byName = new HashMap<>();

    public FarmLootLoader() {
        super(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create(), "farmloot");
    }

    @Override
    protected void apply(@NotNull Map<ResourceLocation, JsonElement> elementMap, @NotNull ResourceManager manager, @NotNull ProfilerFiller filler) {
        // The map is cleared first so that entries removed from the data packs do not survive a
        // reload.
        this.byName.clear();
        for (Map.Entry<ResourceLocation, JsonElement> entry : elementMap.entrySet()) {
            final ResourceLocation id = entry.getKey();
            try {
                if (!entry.getValue().isJsonObject()) {
                    logger.debug("Skipping loading farmloot {} as json element not object", id);
                    continue;
                }
                final JsonObject object = entry.getValue().getAsJsonObject();
                // An entry whose conditions fail is dropped silently, without a log line.
                if (!CraftingHelper.processConditions(object, "conditions", ICondition.IContext.EMPTY)) continue;

                final FarmLoot loot = new FarmLoot();
                loot.filter = CraftingHelper.getIngredient(object.get("filter"), false);
                // Both grow times default to 3200 when they are absent.
                loot.minGrowTime = GsonHelper.m_13824_(object, "min_grow_time", 3200);
                loot.maxGrowTime = GsonHelper.m_13824_(object, "max_grow_time", 3200);
                // The weights array is required. A missing one throws, and the catch below skips
                // the whole entry.
                final JsonArray array = GsonHelper.m_13933_(object, "weights");
                for (int i = 0; i < array.size(); i++) {
                    final JsonObject weightJson = array.get(i).getAsJsonObject();
                    final FarmLoot.Drop drop = new FarmLoot.Drop();
                    drop.stack = CraftingHelper.getItemStack(GsonHelper.m_13930_(weightJson, "stack"), true, true);
                    drop.min = GsonHelper.m_13824_(weightJson, "min", 1);
                    drop.max = GsonHelper.m_13824_(weightJson, "max", 1);
                    // A max below min is raised to min, so a drop with min 3 and max 1 becomes
                    // exactly 3.
                    if (drop.max < drop.min)
                        drop.max = drop.min;
                    loot.drops.add(drop);
                }

                this.byName.put(entry.getKey(), loot);
            } catch (IllegalArgumentException | IllegalStateException | JsonParseException exception) {
                logger.error("Parsing error loading farmloot {}", id, exception);
            }
        }
        loaded = true;
    }

    @Nullable
    public FarmLoot find(ItemStack stack) {
        // The match comes from iterating a HashMap, so when several filters accept the same stack,
        // which one wins is not defined. A null result means no entry applies.
        return this.byName.values().stream().filter(farmLoot -> farmLoot.matches(stack)).findFirst().orElse(null);
    }

    public Map<ResourceLocation, FarmLoot> getLoots() {
        return this.byName;
    }
}
