/*
 * tests for the Botania machine blocks, all in one shared host level. The helpers register items
 * and blocks under the botania_test namespace, add recipes to the level, place tiles at distinct
 * coordinates, and push mana through the mana receiver capability. A screen is opened by a
 * right-click and rendered into a log of draw calls. Each test fills slots by index, ticks the
 * host a counted number of times, then checks mana, slot contents and one drawn line, often the
 * mana bar. Several tests copy a tile's saved tag into a fresh tile to check what survives a save
 * and load.
 */
package brain.gravityintegration.block.botania;

import static org.junit.jupiter.api.Assertions.*;

import brain.gravityintegration.block.botania.gaia_killer.GaiaKillerTile;
import brain.gravityintegration.block.botania.mana.battery.ManaBatteryTile;
import brain.gravityintegration.block.botania.mana.charger.ManaChargerTile;
import brain.gravityintegration.block.botania.mana.generator.ManaGeneratorTile;
import brain.gravityintegration.block.botania.mechanical.agglomeration.AgglomerationTile;
import brain.gravityintegration.block.botania.mechanical.alfheimportal.AlfheimPortalTile;
import brain.gravityintegration.block.botania.mechanical.apothecary.ApothecaryTile;
import brain.gravityintegration.block.botania.mechanical.brewery.BreweryTile;
import brain.gravityintegration.block.botania.mechanical.manapool.ManaPoolTile;
import brain.gravityintegration.block.botania.mechanical.puredaisy.PureDaisyTile;
import brain.gravityintegration.block.botania.mechanical.runicaltar.RunicAltarTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.RecipeHelper;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.recipe.*;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.block.BotaniaFlowerBlocks;
import vazkii.botania.common.item.BotaniaItems;
import vazkii.botania.common.item.ManaTabletItem;
import vazkii.botania.common.lib.BotaniaTags;
import vazkii.botania.xplat.XplatAbstractions;

class BotaniaMachinesTest {
    static final HostLauncher host = HostLauncher.start();
    /**
     * drawn lines start with these prefixes, and their trailing numbers are compared only as raw
     * text
     */
    static final String GUI = "blit gravityintegration:textures/screen/", BAR = GUI + "elements/mana_bar.png ";

    static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(id(name), item);
        return item;
    }

    static ItemStack stack(ItemLike item) {
        return new ItemStack(item);
    }

    static Ingredient of(Item item) {
        return Ingredient.m_43927_(stack(item));
    }

    static ResourceLocation id(String name) {
        return new ResourceLocation("botania_test", name);
    }

    static void add(Recipe<?> recipe) {
        host.level.m_7465_().addRecipe(recipe);
    }

    /**
     * an unchecked cast to whatever type the caller assigns, so a wrong type fails only at the
     * assignment
     */
    static <T extends BlockEntity> T place(int x, int z, Block block) {
        return (T) host.level.m_7702_(host.place(new BlockPos(x, 64, z), block));
    }

    /**
     * a negative amount draws mana out, as the battery test does; a tile without the capability
     * throws a NullPointerException here
     */
    static void burst(BlockEntity tile, int mana) {
        tile.getCapability(BotaniaForgeCapabilities.MANA_RECEIVER, null).orElse(null).receiveMana(mana);
    }

    // right-clicks the block and renders the opened screen
    static List<String> open(BlockEntity tile) {
        BlockPos pos = tile.m_58899_();
        host.level.m_8055_(pos).m_60734_().m_6227_(host.level.m_8055_(pos), host.level, pos, host.player,
                InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.log;
    }

    /**
     * an empty end matches any line that has the prefix
     */
    static boolean drawn(List<String> log, String prefix, String end) {
        return log.stream().anyMatch(s -> s.startsWith(prefix) && s.endsWith(end));
    }

    @Test
    void generatorBurnsFuelThroughItsFlower() {
        TagKey<Item> tag = BotaniaTags.Items.GENERATING_SPECIAL_FLOWERS;
        // copies the tag's ids and rebinds with endoflame added, so the flower in slot 4 counts as
        // generating
        Set<ResourceLocation> ids = new HashSet<>(tag.ids());
        ids.add(new ResourceLocation("botania", "endoflame"));
        TagKey.bind(tag, ids);
        Item fuel = item("fuel");
        ForgeHooks.FUELS.put(fuel, 40);
        ManaGeneratorTile tile = place(500, 0, GIBlocks.NATURAL_MANA_GENERATOR.getBlock());
        tile.m_6836_(0, new ItemStack(fuel, 2));
        tile.m_6836_(4, stack(BotaniaFlowerBlocks.endoflame));
        tile.m_6836_(6, stack(BotaniaBlocks.manaPool));
        host.tick(5);
        // one of the two fuel items is already used after 5 ticks; 20 more ticks use the other and
        // reach 60 mana
        assertEquals(15, tile.getCurrentMana());
        assertEquals(1, tile.m_8020_(0).m_41613_());
        host.tick(20);
        assertEquals(60, tile.getCurrentMana());
        assertTrue(tile.m_8020_(0).m_41619_());
        assertTrue(drawn(open(tile), BAR, "16 66 16 0"));
        Item bread = new Item(new Item.Properties().m_41489_(new FoodProperties(5)));
        ids.add(new ResourceLocation("botania", "gourmaryllis"));
        TagKey.bind(tag, ids);
        tile.m_6836_(0, new ItemStack(bread, 2));
        tile.m_6836_(4, stack(BotaniaFlowerBlocks.gourmaryllis));
        host.tick(10); // 35 mana a tick for 50 ticks: 5 nutrition squared x 70 a meal
        assertEquals(60 + 350, tile.getCurrentMana());
        // guiGeneration holds the current rate for the screen
        assertEquals(35, tile.guiGeneration);
    }

    @Test
    void asgardandelionFillsTheBatteryItIsBoundTo() {
        ManaBatteryTile battery = place(510, 0, GIBlocks.MANA_BATTERY.getBlock());
        // placed three blocks away along z
        place(510, 3, GIBlocks.FLOATING_ASGARDANDELION.getBlock());
        host.tick(3);
        // three ticks are enough to reach 2,000,000
        assertEquals(2_000_000, battery.getCurrentMana());
        assertTrue(drawn(open(battery), BAR, "16 13 0 0"));
    }

    @Test
    void chargerChargesAManaItem() {
        ManaChargerTile tile = place(520, 0, GIBlocks.MANA_CHARGER.getBlock());
        Item tablet = new ManaTabletItem(new Item.Properties());
        ForgeRegistries.ITEMS.register(id("mana_tablet"), tablet);
        tile.m_6836_(0, stack(tablet));
        // 600,000 sent: the tablet takes 500,000 and moves from slot 0 to slot 1, leaving 100,000
        // in the charger
        burst(tile, 600_000);
        host.tick(1);
        assertEquals(500_000, XplatAbstractions.INSTANCE.findManaItem(tile.m_8020_(1)).getMana());
        assertTrue(tile.m_8020_(0).m_41619_());
        assertEquals(100_000, tile.getCurrentMana());
        assertTrue(drawn(open(tile), BAR, "16 6 0 0"));
    }

    @Test
    void gaiaKillerMakesLoot() {
        GaiaKillerTile tile = place(530, 0, GIBlocks.GAIA_KILLER.getBlock());
        tile.m_6836_(0, new ItemStack(BotaniaItems.gaiaIngot, 2));
        tile.m_6836_(1, stack(BotaniaItems.terraSword));
        burst(tile, 10_000_000);
        host.tick(1199);
        assertTrue(drawn(open(tile), GUI + "gaia_killer.png", "10 33 3 175"));
        // 1199 ticks at 1024 mana each, with the craft not yet done
        assertEquals(10_000_000 - 1199 * 1024, tile.getCurrentMana());
        assertEquals(1199, tile.craftProcess);
        host.tick(1);
        // the 1200th tick gives 16 life essence, uses one of the two ingots and keeps the sword
        assertEquals(new ItemStack(BotaniaItems.lifeEssence, 16).toString(), tile.m_8020_(2).toString());
        assertEquals(1, tile.m_8020_(0).m_41613_());
        assertFalse(tile.m_8020_(1).m_41619_());
    }

    @Test
    void manaPoolFollowsTheCatalystAndKeepsWhatDoesNotFit() {
        Item in = item("pool_in"), out = item("pool_out"), plain = item("pool_plain");
        // one recipe needs the alchemy catalyst; the other, with a null catalyst, needs none
        add(new ManaInfusionRecipe(id("pool"), stack(out), of(in), 300, new StateIngredient(BotaniaBlocks.alchemyCatalyst)));
        add(new ManaInfusionRecipe(id("plain"), stack(plain), of(in), 600, null));
        ManaPoolTile tile = place(540, 0, GIBlocks.MECHANICAL_MANA_POOL.getBlock());
        tile.m_6836_(0, new ItemStack(in, 4));
        tile.m_6836_(1, stack(BotaniaBlocks.conjurationCatalyst));
        burst(tile, 1_501_500);
        host.tick(1);
        assertEquals(4, tile.m_8020_(0).m_41613_()); // neither recipe takes this catalyst
        tile.m_6836_(1, stack(BotaniaBlocks.alchemyCatalyst));
        host.tick(1);
        assertEquals(out, tile.m_8020_(2).m_41720_());
        tile.m_6836_(1, ItemStack.f_41583_);
        host.tick(2);
        assertEquals(2, tile.m_8020_(0).m_41613_()); // made once, then waits for the output slot
        tile.m_6836_(2, ItemStack.f_41583_);
        host.tick(1);
        assertEquals(new ItemStack(plain, 2).toString(), tile.m_8020_(2).toString());
        // 1,501,500 less 300 for one out and 600 for each of two plain leaves 1,500,000
        assertEquals(1_500_000, tile.getCurrentMana());
        assertTrue(drawn(open(tile), GUI + "mechanical_mana_pool.png", "72 6 0 167"));
    }

    @Test
    void agglomerationPlateMakesTerrasteel() {
        Item terrasteel = item("terrasteel");
        add(new TerrestrialAgglomerationRecipe(id("terra"), stack(terrasteel), 500_000,
                of(BotaniaItems.manaSteel), of(BotaniaItems.manaPearl), of(BotaniaItems.manaDiamond)));
        AgglomerationTile tile = place(550, 0, GIBlocks.MECHANICAL_AGGLOMERATION_PLATE.getBlock());
        tile.m_6836_(0, stack(BotaniaItems.manaSteel));
        tile.m_6836_(1, stack(BotaniaItems.manaPearl));
        tile.m_6836_(2, stack(BotaniaItems.manaDiamond));
        burst(tile, 1_100_000);
        host.tick(99);
        // the recipe's 500,000 is spent at 5000 a tick over 100 ticks, so 99 ticks leave 1,100,000
        // - 495,000
        assertEquals(99, tile.progress);
        assertEquals(605_000, tile.getCurrentMana());
        host.tick(1);
        // the 100th tick finishes the craft, the total spent being exactly 500,000
        assertEquals(terrasteel, tile.m_8020_(3).m_41720_());
        assertTrue(tile.m_8020_(0).m_41619_() && tile.m_8020_(2).m_41619_());
        assertEquals(600_000, tile.getCurrentMana());
        assertTrue(drawn(open(tile), BAR, "16 3 0 0"));
    }

    @Test
    void alfheimPortalOpensWhenFullAndTrades() {
        Item in = item("elf_in"), out = item("elf_out");
        add(new ElvenTradeRecipe(id("elf"), List.of(stack(out)), of(in)));
        AlfheimPortalTile tile = place(560, 0, GIBlocks.MECHANICAL_ALFHEIM_PORTAL.getBlock());
        tile.m_6836_(0, stack(in));
        burst(tile, 999_999);
        host.tick(1);
        // 999,999 is one short, and the portal does not start
        assertFalse(tile.started);
        burst(tile, 1);
        host.tick(2);
        assertEquals(out, tile.m_8020_(6).m_41720_());
        assertTrue(tile.m_8020_(0).m_41619_());
        // once started and traded, mana ends 4 below 1,000,000
        assertEquals(1_000_000 - 4, tile.getCurrentMana());
        assertTrue(drawn(open(tile), GUI + "mechanical_alfheim_portal.png", "16 15 178 0"));
    }

    @Test
    void apothecaryMakesTheFlower() {
        Item petal = item("petal"), seed = item("seed"), flower = item("flower");
        add(new PetalApothecaryRecipe(id("petals"), stack(flower), of(seed), of(petal), of(petal)));
        ApothecaryTile tile = place(570, 0, GIBlocks.MECHANICAL_APOTHECARY.getBlock());
        // 1500 fluid units; the craft leaves 500 of them
        tile.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null).fill(new FluidStack(Fluids.f_76193_, 1500), FluidAction.EXECUTE);
        tile.m_6836_(3, stack(petal));
        tile.m_6836_(9, stack(petal));
        // petals in slots 3 and 9 and the seed in 16; the flower comes out in slot 17
        tile.m_6836_(16, stack(seed));
        host.tick(100);
        assertEquals(flower, tile.m_8020_(17).m_41720_());
        assertTrue(tile.m_8020_(9).m_41619_() && tile.m_8020_(16).m_41619_());
        assertEquals(500, tile.fluidTank.getFluidAmount());
        assertTrue(drawn(open(tile), BAR, "16 4 0 0"));
    }

    @Test
    void breweryFillsTheVial() {
        Item a = item("brew_a"), b = item("brew_b"), brew = item("brew");
        add(new BotanicalBreweryRecipe(id("brew"), stack(brew), 1234, of(a), of(b)));
        BreweryTile tile = place(580, 0, GIBlocks.MECHANICAL_BREWERY_STAND.getBlock());
        tile.m_6836_(0, stack(BotaniaItems.vial));
        tile.m_6836_(2, stack(b));
        tile.m_6836_(5, stack(a));
        // exactly the recipe's 1234, all of it spent by the brew
        burst(tile, 1234);
        host.tick(100);
        assertEquals(brew, tile.m_8020_(7).m_41720_());
        assertTrue(tile.m_8020_(0).m_41619_() && tile.m_8020_(5).m_41619_());
        assertEquals(0, tile.getCurrentMana());
        assertTrue(drawn(open(tile), BAR, "16 66 16 0"));
    }

    /**
     * registers the block and a block item under the same id, so it can sit in item slots
     */
    static Block block(String name) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(id(name), block);
        ForgeRegistries.ITEMS.register(id(name), new BlockItem(block, new Item.Properties()));
        return block;
    }

    @Test
    void pureDaisyTurnsEachInputInItsOwnTask() {
        Block in = block("daisy_in"), out = block("daisy_out");
        add(new PureDaisyRecipe(id("daisy"), new StateIngredient(in), out.m_49966_()));
        PureDaisyTile tile = place(590, 0, GIBlocks.MECHANICAL_PURE_DAISY.getBlock());
        // two inputs stacked in slot 0 and one more in slot 5
        tile.inputs.m_6836_(0, new ItemStack(in.m_5456_(), 2));
        tile.inputs.m_6836_(5, new ItemStack(in));
        host.tick(1);
        assertNull(tile.progressTasks[0]); // no daisy yet
        tile.pureDaisy.m_6836_(0, stack(BotaniaFlowerBlocks.pureDaisy));
        // one input from slot 0 and the one from slot 5 finish together in 152 ticks, each in its
        // own task, so the 2 outputs stack
        host.tick(152);
        assertEquals(new ItemStack(out, 2).toString(), tile.outputs.m_8020_(0).toString());
        assertEquals(1, tile.inputs.m_8020_(0).m_41613_());
        assertTrue(tile.inputs.m_8020_(5).m_41619_());
        host.tick(76);
        PureDaisyTile saved = tile; // a save and load keeps the running task
        tile = new PureDaisyTile(saved.m_58899_(), saved.m_58900_());
        // the fresh tile is loaded from the saved tag and set into the level in place of the old
        // one
        tile.m_142466_(saved.m_187480_());
        host.level.m_151523_(tile);
        List<String> log = open(tile);
        assertTrue(drawn(log, GUI + "mechanical_pure_daisy.png", "26 11 4 173"));
        host.tick(76); // the task keeps its result while the screen is open
        // the third task's 152 ticks run 76 before the save and 76 after, giving 3 outputs
        assertEquals(3, tile.outputs.m_8020_(0).m_41613_());
    }

    @Test
    void runicAltarLocksItsRecipeAndMakesTheRune() {
        Item a = item("rune_a"), b = item("rune_b"), rune = item("rune");
        add(new RunicAltarRecipe(id("rune"), stack(rune), 300, of(a), of(b)));
        RunicAltarTile tile = place(500, 40, GIBlocks.MECHANICAL_RUNIC_ALTAR.getBlock());
        tile.m_6836_(0, stack(a));
        tile.m_6836_(1, stack(b));
        open(tile);
        Minecraft.m_91087_().f_91072_.m_105208_(host.player.f_36096_.f_38840_, 0); // the lock button
        RunicAltarTile saved = tile; // a save and load keeps the lock
        tile = new RunicAltarTile(saved.m_58899_(), saved.m_58900_());
        tile.m_142466_(saved.m_187480_());
        host.level.m_151523_(tile);
        host.tick(1);
        // with the recipe locked, slot 2 refuses a
        assertFalse(tile.m_7013_(2, stack(a)));
        burst(tile, 300);
        host.tick(1);
        assertTrue(tile.output.m_7983_()); // no livingrock yet
        IItemHandler handler = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
        // livingrock goes in through handler slot 0
        handler.insertItem(0, stack(BotaniaBlocks.livingrock), false);
        assertTrue(drawn(open(tile), GUI + "mechanical_runic_altar.png", "145 6 0 208"));
        host.tick(1);
        // the rune comes out through handler slot 17
        assertEquals(rune, handler.extractItem(17, 1, false).m_41720_());
        assertTrue(tile.m_7983_() && tile.catalyst.m_7983_());
        List<String> log = open(tile); // the locked recipe's ghosts reach the client's screen
        assertTrue(drawn(log, "item botania_test:rune_a ", "") && drawn(log, "item botania_test:rune ", ""));
        // the whole stack of a fits through the handler again
        assertTrue(handler.insertItem(1, stack(a), false).m_41619_());
        Minecraft.m_91087_().f_91072_.m_105208_(host.player.f_36096_.f_38840_, 0);
        // a second press of the lock button clears the selected recipe
        assertNull(tile.selectedRecipe);
    }

    static NonNullList<Ingredient> list(Ingredient... ingredients) {
        // padded with Ingredient.f_43901_ as the list's default
        return NonNullList.m_122783_(Ingredient.f_43901_, ingredients);
    }

    @Test
    void recipeHelperGivesEachIngredientItsOwnSlot() {
        Item x = item("rh_x"), y = item("rh_y");
        SimpleContainer inv = new SimpleContainer(4);
        inv.m_6836_(0, stack(x));
        inv.m_6836_(1, new ItemStack(y, 5));
        NonNullList<Ingredient> xOrY_x = list(Ingredient.m_43927_(stack(x), stack(y)), of(x));
        assertArrayEquals(new int[]{1, 0}, RecipeHelper.find(inv, 0, 4, xOrY_x)); // the first may not keep the only x
        assertTrue(RecipeHelper.matches(inv, 4, xOrY_x));
        assertFalse(RecipeHelper.matchesFind(inv, 4, list(of(y), of(y)))); // a stack is one slot
        inv.m_6836_(3, stack(y));
        // an extra y in slot 3 makes matches fail while matchesFind still finds slots
        assertFalse(RecipeHelper.matches(inv, 4, xOrY_x));
        assertTrue(RecipeHelper.matchesFind(inv, 4, xOrY_x));
    }

    @Test
    void generatorSlotRulesAndPoolCapacities() {
        ManaGeneratorTile tile = place(500, 20, GIBlocks.NATURAL_MANA_GENERATOR.getBlock());
        ItemStack battery = stack(GIBlocks.MANA_BATTERY.getItem()), flower = stack(GIBlocks.ASGARDANDELION.getItem());
        // slot 0 takes neither a battery nor a flower; slot 4 takes the flower but not mana steel
        assertFalse(tile.m_7013_(0, battery));
        assertFalse(tile.m_7013_(0, flower));
        assertTrue(tile.m_7013_(4, flower));
        assertFalse(tile.m_7013_(4, stack(BotaniaItems.manaSteel)));
        assertTrue(tile.m_7013_(6, battery));
        tile.m_6836_(6, battery);
        // a battery in slot 6 sets the capacity to 10,000,000
        assertEquals(10_000_000, tile.getCapacityFromPool());
    }

    @Test
    void generatorStopsAtCapacitySavesAndSendsItsState() {
        ManaGeneratorTile generator = place(500, 30, GIBlocks.NATURAL_MANA_GENERATOR.getBlock());
        generator.m_6836_(4, stack(GIBlocks.FLOATING_ASGARDANDELION.getItem()));
        generator.m_6836_(6, stack(BotaniaBlocks.dilutedPool));
        // one tick with a floating asgardandelion and a diluted pool
        host.tick(1);
        ManaGeneratorTile copy = new ManaGeneratorTile(generator.m_58899_(), generator.m_58900_());
        copy.m_142466_(generator.m_187480_());
        // the saved tag keeps the stored 10,000
        assertEquals(10_000, copy.storage);
        copy = new ManaGeneratorTile(generator.m_58899_(), generator.m_58900_());
        // the update tag carries the flower and active flags and the mana, as a client copy would
        // get them
        copy.handleUpdateTag(generator.m_5995_());
        assertTrue(copy.flower && copy.active);
        assertEquals(10_000, copy.getCurrentMana());

    }

    @Test
    void batteryKeepsAndGivesManaCreativeStaysFull() {
        ManaBatteryTile creative = place(512, 40, GIBlocks.CREATIVE_MANA_BATTERY.getBlock());
        // the creative battery stays at 10,000,000 after 5,000,000 is drawn
        burst(creative, -5_000_000); // a spark drawing from it
        assertEquals(10_000_000, creative.getCurrentMana());
        ManaBatteryTile battery = place(520, 40, GIBlocks.MANA_BATTERY.getBlock());
        burst(battery, 12_000_000);
        burst(battery, -4_000_000);
        CompoundTag tag = battery.m_187480_();
        battery = new ManaBatteryTile(battery.m_58899_(), battery.m_58900_());
        battery.m_142466_(tag);
        // 12,000,000 given and 4,000,000 drawn ends at 6,000,000, not 8,000,000, so only
        // 10,000,000 of the first burst was kept; the saved tag holds that amount
        assertEquals(6_000_000, battery.getCurrentMana());
    }
}
