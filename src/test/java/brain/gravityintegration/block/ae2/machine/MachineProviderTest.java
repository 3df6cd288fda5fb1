/*
 * tests for the AE2 machine provider blocks, all in one host level started once and one grid built
 * on it. The helpers register plain items, add recipes and reload, place a provider at its own x,
 * and put stacks or energy into the grid. Tests then read the patterns a tile offers by recipe key
 * and check their inputs, outputs and cost. They also have the grid craft, save and load the
 * disabled set and the auto flag, and check which encoded patterns a manual slot takes. The screen
 * is driven by rendering it to a log of draw calls and clicking at worked-out positions.
 */
package brain.gravityintegration.block.ae2.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.config.Actionable;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.me.Grid;
import appeng.recipes.handlers.ChargerRecipe;
import appeng.recipes.handlers.InscriberProcessType;
import appeng.recipes.handlers.InscriberRecipe;
import appeng.recipes.transform.TransformRecipe;
import brain.gravityexpansion.init.BlockRegistry.BlockObject;
import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;
import brain.gravityintegration.block.ae2.machine.container.MachineProviderScreen;
import brain.gravityintegration.init.GIBlocks;
import cofh.thermal.core.common.item.crafting.CrucibleRecipe;
import cofh.thermal.core.common.item.crafting.SmelterRecipe;
import com.brandon3055.draconicevolution.api.crafting.FusionRecipe;
import ic3.api.recipe.MachineRecipe;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class MachineProviderTest {
    /**
     * shared by every test, so each placement uses a different x and the grid keeps whatever
     * earlier tests left in it
     */
    private static final HostLauncher host = HostLauncher.start();
    /**
     * the grid that give, stored and craftsOnce work on
     */
    private static final Grid grid = Grid.of(host.level);

    /**
     * registers a new plain item under the machine_provider_test namespace; the registry lives for
     * the whole class, so tests pick names of their own
     */
    private static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("machine_provider_test", name), item);
        return item;
    }

    private static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    private static AEItemKey key(Item item) {
        return AEItemKey.of(item);
    }

    /**
     * matches any one of the given items, one stack of each
     */
    private static Ingredient of(Item... items) {
        return Ingredient.m_43927_(Stream.of(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    private static ResourceLocation id(String id) {
        return new ResourceLocation(id);
    }

    /**
     * recipes go into the level's recipe source and only then does host.reload run; every test
     * places its providers after this
     */
    private static void reload(Recipe<?>... recipes) {
        for (Recipe<?> recipe : recipes) host.level.m_7465_().addRecipe(recipe);
        host.reload();
    }

    /**
     * places the block at (x, 64, 0) and casts the block entity there, so a block whose entity is
     * not a provider fails with a cast error
     */
    private static MachineProviderTile place(int x, BlockObject block) {
        return (MachineProviderTile) host.level.m_7702_(host.place(new BlockPos(x, 64, 0), block.getBlock()));
    }

    /**
     * a real insert with no acting source; the amount actually inserted is not looked at
     */
    private static void give(AEKey key, long amount) {
        grid.insert(key, amount, Actionable.MODULATE, IActionSource.empty());
    }

    private static long stored(AEKey key) {
        return grid.getCachedInventory().get(key);
    }

    /**
     * one input item at 1 to amount of the output item, the shape used to feed manual slots
     */
    private static ItemStack encode(Item in, Item out, int amount) {
        return PatternDetailsHelper.encodeProcessingPattern(new GenericStack[]{new GenericStack(key(in), 1)}, new GenericStack[]{new GenericStack(key(out), amount)});
    }

    /**
     * the ids of the patterns the tile offers right now, so a disabled recipe is missing from this
     * set
     */
    private static Set<String> keys(MachineProviderTile tile) {
        return tile.getAvailablePatterns().stream().map(p -> ((MachineDataPattern) p).getKey().toString()).collect(Collectors.toSet());
    }

    /**
     * throws NoSuchElementException when no stored pattern has this key
     */
    private static MachineDataPattern pattern(MachineProviderTile tile, String key) {
        return tile.getDataStorage().getPatterns().stream().filter(p -> p.getKey().toString().equals(key)).findFirst().orElseThrow();
    }

    // the grid asks for one result: the inputs and the energy are taken, the result is stored
    private static void craftsOnce(Item result, long energy, Item... inputs) {
        for (Item input : inputs) give(key(input), 1);
        // energy left in the grid by earlier tests; the craft must spend exactly what is given
        // next, coming back to this value
        long before = stored(EnergyKey.KEY);
        give(EnergyKey.KEY, energy);
        // the grid must report one unit accepted for crafting
        assertEquals(1, grid.craft(key(result), 1));
        // two ticks let the provider run and return the result before the checks
        host.tick(2);
        assertEquals(1, stored(key(result)));
        for (Item input : inputs) assertEquals(0, stored(key(input)));
        assertEquals(before, stored(EnergyKey.KEY));
    }

    @Test
    void machineProviderCraftsWithEnergy() {
        Item ore = item("m_ore"), ingot = item("m_ingot");
        reload(new SmeltingRecipe(id("minecraft:stone"), of(ore), stack(ingot, 1), 200));
        // one-item ingredient, so the key is the recipe id as it stands
        assertTrue(keys(place(300, GIBlocks.ME_FURNACE)).contains("minecraft:stone"));
        // the 200-tick smelt must spend exactly the 2000 given
        craftsOnce(ingot, 2000, ore);
    }

    @Test
    void fusionCrafterCraftsWithEnergy() {
        Item core = item("fu_core"), injector = item("fu_injector"), result = item("fu_result");
        reload(new FusionRecipe(id("machine_provider_test:fusion"), stack(result, 1), of(core), 5000, List.of(of(injector))));
        // placed without a cast; the craft only goes through the grid, and the 5000 given must
        // match the recipe's energy
        host.place(new BlockPos(305, 64, 0), GIBlocks.ME_FUSION_CRAFTER.getBlock());
        craftsOnce(result, 5000, core, injector);
    }

    @Test
    void eachSourceGivesInputsOutputsAndCost() {
        Item a = item("s_a"), b = item("s_b"), c = item("s_c"), out = item("s_out"), iron = item("iron_ingot"), nickel = item("nickel_ingot");
        // all seven recipes go in one reload, and each provider below is read for its own
        reload(new MachineRecipe(id("ic3:compressor/energy_crystal"), MachineRecipe.COMPRESSOR, List.of(Ingredient.m_43927_(stack(a, 9))), List.of(stack(out, 1)), 300),
                new ChargerRecipe(id("machine_provider_test:charge"), of(a), stack(out, 1)),
                new InscriberRecipe(id("machine_provider_test:press"), of(a), stack(out, 1), of(b), of(c), InscriberProcessType.PRESS),
                new InscriberRecipe(id("machine_provider_test:inscribe"), of(b), stack(out, 1), of(c), Ingredient.f_43901_, InscriberProcessType.INSCRIBE),
                new CrucibleRecipe(id("machine_provider_test:melt"), 400, of(a), new FluidStack(Fluids.f_76195_, 250)),
                new SmelterRecipe(id("thermal:alloy"), 800, List.of(of(iron), of(nickel)), List.of(stack(out, 3))),
                new TransformRecipe(id("machine_provider_test:grow"), NonNullList.m_122783_(Ingredient.f_43901_, of(a), of(b)), stack(out, 2)));
        MachineDataPattern compress = pattern(place(310, GIBlocks.ME_COMPRESSOR), "ic3:compressor/energy_crystal");
        // a single ingredient stack of 9 becomes one sparse input of 9, not nine inputs of 1
        assertEquals(List.of(new GenericStack(key(a), 9)), List.of(compress.getSparseInputs()));
        assertEquals(300, compress.getCost());
        // the charger recipe carries no energy value, yet its pattern costs 1600
        assertEquals(1600, pattern(place(311, GIBlocks.ME_CHARGER), "machine_provider_test:charge").getCost());
        MachineProviderTile inscriber = place(312, GIBlocks.ME_INSCRIBER);
        // in PRESS mode a, b and c are all inputs
        assertEquals(3, pattern(inscriber, "machine_provider_test:press").getSparseInputs().length);
        // in INSCRIBE mode only b is listed; c and the empty ingredient are not inputs
        assertEquals(List.of(new GenericStack(key(b), 1)), List.of(pattern(inscriber, "machine_provider_test:inscribe").getSparseInputs()));
        MachineDataPattern melt = pattern(place(313, GIBlocks.ME_MAGMA_CRUCIBLE), "machine_provider_test:melt");
        // the fluid result stays a fluid key with its 250 amount
        assertEquals(List.of(new GenericStack(AEFluidKey.of(Fluids.f_76195_), 250)), List.of(melt.getOutputs()));
        assertEquals(400, melt.getCost());
        // this key is not the recipe id: it is smelter followed by the input item paths,
        // iron_ingot then nickel_ingot
        assertTrue(keys(place(314, GIBlocks.ME_SMELTERY)).contains("thermal:smelter_iron_ingot_nickel_ingot"));
        MachineDataPattern grow = pattern(place(315, GIBlocks.ME_GROWER), "machine_provider_test:grow");
        // the empty first ingredient is dropped, leaving a and b at 1 each, and the cost of 2000
        // is not in the recipe
        assertEquals(List.of(new GenericStack(key(a), 1), new GenericStack(key(b), 1)), List.of(grow.getSparseInputs()));
        assertEquals(2000, grow.getCost());
    }

    @Test
    void hiddenListsAndKeysOfMultiItemIngredients() {
        Item sand = item("sand"), redSand = item("red_sand"), glass = item("h_glass"), log = item("h_log"), rubber = item("h_rubber");
        reload(new SmeltingRecipe(id("minecraft:glass"), of(sand, redSand), stack(glass, 1), 200),
                new MachineRecipe(id("ic3:extractor/rubber_log_to_rubber"), MachineRecipe.EXTRACTOR, List.of(of(log)), List.of(stack(rubber, 1)), 10),
                new MachineRecipe(id("machine_provider_test:extract"), MachineRecipe.EXTRACTOR, List.of(of(rubber)), List.of(stack(log, 1)), 10));
        MachineProviderTile furnace = place(320, GIBlocks.ME_FURNACE);
        // a two-item ingredient gives a key with the first item's path appended; the second item
        // gets no key of its own
        assertTrue(keys(furnace).contains("minecraft:glass/sand"));
        assertFalse(keys(furnace).contains("minecraft:glass/red_sand"));
        Set<String> extractor = keys(place(321, GIBlocks.ME_EXTRACTOR));
        assertTrue(extractor.contains("machine_provider_test:extract"));
        // the ic3 rubber-log extractor id is left out while the test's own extractor recipe is
        // offered
        assertFalse(extractor.contains("ic3:extractor/rubber_log_to_rubber"));
    }

    @Test
    void disabledRecipesLeftOutAndSaved() {
        Item a = item("d_a"), b = item("d_b");
        reload(new MachineRecipe(id("ic3:molecular_transformer/diamond"), MachineRecipe.MOLECULAR_TRANSFORMER, List.of(of(a)), List.of(stack(b, 1)), 10),
                new MachineRecipe(id("machine_provider_test:transform"), MachineRecipe.MOLECULAR_TRANSFORMER, List.of(of(b)), List.of(stack(a, 1)), 10));
        MachineProviderTile tile = place(330, GIBlocks.ME_MOLECULAR_TRANSFORMER);
        // the ic3 diamond recipe starts in the disabled set, so only the test recipe is offered
        assertEquals(Set.of("machine_provider_test:transform"), keys(tile));
        // both fields move away from their starting values, so the round trip below shows they are
        // saved
        tile.disabled.remove(id("ic3:molecular_transformer/diamond"));
        tile.auto = false;
        CompoundTag tag = new CompoundTag();
        tile.m_183515_(tag);
        MachineProviderTile loaded = place(331, GIBlocks.ME_MOLECULAR_TRANSFORMER);
        loaded.loadTag(tag);
        assertFalse(loaded.auto);
        // the disabled set, now without the diamond id, comes back equal
        assertEquals(tile.disabled, loaded.disabled);
    }

    @Test
    void manualSlotsTakeOnlyThisMachinesRecipes() {
        Item a = item("p_a"), b = item("p_b");
        reload(new MachineRecipe(id("machine_provider_test:form"), MachineRecipe.METAL_FORMER, List.of(of(a)), List.of(stack(b, 1)), 10));
        MachineProviderTile tile = place(340, GIBlocks.ME_METAL_FORMER);
        ItemStack own = encode(a, b, 64), unknown = encode(b, a, 1);
        // a copy whose type tag names smelting, another machine's kind
        ItemStack other = own.m_41777_();
        other.m_41783_().m_128359_("type", "smelting");
        // a new tile is in auto mode, and there slot 0 refuses even its own recipe
        assertFalse(tile.m_7013_(0, own), "auto mode takes no patterns");
        tile.auto = false;
        // unknown encodes b to a, which no metal former recipe makes
        assertFalse(tile.m_7013_(0, unknown));
        assertFalse(tile.m_7013_(0, other));
        assertTrue(tile.m_7013_(0, own));
        // after being taken, own carries metal_formed as its type
        assertEquals("metal_formed", own.m_41783_().m_128461_("type"));
    }

    @Test
    void screenListsDisablesAndSwitchesToManual() {
        Item a = item("g_a"), b = item("g_b"), hidden = item("g_hidden");
        reload(new SmeltingRecipe(id("minecraft:terracotta"), of(a), stack(b, 1), 200),
                new SmeltingRecipe(id("machine_provider_test:gui_hidden"), of(b), stack(hidden, 1), 200));
        MachineProviderTile tile = place(350, GIBlocks.ME_FURNACE);
        BlockPos pos = tile.m_58899_();
        // right-clicks the block as the host player to open its screen
        tile.m_58900_().m_60734_().m_6227_(tile.m_58900_(), host.level, pos, host.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        MachineProviderScreen screen = assertInstanceOf(MachineProviderScreen.class, Minecraft.m_91087_().f_91080_);
        GuiGraphics graphics = new GuiGraphics();
        // rendering writes each draw call into graphics.log as text
        screen.m_88315_(graphics, 0, 0, 0);
        String log = String.join("\n", graphics.log);
        assertTrue(log.contains("machine_provider_test:g_b"));
        assertFalse(log.contains("machine_provider_test:g_hidden"));

        int i = tile.getDataStorage().getPatterns().indexOf(pattern(tile, "minecraft:terracotta"));
        // patterns sit 9 to a row, 18 px apart from an 8 px margin, plus 4 to land inside; index
        // 10, for example, is column 1 row 1, giving left+30, top+30
        int x = screen.getGuiLeft() + 8 + i % 9 * 18 + 4, y = screen.getGuiTop() + 8 + i / 9 * 18 + 4;
        // a first click on the pattern disables it
        screen.m_6375_(x, y, 0);
        assertFalse(keys(tile).contains("minecraft:terracotta"));
        graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // a red marker is drawn 9 right of and 3 above the click point
        assertTrue(graphics.log.contains("blit gravityintegration:textures/screen/ae_machine.png " + (x + 9) + " " + (y - 3) + " 2 2 235 23"), "red marker");
        // a second click enables it again
        screen.m_6375_(x, y, 0);
        assertTrue(keys(tile).contains("minecraft:terracotta"));

        // this button switches the tile to manual mode
        screen.m_6375_(screen.getGuiLeft() + 186, screen.getGuiTop() + 17, 0);
        var menu = host.player.f_36096_;
        assertFalse(tile.auto);
        // manual mode gives the menu 81 slots on both the server and the client side
        assertEquals(81, menu.f_38839_.size());
        assertEquals(81, menu.hostClient.f_38839_.size());
        // puts an encoded b-to-hidden pattern on the cursor and clicks it into slot 0
        menu.m_142503_(encode(b, hidden, 1));
        menu.m_150399_(0, 0, ClickType.PICKUP, host.player);
        // the furnace's own recipes drop out, and only gui_hidden, which the slotted pattern
        // encodes, is offered
        assertEquals(Set.of("machine_provider_test:gui_hidden"), keys(tile));
    }
}
