// Stand-in for Botania's BotaniaItems, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

// Each item is registered as botania:<name>.
public final class BotaniaItems {
    public static final Item manaSteel = item("manasteel_ingot");
    public static final Item manaPearl = item("mana_pearl");
    public static final Item manaDiamond = item("mana_diamond");
    public static final Item vial = item("vial");
    public static final Item flask = item("flask");
    public static final Item gaiaIngot = item("gaia_ingot");
    public static final Item terraSword = item("terra_sword");
    public static final Item lifeEssence = item("life_essence");
    public static final Item ancientWillAhrim = item("ancient_will_ahrim");
    public static final Item ancientWillDharok = item("ancient_will_dharok");
    public static final Item ancientWillGuthan = item("ancient_will_guthan");
    public static final Item ancientWillTorag = item("ancient_will_torag");
    public static final Item ancientWillVerac = item("ancient_will_verac");
    public static final Item ancientWillKaril = item("ancient_will_karil");
    public static final Item overgrowthSeed = item("overgrowth_seed");
    public static final Item blackLotus = item("black_lotus");
    public static final Item blackerLotus = item("blacker_lotus");
    public static final Item pinkinator = item("pinkinator");

    private static Item item(String name) {
        // Each item is a plain Item with default properties, unlike Botania, where items such as
        // the terra sword and black lotus have their own classes.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("botania", name), item);
        return item;
    }
}
