// Stand-in for Forge's CraftingHelper (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
    /**
     * The context argument is ignored here; Forge passes it on to conditions that read tags, such
     * as its tag condition.
     */
    public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
        if (!json.has(memberName)) return true;
        for (JsonElement e : json.getAsJsonArray(memberName))
            if (!test(e.getAsJsonObject())) return false;
        return true;
    }

    private static boolean test(JsonObject c) {
        String type = c.get("type").getAsString();
        switch (type) {
            case "forge:true": return true;
            case "forge:false": return false;
            case "forge:mod_loaded": return ModList.get().isLoaded(c.get("modid").getAsString());
            case "forge:item_exists": return ForgeRegistries.ITEMS.containsKey(new ResourceLocation(c.get("item").getAsString()));
            case "forge:not": return !test(c.getAsJsonObject("value"));
            case "forge:and":
            case "forge:or":
                boolean and = type.equals("forge:and");
                for (JsonElement e : c.getAsJsonArray("values"))
                    if (test(e.getAsJsonObject()) != and) return !and;
                return and;
            // Only the seven types above are known, and any other type throws JsonSyntaxException,
            // including condition types Forge itself registers; Forge looks each type up among its
            // registered condition serializers.
            default: throw new JsonSyntaxException("Unknown condition type: " + type);
        }
    }

    public static Ingredient getIngredient(JsonElement json, boolean allowEmpty) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Json cannot be null");
        if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            // A "type" key is ignored here and "tag" wins over "item"; vanilla rejects an entry
            // that holds both, and Forge hands a typed object to that ingredient type's
            // serializer.
            if (o.has("tag")) return Ingredient.m_204132_(ItemTags.create(new ResourceLocation(o.get("tag").getAsString())));
            return Ingredient.m_43927_(new ItemStack(item(o)));
        }
        JsonArray array = json.getAsJsonArray();
        if (array.size() == 0) {
            if (allowEmpty) return Ingredient.f_43901_;
            throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        }
        if (array.size() == 1) return getIngredient(array.get(0), allowEmpty);
        ItemStack[] stacks = new ItemStack[array.size()];
        for (int i = 0; i < stacks.length; i++) {
            JsonObject o = array.get(i).getAsJsonObject();
            if (o.has("tag")) throw new JsonSyntaxException("Tags inside ingredient arrays are not supported here");
            stacks[i] = new ItemStack(item(o));
        }
        return Ingredient.m_43927_(stacks);
    }

    private static Item item(JsonObject o) {
        String id = o.get("item").getAsString();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    public static ItemStack getItemStack(JsonObject json, boolean readNBT, boolean disallowsAirInRecipe) {
        ItemStack stack = new ItemStack(item(json), json.has("count") ? json.get("count").getAsInt() : 1);
        if (disallowsAirInRecipe && stack.m_41619_()) throw new JsonSyntaxException("Invalid item: " + json.get("item").getAsString());
        if (readNBT && json.has("nbt")) {
            // Forge also accepts nbt given as an SNBT string; this stub reads only objects.
            if (!json.get("nbt").isJsonObject()) throw new JsonSyntaxException("Only object nbt is supported here");
            fill(stack.m_41784_(), json.getAsJsonObject("nbt"));
        }
        return stack;
    }

    private static void fill(CompoundTag tag, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                CompoundTag sub = new CompoundTag();
                fill(sub, v.getAsJsonObject());
                tag.m_128365_(k, sub);
            } else if (!v.isJsonPrimitive()) {
                // Arrays land here and throw, whereas Forge parses the nbt text with Minecraft's
                // TagParser, which reads them as list tags.
                throw new JsonSyntaxException("Unsupported nbt value at " + k);
            } else {
                JsonPrimitive p = v.getAsJsonPrimitive();
                if (p.isBoolean()) tag.m_128379_(k, p.getAsBoolean());
                else if (p.isNumber()) tag.m_128405_(k, p.getAsInt());
                else tag.m_128359_(k, p.getAsString());
            }
        }
    }
}
