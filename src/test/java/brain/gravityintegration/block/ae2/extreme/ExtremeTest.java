/*
 * Tests the extreme crafting support on the shared host grid using one 81-cell recipe: a star in
 * cell 0 and an ingot in cell 80 make a sword. That recipe is added to the host level's recipes
 * and used across the tests. The tests cover the pattern terminal encoding it from a JEI transfer,
 * the extreme assembler and the neutron compressor crafting when the grid asks, and the extreme
 * pattern's decoding and slot rules, including the mixin on AE2's assembler pattern slot. Helpers
 * insert into and read the grid, open a block's screen by a right-click from a chosen side, and
 * find menu slots by semantic.
 */
package brain.gravityintegration.block.ae2.extreme;

import static org.junit.jupiter.api.Assertions.*;

import appeng.api.config.Actionable;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;
import appeng.block.crafting.MolecularAssemblerBlock;
import appeng.block.networking.CableBusBlock;
import appeng.blockentity.networking.CableBusBlockEntity;
import appeng.core.definitions.AEItems;
import appeng.me.Grid;
import appeng.menu.AEBaseMenu;
import appeng.menu.SlotSemantic;
import appeng.menu.SlotSemantics;
import appeng.menu.slot.RestrictedInputSlot;
import brain.gravityintegration.block.ae2.extreme.assembler.ExtremeAssemblerMenu;
import brain.gravityintegration.block.ae2.extreme.pattern_terminal.ExtremeEncodingMenu;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.mixin.RestrictedInputSlotMixin;
import committee.nova.mods.avaritia.common.crafting.recipe.CompressorRecipe;
import committee.nova.mods.avaritia.common.crafting.recipe.ExtremeCraftingRecipe;
import java.lang.reflect.Field;
import java.util.Arrays;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ExtremeTest {
    private static final HostLauncher host = HostLauncher.start();
    private static final Grid grid = Grid.of(host.level);
    /**
     * Declared before RECIPE because static fields initialise in textual order, and recipe() reads
     * STAR, INGOT and SWORD, which would still be null if RECIPE came first.
     */
    private static final Item STAR = item("star"), INGOT = item("ingot"), SWORD = item("sword");
    // a 9x9 recipe: a star in the first cell, an ingot in the last, nothing between
    private static final ExtremeCraftingRecipe RECIPE = recipe("sword");

    private static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("extreme_test", name), item);
        return item;
    }

    private static ExtremeCraftingRecipe recipe(String name) {
        // 81 cells for the 9x9 grid, empty except index 0 and index 80. Any name other than sword
        // gives a recipe the level never receives, which the gone pattern relies on.
        NonNullList<Ingredient> in = NonNullList.m_122780_(81, Ingredient.f_43901_);
        in.set(0, Ingredient.m_43927_(new ItemStack(STAR)));
        in.set(80, Ingredient.m_43927_(new ItemStack(INGOT)));
        return new ExtremeCraftingRecipe(new ResourceLocation("extreme_test", name), in, new ItemStack(SWORD));
    }

    static {
        // Runs after RECIPE is built, so the level's recipes hold it for every test; recipes made
        // later by recipe() are not added.
        host.level.m_7465_().addRecipe(RECIPE);
    }

    /**
     * Fills the cells to match recipe() and encodes them with the given recipe into a new extreme
     * pattern stack; a recipe the level lacks yields a stack that later fails to decode.
     */
    private static ItemStack pattern(ExtremeCraftingRecipe recipe) {
        ItemStack[] cells = new ItemStack[81];
        Arrays.fill(cells, ItemStack.f_41583_);
        cells[0] = new ItemStack(STAR);
        cells[80] = new ItemStack(INGOT);
        ItemStack stack = new ItemStack(GIItems.EXTREME_PATTERN.get());
        ExtremeCraftingPattern.encode(stack.m_41784_(), recipe, cells, new ItemStack(SWORD));
        return stack;
    }

    private static long stored(Item item) {
        return grid.getCachedInventory().get(AEItemKey.of(item));
    }

    private static void give(Item item, long amount) {
        grid.insert(AEItemKey.of(item), amount, Actionable.MODULATE, IActionSource.empty());
    }

    // right-clicks the block, renders the opened screen and returns the server menu
    private static AEBaseMenu open(BlockPos pos) {
        return open(pos, Direction.UP);
    }

    /**
     * The side picks which face is hit, which matters on a cable bus, where each face can hold its
     * own part.
     */
    private static AEBaseMenu open(BlockPos pos, Direction side) {
        host.level.m_8055_(pos).m_60734_().m_6227_(host.level.m_8055_(pos), host.level, pos, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), side, pos, false));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 10, 10, 0);
        assertFalse(graphics.log.isEmpty());
        return (AEBaseMenu) host.player.f_36096_;
    }

    private static Slot slot(AEBaseMenu menu, SlotSemantic semantic) {
        // Returns the first menu slot with the given semantic, and throws NoSuchElementException
        // if the menu has none.
        return menu.f_38839_.stream().filter(s -> menu.getSlotSemantic(s) == semantic).findFirst().orElseThrow();
    }

    /**
     * The terminal is placed as a cable bus part by placeBlock with the terminal item, then opened
     * from the side the player faces. A JEI transfer of a plain crafting recipe must fail with an
     * INTERNAL error, while the extreme recipe transfers with no error and shows the sword as the
     * result. A click at (210, 42) from the screen's corner must be handled, use up the blank
     * pattern and leave an extreme pattern. That pattern has 2 inputs, one for each filled cell,
     * and an output of 1 sword.
     */
    @Test
    void terminalEncodesTheJeiRecipeIntoAnExtremePattern() {
        BlockPos pos = new BlockPos(200, 64, 0);
        host.level.placeBlock(pos, CableBusBlock.CABLE_BUS.m_49966_(), host.player, new ItemStack(GIItems.EXTREME_PATTERN_TERMINAL.get()));
        AEBaseMenu menu = open(pos, host.player.m_6350_());
        // hostClient is the client-side menu that the JEI transfer works against.
        ExtremeEncodingMenu client = (ExtremeEncodingMenu) menu.hostClient;
        IRecipeTransferError error = host.jei.transfer(client, RecipeType.create("minecraft", "crafting", Object.class), "not extreme", host.player, false, true);
        assertEquals(IRecipeTransferError.Type.INTERNAL, error.getType());
        assertNull(host.jei.transfer(client, RecipeType.create("avaritia", "extreme_craft", ExtremeCraftingRecipe.class), RECIPE, host.player, false, true));
        assertEquals(SWORD, slot(menu, SlotSemantics.CRAFTING_RESULT).m_7993_().m_41720_());

        slot(menu, SlotSemantics.BLANK_PATTERN).m_5852_(AEItems.BLANK_PATTERN.stack());
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_;
        assertTrue(screen.m_6375_(screen.getGuiLeft() + 210, screen.getGuiTop() + 42, 0));
        assertTrue(slot(menu, SlotSemantics.BLANK_PATTERN).m_7993_().m_41619_());
        var details = PatternDetailsHelper.decodePattern(slot(menu, SlotSemantics.ENCODED_PATTERN).m_7993_(), host.level);
        assertInstanceOf(ExtremeCraftingPattern.class, details);
        assertEquals(new GenericStack(AEItemKey.of(SWORD), 1), details.getPrimaryOutput());
        assertEquals(2, details.getInputs().length);

        // a second terminal on the top of the same bus opens its own part on the client too
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(GIItems.EXTREME_PATTERN_TERMINAL.get()));
        // With a terminal in hand, this first click puts the second terminal on the top face, as
        // the two dropped terminals below require; the next click opens it.
        open(pos, Direction.UP);
        AEBaseMenu top = open(pos, Direction.UP);
        // The server menu and its client counterpart must each target the part on the UP face of
        // their own level's bus.
        assertSame(((CableBusBlockEntity) host.level.m_7702_(pos)).getPart(Direction.UP), top.getTarget());
        assertSame(((CableBusBlockEntity) Minecraft.m_91087_().f_91073_.m_7702_(pos)).getPart(Direction.UP), ((AEBaseMenu) top.hostClient).getTarget());
        // breaking the bus drops both terminals and the encoded pattern
        host.level.m_7471_(pos, false);
        // Collects the items of every item entity within one block around the bus.
        var drops = host.level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).stream().map(e -> e.m_32055_().m_41720_()).toList();
        assertEquals(2, drops.stream().filter(i -> i == GIItems.EXTREME_PATTERN_TERMINAL.get()).count());
        assertTrue(drops.contains(GIItems.EXTREME_PATTERN.get()));
    }

    /**
     * Placing the extreme assembler leaves it powered. With the pattern in its slot and one star
     * and one ingot in the grid, a request for 1 sword is accepted and takes the star at once.
     * Capacity 0 keeps the sword count at its starting value through 12 ticks. Restoring capacity
     * lets the sword in on the next tick, and by then the ingot has been used too.
     */
    @Test
    void extremeAssemblerCraftsItsPatternWhenTheGridAsks() {
        BlockPos pos = host.place(new BlockPos(202, 64, 0), GIBlocks.EXTREME_MOLECULAR_ASSEMBLER.getBlock());
        assertTrue(host.level.m_8055_(pos).m_61143_(MolecularAssemblerBlock.POWERED));
        slot(open(pos), SlotSemantics.ENCODED_PATTERN).m_5852_(pattern(RECIPE));
        give(STAR, 1);
        give(INGOT, 1);
        // Read first because other tests share the grid.
        long swords = stored(SWORD);
        assertEquals(1, grid.craft(AEItemKey.of(SWORD), 1));
        assertEquals(0, stored(STAR));
        grid.setCapacity(0); // full drives: the sword waits in the output
        host.tick(12);
        grid.setCapacity(Long.MAX_VALUE);
        assertEquals(swords, stored(SWORD));
        host.tick(1);
        assertEquals(swords + 1, stored(SWORD));
        assertEquals(0, stored(INGOT));
    }

    /**
     * The compressor recipe asks for 300 dust per neutronium. With 301 dust, a request for 1
     * leaves 1 dust, so the input count comes from the recipe. With capacity 0 the neutronium
     * stays out of the grid for 2 ticks, and it arrives one tick after capacity is restored.
     */
    @Test
    void neutronCompressorCraftsFromItsRecipesInputCount() {
        Item dust = item("dust"), neutronium = item("neutronium");
        host.level.m_7465_().addRecipe(new CompressorRecipe(new ResourceLocation("extreme_test", "neutronium"), Ingredient.m_43927_(new ItemStack(dust)), 300, new ItemStack(neutronium)));
        host.place(new BlockPos(204, 64, 0), GIBlocks.ME_NEUTRON_COMPRESSOR.getBlock());
        give(dust, 301);
        assertEquals(1, grid.craft(AEItemKey.of(neutronium), 1));
        assertEquals(1, stored(dust));
        grid.setCapacity(0); // full drives: the job keeps its output
        host.tick(2);
        grid.setCapacity(Long.MAX_VALUE);
        assertEquals(0, stored(neutronium));
        host.tick(1);
        assertEquals(1, stored(neutronium));
    }

    /**
     * A pattern encoded with RECIPE decodes, while one encoded with the gone recipe, never added
     * to the level, decodes to null. Cell checks follow the recipe: the ingot fits at 80 but not
     * at 0, and the star does not fit at 1. The assembler's pattern slot refuses the undecodable
     * pattern and a plain AE2 crafting pattern. Once a pattern is in, the first grid cell takes
     * only the star, and the second, empty in the recipe, reports false from m_6659_. Last, the
     * mixin must accept the good pattern and refuse the gone one.
     */
    @Test
    void extremePatternDecodesOnlyWithItsRecipeAndFitsOnlyWhereItCanRun() throws ReflectiveOperationException {
        ItemStack pattern = pattern(RECIPE), gone = pattern(recipe("gone"));
        ExtremeCraftingPattern details = (ExtremeCraftingPattern) PatternDetailsHelper.decodePattern(pattern, host.level);
        assertNull(PatternDetailsHelper.decodePattern(gone, host.level));
        assertTrue(details.isItemValid(80, AEItemKey.of(INGOT), host.level));
        assertFalse(details.isItemValid(0, AEItemKey.of(INGOT), host.level));
        assertFalse(details.isItemValid(1, AEItemKey.of(STAR), host.level));

        ExtremeAssemblerMenu menu = (ExtremeAssemblerMenu) open(host.place(new BlockPos(206, 64, 0), GIBlocks.EXTREME_MOLECULAR_ASSEMBLER.getBlock()));
        Slot patternSlot = slot(menu, SlotSemantics.ENCODED_PATTERN);
        assertFalse(patternSlot.m_5857_(gone));
        assertFalse(patternSlot.m_5857_(AEItems.CRAFTING_PATTERN.stack()));
        patternSlot.m_5852_(pattern);
        var cells = menu.f_38839_.stream().filter(s -> menu.getSlotSemantic(s) == SlotSemantics.MACHINE_CRAFTING_GRID).toList();
        Slot first = cells.get(0), second = cells.get(1);
        assertTrue(first.m_5857_(new ItemStack(STAR)));
        assertFalse(first.m_5857_(new ItemStack(INGOT)));
        assertFalse(second.m_6659_());

        // AE2's own assembler pattern slot, as the mixin sees it
        RestrictedInputSlotMixin mixin = new RestrictedInputSlotMixin() {
            @Override
            protected Level getLevel() {
                return host.level;
            }
        };
        // The which field is set through reflection with setAccessible;
        // MOLECULAR_ASSEMBLER_PATTERN is the slot kind the mixin is tested for here.
        Field which = RestrictedInputSlotMixin.class.getDeclaredField("which");
        which.setAccessible(true);
        which.set(mixin, RestrictedInputSlot.PlacableItemType.MOLECULAR_ASSEMBLER_PATTERN);
        // Two separate callbacks, so each pattern's answer is read on its own.
        CallbackInfoReturnable<Boolean> accepted = new CallbackInfoReturnable<>("mayPlace", true), refused = new CallbackInfoReturnable<>("mayPlace", true);
        mixin.mayPlace(pattern, accepted);
        mixin.mayPlace(gone, refused);
        assertTrue(accepted.getReturnValue());
        assertFalse(refused.getReturnValue());
    }
}
