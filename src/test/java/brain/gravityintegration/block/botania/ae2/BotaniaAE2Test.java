/*
 * Checks the Botania machines wired into an AE2 grid: the encoders that write Botania recipes into
 * pattern cores, the ME crafters that run those cores, and the recipe-provider blocks that offer
 * patterns on their own. Every test shares one host level and one grid. Each test registers its
 * own items and recipes, opens or places blocks at its own x coordinate, feeds the grid with give,
 * and then compares what craft accepts and what stored later holds after the host ticks. The
 * encoder tests run through encode, which depends on open having put the core into slot 0 first.
 */
package brain.gravityintegration.block.botania.ae2;

import static org.junit.jupiter.api.Assertions.*;

import appbot.ae2.ManaKey;
import appeng.api.config.Actionable;
import appeng.api.crafting.IPatternDetails;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.*;
import appeng.crafting.pattern.AEProcessingPattern;
import appeng.me.Grid;
import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.init.BlockRegistry.BlockObject;
import brain.gravityintegration.block.botania.ae2.alfheimportal.crafter.MEAlfheimPortalTile;
import brain.gravityintegration.block.botania.ae2.alfheimportal.encoder.AlfheimPortalEncoderMenu;
import brain.gravityintegration.block.botania.ae2.manapool.crafter.MEManaPoolTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;
import brain.gravityintegration.misc.ae2.PatternCoreItem;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.recipe.*;
import vazkii.botania.common.block.BotaniaBlocks;

class BotaniaAE2Test {
    /**
     * Both fields are static, so all tests run on the same level and grid; unique item names and x
     * positions keep their blocks and stock apart.
     */
    private static final HostLauncher host = HostLauncher.start();
    private static final Grid grid = Grid.of(host.level);

    /**
     * Registers a new plain item under the test namespace, so each test picks its own name prefix
     * to keep names unique.
     */
    private static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(id(name), item);
        return item;
    }

    private static ItemStack stack(Item item) { return new ItemStack(item); }
    private static Ingredient ing(Item item) { return Ingredient.m_43927_(stack(item)); }
    private static ResourceLocation id(String name) { return new ResourceLocation("botania_ae2_test", name); }
    private static void add(Recipe<?> recipe) { host.level.m_7465_().addRecipe(recipe); }
    private static AEItemKey key(ItemLike item) { return AEItemKey.of(item); }
    /**
     * MODULATE makes the insert actually happen rather than being simulated, so the amount is in
     * grid storage before any craft asks for it.
     */
    private static void give(AEKey key, long amount) { grid.insert(key, amount, Actionable.MODULATE, IActionSource.empty()); }
    private static long stored(ItemLike item) { return grid.getCachedInventory().get(key(item)); }
    /**
     * Returns how many the grid agreed to craft; the tests read 0 as the craft being refused, for
     * example for lack of mana.
     */
    private static long craft(ItemLike item, long amount) { return grid.craft(key(item), amount); }

    // places the block, right-clicks it, renders the opened screen, puts the core in slot 0 and returns the server menu
    private static MenuBase<?> open(int x, BlockObject block, ItemStack core) {
        BlockPos pos = host.place(new BlockPos(x, 64, 0), block.getBlock());
        block.getBlock().m_6227_(host.level.m_8055_(pos), host.level, pos, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 10, 10, 0);
        // An empty draw log would mean no screen opened for the block.
        assertFalse(graphics.log.isEmpty());
        MenuBase<?> menu = (MenuBase<?>) host.player.f_36096_;
        // The core must sit in slot 0 before the test fills ghost slots or presses the button,
        // because encoding writes into it.
        menu.m_38853_(0).m_5852_(core);
        return menu;
    }

    /**
     * Clicks button 0 of the open menu through the client game mode, as a player click would.
     */
    private static void press(MenuBase<?> menu) { Minecraft.m_91087_().f_91072_.m_105208_(menu.f_38840_, 0); }

    // encodes a new core's pattern from the ghost inputs, deletes it with the same button and encodes it again
    private static ItemStack encode(int x, BlockObject encoder, Item coreItem, ItemStack... ghosts) {
        ItemStack core = stack(coreItem);
        MenuBase<?> menu = open(x, encoder, core);
        // Ghost i goes into slot 1 + i, so an empty ghost leaves its slot blank and shifts nothing
        // after it.
        for (int i = 0; i < ghosts.length; i++) menu.m_38853_(1 + i).m_5852_(ghosts[i]);
        press(menu);
        // The first press writes exactly one pattern into the core and leaves the tile holding its
        // details.
        assertEquals(1, PatternCoreItem.getPatterns(core, host.level).size());
        assertNotNull(((BasicEncoderTile<?>) menu.tile).currentDetails);
        // The same button then deletes the pattern, and the third press writes it again, so the
        // returned core holds one pattern.
        press(menu);
        assertEquals(0, PatternCoreItem.getPatterns(core, host.level).size());
        press(menu);
        return core;
    }

    /**
     * Reads the core's first pattern and casts it, since every encoder here yields processing
     * patterns.
     */
    private static AEProcessingPattern pattern(ItemStack core) { return (AEProcessingPattern) PatternCoreItem.getPatterns(core, host.level).get(0); }

    @Test
    void alfheimPortalEncoderEncodesTheTrade() {
        Item in = item("e1_in"), out = item("e1_out");
        add(new ElvenTradeRecipe(id("e1"), List.of(stack(out)), ing(in)));
        // The first ghost is empty, so the only input sits in slot 2, and the pattern must still
        // find the trade.
        ItemStack core = encode(600, GIBlocks.ALFHEIM_PORTAL_ENCODER, GIItems.ALFHEIM_PORTAL_CORE.get(), ItemStack.f_41583_, stack(in));
        BasicEncoderTile<?> tile = (BasicEncoderTile<?>) ((MenuBase<?>) host.player.f_36096_).tile;
        // After the last press the core holds a pattern again, so the menu is left in remove mode.
        assertTrue(((AlfheimPortalEncoderMenu) host.player.f_36096_.hostClient).removeMode);
        assertEquals(key(out), GenericStack.unwrapItemStack(tile.display.m_8020_(0)).what());
        assertEquals(List.of(new GenericStack(key(in), 1)), List.of(pattern(core).getSparseInputs()));
    }

    @Test
    void manaPoolEncoderDropsTheCatalystAndWritesManaAndType() {
        Item in = item("e2_in"), out = item("e2_out");
        // The recipe needs the alchemy catalyst, which is passed as the second ghost.
        add(new ManaInfusionRecipe(id("e2"), stack(out), ing(in), 700, new StateIngredient(BotaniaBlocks.alchemyCatalyst)));
        ItemStack core = encode(605, GIBlocks.MANA_POOL_ENCODER, GIItems.MANA_POOL_CORE.get(), stack(in), stack(BotaniaBlocks.alchemyCatalyst.m_5456_()));
        // The catalyst is not listed as an input: the item comes first, then the recipe's 700 mana
        // as a mana key.
        assertEquals(List.of(new GenericStack(key(in), 1), new GenericStack(ManaKey.KEY, 700)), List.of(pattern(core).getSparseInputs()));
        assertEquals("alchemy", PatternCoreItem.getType(pattern(core)));
    }

    @Test
    void manaPoolEncoderFindsARecipeOnlyWithItsCatalyst() {
        // Two recipes share one input and differ only in catalyst, so the catalyst ghost alone
        // picks the output.
        Item in = item("e2r_in"), plain = item("e2r_plain"), conj = item("e2r_conj");
        add(new ManaInfusionRecipe(id("e2r_plain"), stack(plain), ing(in), 10, null));
        add(new ManaInfusionRecipe(id("e2r_conj"), stack(conj), ing(in), 10, new StateIngredient(BotaniaBlocks.conjurationCatalyst)));
        MenuBase<?> menu = open(608, GIBlocks.MANA_POOL_ENCODER, ItemStack.f_41583_);
        BasicEncoderTile<?> tile = (BasicEncoderTile<?>) menu.tile;
        menu.m_38853_(1).m_5852_(stack(in));
        // With no catalyst in slot 2, the recipe without a catalyst is matched.
        assertEquals(plain, tile.output.m_8020_(0).m_41720_());
        menu.m_38853_(2).m_5852_(stack(BotaniaBlocks.conjurationCatalyst.m_5456_()));
        assertEquals(conj, tile.output.m_8020_(0).m_41720_());
        menu.m_38853_(2).m_5852_(stack(BotaniaBlocks.alchemyCatalyst.m_5456_()));
        // An alchemy catalyst fits neither recipe, so the output slot goes empty instead of
        // falling back to the plain recipe.
        assertTrue(tile.output.m_8020_(0).m_41619_());
    }

    @Test
    void runicAltarEncoderAddsLivingrockAndMana() {
        Item a = item("e3_a"), b = item("e3_b"), out = item("e3_out");
        add(new RunicAltarRecipe(id("e3"), stack(out), 300, ing(a), ing(b)));
        // Ghosts are b, an empty slot, then a; the inputs keep that order with the blank dropped,
        // then get one livingrock and the recipe's 300 mana appended.
        ItemStack core = encode(610, GIBlocks.RUNIC_ALTAR_ENCODER, GIItems.RUNIC_ALTAR_CORE.get(), stack(b), ItemStack.f_41583_, stack(a));
        assertEquals(List.of(new GenericStack(key(b), 1), new GenericStack(key(a), 1),
                new GenericStack(key(BotaniaBlocks.livingrock), 1), new GenericStack(ManaKey.KEY, 300)), List.of(pattern(core).getSparseInputs()));
    }

    @Test
    void alfheimPortalCraftsOnceOpenedWithMana() {
        Item in = item("c1_in"), out = item("c1_out");
        add(new ElvenTradeRecipe(id("c1"), List.of(stack(out)), ing(in)));
        ItemStack core = encode(620, GIBlocks.ALFHEIM_PORTAL_ENCODER, GIItems.ALFHEIM_PORTAL_CORE.get(), stack(in));
        // Opening the portal puts the encoded core into its slot 0, which makes the portal show
        // the trade's output.
        MEAlfheimPortalTile tile = (MEAlfheimPortalTile) open(621, GIBlocks.ME_ALFHEIM_PORTAL, core).tile;
        assertEquals(key(out), GenericStack.unwrapItemStack(tile.display.m_8020_(0)).what());
        give(key(in), 1);
        give(ManaKey.KEY, 1000);
        host.tick(1);
        // With only 1000 mana in the grid, the portal does not take the craft.
        assertEquals(0, craft(out, 1));
        give(ManaKey.KEY, 999_000);
        host.tick(1);
        // The grid now holds 1,000,000 mana in total, and after one tick the tile reports 999,996
        // stored.
        assertEquals(999_996, tile.storageMana);
        assertEquals(1, craft(out, 1));
        // The output reaches grid storage only after further ticks, not in the same call that
        // starts the craft.
        host.tick(11);
        assertEquals(1, stored(out));
        host.level.m_7471_(tile.m_58899_(), false);
    }

    @Test
    void manaPoolCraftsTypedPatternsOnlyWithTheirUpgrade() {
        Item in = item("c2_in"), out = item("c2_out");
        add(new ManaInfusionRecipe(id("c2"), stack(out), ing(in), 500, new StateIngredient(BotaniaBlocks.alchemyCatalyst)));
        ItemStack core = encode(630, GIBlocks.MANA_POOL_ENCODER, GIItems.MANA_POOL_CORE.get(), stack(in), stack(BotaniaBlocks.alchemyCatalyst.m_5456_()));
        MenuBase<?> menu = open(631, GIBlocks.ME_MANA_POOL, core);
        MEManaPoolTile tile = (MEManaPoolTile) menu.tile;
        give(key(in), 1);
        give(ManaKey.KEY, 500);
        // Slot 22 takes a pool upgrade; with the conjuration one, the alchemy-typed pattern is off
        // but still shown.
        menu.m_38853_(22).m_5852_(stack(GIItems.POOL_CONJURATION_UPGRADE.get()));
        assertFalse(tile.recipeStates[0]);
        assertFalse(tile.display.m_8020_(0).m_41619_());
        assertEquals(0, craft(out, 1));
        menu.m_38853_(22).m_5852_(stack(GIItems.POOL_ALCHEMY_UPGRADE.get()));
        assertTrue(tile.recipeStates[0]);
        // With the matching alchemy upgrade the craft is taken, and the input leaves the grid at
        // once.
        assertEquals(1, craft(out, 1));
        assertEquals(0, stored(in));
        // The result shows up a few ticks later.
        host.tick(6);
        assertEquals(1, stored(out));
    }

    @Test
    void runicAltarCraftsFourAtOnceAfterItsDelay() {
        Item a = item("c3_a"), out = item("c3_out");
        add(new RunicAltarRecipe(id("c3"), stack(out), 300, ing(a)));
        ItemStack core = encode(640, GIBlocks.RUNIC_ALTAR_ENCODER, GIItems.RUNIC_ALTAR_CORE.get(), stack(a));
        open(641, GIBlocks.ME_RUNIC_ALTAR, core);
        give(key(a), 5);
        give(key(BotaniaBlocks.livingrock), 5);
        give(ManaKey.KEY, 1200);
        // Five of each item are given, but 1200 mana covers only 1200 / 300 = 4 crafts, so 4 of
        // the 5 asked for are accepted.
        assertEquals(4, craft(out, 5));
        // At 99 ticks nothing is out yet; after two more ticks all four arrive together.
        host.tick(99);
        assertEquals(0, stored(out));
        host.tick(2);
        assertEquals(4, stored(out));
    }

    /**
     * Places the block and returns its block entity as a recipe provider, with no screen or core
     * involved.
     */
    private static AE2RecipeProviderTile provider(int x, BlockObject block) { return (AE2RecipeProviderTile) host.level.m_7702_(host.place(new BlockPos(x, 64, 0), block.getBlock())); }

    /**
     * Registers a block and its block item under one name, so the grid can hold it as an item key.
     */
    private static Block block(String name) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(id(name), block);
        ForgeRegistries.ITEMS.register(id(name), new BlockItem(block, new Item.Properties()));
        return block;
    }

    @Test
    void pureDaisyTurnsABlockAndRejectsItsOutputAsInput() {
        Block in = block("p1_in"), out = block("p1_out");
        // The state ingredient matches both blocks, and the recipe turns them into the output
        // block's default state.
        add(new PureDaisyRecipe(id("p1"), new StateIngredient(in, out), out.m_49966_()));
        AE2RecipeProviderTile tile = provider(650, GIBlocks.ME_PURE_DAISY);
        // Picks the provider's pattern whose primary output is the test block; its only input is
        // checked below.
        IPatternDetails.IInput input = tile.getAvailablePatterns().stream().filter(p -> p.getPrimaryOutput().what().equals(key(out))).findAny().get().getInputs()[0];
        assertTrue(input.isValid(key(in), host.level));
        // The output block matches the recipe ingredient too, yet the pattern input rejects it, so
        // the daisy is not fed its own product.
        assertFalse(input.isValid(key(out), host.level));
        give(key(in), 1);
        assertEquals(1, craft(out, 1));
        host.tick(2);
        assertEquals(1, stored(out));
    }

    @Test
    void apothecaryTakesPetalsWaterAndSeeds() {
        Item petal = item("p2_petal"), seed = item("p2_seed"), out = item("p2_out");
        add(new PetalApothecaryRecipe(id("p2"), stack(out), ing(seed), ing(petal), ing(petal)));
        // This recipe's one ingredient is a tag with no items, and it must yield no pattern; if it
        // did, crafting out could pick it and fail.
        add(new PetalApothecaryRecipe(id("p2_none"), stack(out), ing(seed), Ingredient.m_204132_(ItemTags.create(id("no_items"))))); // gets no pattern
        provider(660, GIBlocks.ME_APOTHECARY);
        give(key(petal), 2);
        give(key(seed), 1);
        // Besides the two petals and the seed, the apothecary takes 1000 mB of water from the
        // grid.
        give(AEFluidKey.of(Fluids.f_76193_), 1000);
        assertEquals(1, craft(out, 1));
        host.tick(2);
        assertEquals(1, stored(out));
    }

    @Test
    void agglomerationPlateTakesItemsAndMana() {
        Item a = item("p3_a"), b = item("p3_b"), out = item("p3_out");
        add(new TerrestrialAgglomerationRecipe(id("p3"), stack(out), 5000, ing(a), ing(b)));
        add(new TerrestrialAgglomerationRecipe(id("p3_none"), stack(out), 5000, Ingredient.m_204132_(ItemTags.create(id("no_items")))));
        provider(670, GIBlocks.ME_AGGLOMERATION_PLATE);
        give(key(a), 1);
        give(key(b), 1);
        // Both items are present but no mana is, so the plate refuses.
        assertEquals(0, craft(out, 1));
        give(ManaKey.KEY, 5000);
        // After 5000 mana, the recipe's full cost, the plate accepts.
        assertEquals(1, craft(out, 1));
        host.tick(2);
        assertEquals(1, stored(out));
    }
}
