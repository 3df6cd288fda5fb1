/*
 * Drives the mod's AE2 blocks inside one host world and one grid built from its level, which every
 * test shares. Helpers register items no other test uses, insert into and read the grid, place
 * tiles along a row at y 70 with a distinct x per test, and open a block's screen by a
 * right-click. Each test then ticks the host and checks grid counts, tile state or saved tags. The
 * last two tests call a mixin method directly and read the mixin config and mixin classes with
 * ASM.
 */
package brain.gravityintegration.block.ae2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.config.Actionable;
import appeng.api.config.RedstoneMode;
import appeng.api.config.Settings;
import appeng.api.crafting.IPatternDetails;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.blockentity.crafting.CraftingBlockEntity;
import appeng.core.definitions.AEItems;
import appeng.me.Grid;
import appeng.menu.slot.RestrictedInputSlot;
import appeng.recipes.transform.TransformRecipe;
import brain.gravityexpansion.GravityExpansion;
import brain.gravityintegration.block.ae2.annulator.AnnulatorMenu;
import brain.gravityintegration.block.ae2.annulator.AnnulatorTile;
import brain.gravityintegration.block.ae2.assembler.AssemblerMenu;
import brain.gravityintegration.block.ae2.assembler.AssemblerTile;
import brain.gravityintegration.block.ae2.combiner_cpu.CombinerCpuMenu;
import brain.gravityintegration.block.ae2.combiner_cpu.CombinerCpuTile;
import brain.gravityintegration.block.ae2.energy.PacketChangeCapacity;
import brain.gravityintegration.block.ae2.energy.block.EnergyStorageMenu;
import brain.gravityintegration.block.ae2.energy.block.EnergyStorageTile;
import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;
import brain.gravityintegration.block.ae2.growth_chamber.GrowthChamberContainer;
import brain.gravityintegration.block.ae2.growth_chamber.GrowthChamberTile;
import brain.gravityintegration.block.ic3.ae2.mattergenerator.MEMatterGeneratorTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;
import brain.gravityintegration.misc.ae2.SimpleCraftPattern;
import brain.gravityintegration.mixin.ICraftingSimulationStateMixin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.util.Annotations;

class Ae2BlocksTest {
    /**
     * Started once when the class loads. Every test shares this host, its level and its player,
     * which is why the matter generator test compares against counts it reads first.
     */
    private static final HostLauncher host = HostLauncher.start();
    private static final Grid grid = Grid.of(host.level);
    /**
     * A bare block whose m_6378_ returns 15 for any state, level, position and side. The redstone
     * test sets it at a neighbouring position to give the annulator a signal, and swaps it out to
     * take the signal away.
     */
    private static final Block SIGNAL = new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override
        public int m_6378_(BlockState state, Level level, BlockPos pos, Direction direction) {
            return 15;
        }
    };

    /**
     * Registers a new item under the ae2_blocks_test namespace; callers pass a name used nowhere
     * else in the file, so each test counts keys that no other test touches.
     */
    private static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("ae2_blocks_test", name), item);
        return item;
    }

    /**
     * Inserts straight into the shared grid with MODULATE, so the amount is really stored, using
     * an empty action source.
     */
    private static void give(AEKey key, long amount) {
        grid.insert(key, amount, Actionable.MODULATE, IActionSource.empty());
    }

    private static long stored(AEKey key) {
        return grid.getCachedInventory().get(key);
    }

    /**
     * Places the block at (x, 70, 0) and returns the block entity found there, cast to whatever
     * type the caller assigns; a wrong target type fails with a ClassCastException at the call
     * site.
     */
    @SuppressWarnings("unchecked")
    private static <T> T place(int x, Block block) {
        return (T) host.level.m_7702_(host.place(new BlockPos(x, 70, 0), block));
    }

    // right-clicks the block, renders the opened screen and returns the server menu
    private static AbstractContainerMenu open(net.minecraft.world.level.block.entity.BlockEntity tile) {
        // The click goes through the block's own m_6227_, with a hit on the top face at the
        // block's centre.
        BlockPos pos = tile.m_58899_();
        host.level.m_8055_(pos).m_60734_().m_6227_(host.level.m_8055_(pos), host.level, pos, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        GuiGraphics graphics = new GuiGraphics();
        // The screen the click opened is drawn once into a fresh GuiGraphics; an empty log means
        // it drew nothing, which fails the test before any menu is returned.
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 10, 10, 0);
        assertFalse(graphics.log.isEmpty());
        return host.player.f_36096_;
    }

    /**
     * Filter slot 7 holds trash and slot 0 holds keep, with 5 of each in the grid. Only switch 7
     * is turned on, so after a tick trash falls from 5 to 0 while keep stays at 5. The state is a
     * bitmask: bit 7 alone gives 1 << 7 = 128. A second tile loaded from the first tile's tag must
     * bring back the redstone card, the LOW_SIGNAL setting and that same mask.
     */
    @Test
    void annulatorVoidsSwitchedOnFiltersAndSavesCardsAndSwitches() {
        Item trash = item("trash"), keep = item("keep");
        AnnulatorTile tile = place(100, GIBlocks.ME_ANNULATOR.getBlock());
        AnnulatorMenu menu = (AnnulatorMenu) open(tile);
        tile.getInternalInventory().setItemDirect(7, new ItemStack(trash));
        tile.getInternalInventory().setItemDirect(0, new ItemStack(keep));
        give(AEItemKey.of(trash), 5);
        give(AEItemKey.of(keep), 5);
        host.tick(1);
        assertEquals(5, stored(AEItemKey.of(trash)), "switches start off");
        ((AnnulatorMenu) ((AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_).m_6262_()).changeState(7);
        menu.m_38946_();
        assertEquals(1 << 7, ((AnnulatorMenu) ((AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_).m_6262_()).state);
        host.tick(1);
        assertEquals(0, stored(AEItemKey.of(trash)));
        assertEquals(5, stored(AEItemKey.of(keep)));

        tile.getUpgrades().insertItem(0, AEItems.REDSTONE_CARD.stack(), false);
        tile.getConfigManager().putSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.LOW_SIGNAL);
        CompoundTag tag = new CompoundTag();
        tile.m_183515_(tag);
        AnnulatorTile loaded = place(101, GIBlocks.ME_ANNULATOR.getBlock());
        // The tag is loaded into a second placed tile, not the first, so the checks show that the
        // tag alone carries the card, the setting and the switches.
        loaded.loadTag(tag);
        assertTrue(loaded.isUpgradedWith(AEItems.REDSTONE_CARD));
        assertEquals(RedstoneMode.LOW_SIGNAL, loaded.getConfigManager().getSetting(Settings.REDSTONE_CONTROLLED));
        assertEquals(1 << 7, loaded.getState());
        // Both tiles are removed before the test ends, because the level and the grid stay shared
        // with the other tests.
        host.level.m_7471_(tile.m_58899_(), false);
        host.level.m_7471_(loaded.m_58899_(), false);
    }

    /**
     * The filter is the plain junk item, but the grid holds a junk stack with an extra tag entry.
     * An exact match therefore fails, and only the fuzzy card lets the stack be voided: 3 stays 3,
     * then falls to 0. The redstone part then steps through the modes with 2 junk each round.
     * HIGH_SIGNAL waits for a signal, LOW_SIGNAL stops while one stands, and SIGNAL_PULSE voids
     * once as the signal goes from absent to present, and not again while it stays.
     */
    @Test
    void annulatorRedstoneModesAndFuzzyCard() {
        Item junk = item("junk");
        ItemStack named = new ItemStack(junk);
        named.m_41784_().m_128359_("n", "x");
        AnnulatorTile tile = place(110, GIBlocks.ME_ANNULATOR.getBlock());
        BlockPos signal = tile.m_58899_().m_7494_();
        tile.getInternalInventory().setItemDirect(0, new ItemStack(junk));
        // Switch 0 must be on for filter slot 0 to act; here it is set on the tile directly, with
        // no screen open.
        tile.changeState(0);
        give(AEItemKey.of(named), 3);
        host.tick(1);
        assertEquals(3, stored(AEItemKey.of(named)), "exact match only without a fuzzy card");
        tile.getUpgrades().insertItem(0, AEItems.FUZZY_CARD.stack(), false);
        host.tick(1);
        assertEquals(0, stored(AEItemKey.of(named)));

        tile.getUpgrades().insertItem(1, AEItems.REDSTONE_CARD.stack(), false);
        tile.getConfigManager().putSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.HIGH_SIGNAL);
        give(AEItemKey.of(junk), 2);
        host.tick(1);
        assertEquals(2, stored(AEItemKey.of(junk)), "high signal: idle without a signal");
        host.level.m_46597_(signal, SIGNAL.m_49966_());
        host.tick(1);
        assertEquals(0, stored(AEItemKey.of(junk)));

        tile.getConfigManager().putSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.LOW_SIGNAL);
        give(AEItemKey.of(junk), 2);
        host.tick(1);
        assertEquals(2, stored(AEItemKey.of(junk)), "low signal: idle with a signal");

        tile.getConfigManager().putSetting(Settings.REDSTONE_CONTROLLED, RedstoneMode.SIGNAL_PULSE);
        // Clearing the signal first gives the pulse mode a low level to rise from; nothing changes
        // over this tick, so nothing is voided.
        host.level.m_46597_(signal, Blocks.f_50016_.m_49966_());
        host.tick(1);
        assertEquals(2, stored(AEItemKey.of(junk)));
        host.level.m_46597_(signal, SIGNAL.m_49966_());
        host.tick(1);
        assertEquals(0, stored(AEItemKey.of(junk)), "pulse: once on the rising edge");
        give(AEItemKey.of(junk), 2);
        // Two more ticks with the signal held steady bring no new rising edge, so the fresh 2
        // stay.
        host.tick(2);
        assertEquals(2, stored(AEItemKey.of(junk)));
        host.level.m_7471_(tile.m_58899_(), false);
    }

    /**
     * The encoded pattern turns 1 log into 4 planks. With 20 logs, a request for 80 planks yields
     * 36, because at most 9 crafts run at a time: 9 × 4 = 36 planks, and 20 − 9 = 11 logs left. A
     * tile rebuilt from the saved tag must keep its pattern. A second tile with priority 5 must
     * take the pushes, and the ultimate assembler reports 81 per tick.
     */
    @Test
    void assemblerCraftsItsPatternsUpToItsLimitAndKeepsThem() {
        Item log = item("a_log"), plank = item("a_plank");
        AssemblerTile tile = place(120, GIBlocks.ADVANCED_MOLECULAR_ASSEMBLER.getBlock());
        assertTrue(tile.isPowered());
        AssemblerMenu menu = (AssemblerMenu) open(tile);
        ItemStack pattern = PatternDetailsHelper.encodeCraftingPattern(new SmeltingRecipe(new ResourceLocation("ae2_blocks_test", "plank"), Ingredient.f_43901_, ItemStack.f_41583_, 0),
                new ItemStack[]{new ItemStack(log)}, new ItemStack(plank, 4), false, false);
        // The pattern goes into slot 0 of the server menu; the size check that follows shows the
        // tile now lists it.
        menu.m_38853_(0).m_5852_(pattern);
        assertEquals(1, tile.getAvailablePatterns().size());
        give(AEItemKey.of(log), 20);
        assertEquals(36, grid.craft(AEItemKey.of(plank), 80), "9 crafts at a time");
        host.tick(1);
        assertEquals(36, stored(AEItemKey.of(plank)));
        assertEquals(11, stored(AEItemKey.of(log)));

        // a chunk reload in the game's order: built, loaded with no level, then set into the level
        AssemblerTile loaded = new AssemblerTile(tile.m_58899_(), tile.m_58900_());
        // The patterns must survive being read while the tile has no level; the size check after
        // m_151523_ shows they were kept across that gap.
        loaded.m_142466_(tile.m_187480_());
        host.level.m_151523_(loaded);
        assertEquals(1, loaded.getAvailablePatterns().size());
        // With 11 logs left this is again 9 crafts and 36 planks, leaving 2 logs.
        assertEquals(36, grid.craft(AEItemKey.of(plank), 80));
        host.tick(1);

        // the same pattern on a second assembler: the priority screen's value reaches the network
        AssemblerTile second = place(122, GIBlocks.ADVANCED_MOLECULAR_ASSEMBLER.getBlock());
        ((AssemblerMenu) open(second)).m_38853_(0).m_5852_(pattern);
        // 9 more logs bring the total to 11. A request for exactly 36 is 9 crafts, and all of them
        // must go to this higher-priority tile while the reloaded one stays idle.
        second.setPriority(5);
        give(AEItemKey.of(log), 9);
        assertEquals(36, grid.craft(AEItemKey.of(plank), 36));
        assertTrue(second.isBusy(), "the higher priority takes the pushes");
        assertFalse(loaded.isBusy());
        // Placed only to read its per-tick count, 81, against the 9 crafts at a time seen above.
        assertEquals(81, Ae2BlocksTest.<AssemblerTile>place(121, GIBlocks.ULTIMATE_MOLECULAR_ASSEMBLER.getBlock()).getProcessPerTick());
    }

    /**
     * The storage takes the 5000 of the grid's energy key into its own store. Capacity changes
     * arrive as packets sent to the server: 2000 sets the capacity to 2000, and −1 gives
     * Long.MAX_VALUE.
     */
    @Test
    void energyStorageOpensTakesEnergyAndChangesCapacity() {
        EnergyStorageTile tile = place(130, GIBlocks.ME_ENERGY_STORAGE.getBlock());
        assertInstanceOf(EnergyStorageMenu.class, open(tile));
        give(EnergyKey.KEY, 5000);
        assertEquals(5000, tile.storage.getStored());
        // The check right after sendToServer expects the packet to be handled by the time the call
        // returns.
        GravityExpansion.sendToServer(new PacketChangeCapacity(2000));
        assertEquals(2000, tile.storage.getCapacity());
        GravityExpansion.sendToServer(new PacketChangeCapacity(-1));
        assertEquals(Long.MAX_VALUE, tile.storage.getCapacity());
        host.level.m_7471_(tile.m_58899_(), false);
    }

    /**
     * The transform recipe makes 2 of out from one a and one b. Slot 0 gets 2 a and slot 5 gets 1
     * b. Three unpowered ticks leave slot 0 at 2. Three powered ticks then run one craft: slot 0
     * falls to 1, slot 5 empties, and slot 1 holds the 2 outputs.
     */
    @Test
    void growthChamberRunsTransformRecipesOnItsInventory() {
        Item a = item("g_a"), b = item("g_b"), out = item("g_out");
        host.level.m_7465_().addRecipe(new TransformRecipe(new ResourceLocation("ae2_blocks_test", "grow"),
                NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43927_(new ItemStack(a)), Ingredient.m_43927_(new ItemStack(b))), new ItemStack(out, 2)));
        GrowthChamberTile tile = place(140, GIBlocks.GROWTH_CHAMBER.getBlock());
        GrowthChamberContainer menu = (GrowthChamberContainer) open(tile);
        grid.setPowered(false); // no energy: the chamber waits
        menu.m_38853_(0).m_5852_(new ItemStack(a, 2));
        menu.m_38853_(5).m_5852_(new ItemStack(b, 1));
        host.tick(3);
        // Power is restored before the count is checked, and the count still reads 2, so the
        // unpowered ticks consumed nothing.
        grid.setPowered(true);
        assertEquals(2, tile.getInternalInventory().getStackInSlot(0).m_41613_());
        host.tick(3);
        assertEquals(1, tile.getInternalInventory().getStackInSlot(0).m_41613_());
        assertTrue(tile.getInternalInventory().getStackInSlot(5).m_41619_());
        assertEquals(new ItemStack(out, 2).m_41720_(), tile.getInternalInventory().getStackInSlot(1).m_41720_());
        assertEquals(2, tile.getInternalInventory().getStackInSlot(1).m_41613_());
    }

    /**
     * The advanced and ultimate accelerators give 8 and 12 threads and keep their own block entity
     * type ids. The combiner CPU's client copy has no grid node, yet it reports the power the
     * server sent it. Destroying the server tile's main node must turn that client-side power off.
     */
    @Test
    void acceleratorsAndCombinerCpuJoinTheGrid() {
        CraftingBlockEntity advanced = place(150, GIBlocks.ADVANCED_CRAFTING_ACCELERATOR.getBlock());
        CraftingBlockEntity ultimate = place(151, GIBlocks.ULTIMATE_CRAFTING_ACCELERATOR.getBlock());
        assertEquals(8, advanced.getAcceleratorThreads());
        assertEquals(12, ultimate.getAcceleratorThreads());
        assertEquals(new ResourceLocation("gravityintegration", "advanced_crafting_accelerator"), ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(advanced.m_58903_()));
        assertEquals(new ResourceLocation("gravityintegration", "ultimate_crafting_accelerator"), ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(ultimate.m_58903_()));
        CombinerCpuMenu menu = (CombinerCpuMenu) open(place(152, GIBlocks.ME_COMBINER_CPU.getBlock()));
        assertTrue(menu.tile.isPowered());
        // Read from the client level at the same position, which holds its own copy of the tile.
        CombinerCpuTile copy = (CombinerCpuTile) Minecraft.m_91087_().f_91073_.m_7702_(menu.tile.m_58899_());
        assertNull(copy.getGridNode());
        assertTrue(copy.isPowered(), "the server tells the client copy");
        menu.tile.getMainNode().destroy();
        assertFalse(copy.isPowered());
    }

    /**
     * Energy and uu counts are read first because the grid is shared. Giving exactly COST energy
     * and crafting 1 must add one uu and return energy to its starting value, so one craft uses
     * exactly COST.
     */
    @Test
    void matterGeneratorTurnsEnergyIntoUuMatter() {
        ResourceLocation id = MEMatterGeneratorTile.UU_MATTER;
        ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties())); // IC3's item
        AEItemKey uu = AEItemKey.of(ForgeRegistries.ITEMS.getValue(id));
        place(160, GIBlocks.ME_MATTER_GENERATOR.getBlock());
        long energy = stored(EnergyKey.KEY), before = stored(uu);
        give(EnergyKey.KEY, MEMatterGeneratorTile.COST);
        assertEquals(1, grid.craft(uu, 1));
        host.tick(1);
        assertEquals(before + 1, stored(uu));
        assertEquals(energy, stored(EnergyKey.KEY));
    }

    /**
     * An anonymous provider with a parallel count of 2 and a delay of 5; its only pattern turns 2
     * p_in into 1 p_out. With 10 in the grid, a request for 5 gets 2 crafts, using 4 and leaving
     * 6. After 4 ticks nothing is out, and the tag saved at that point holds both jobs. One more
     * tick delivers 2 outputs and frees the tile. The second tile, loaded from that tag, resumes
     * the jobs, and one tick brings the total to 4.
     */
    @Test
    void providerHoldsParallelJobsForTheirDelayAndSavesThem() {
        Item in = item("p_in"), out = item("p_out");
        IPatternDetails pattern = new SimpleCraftPattern(NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43927_(new ItemStack(in))),
                new GenericStack[]{new GenericStack(AEItemKey.of(in), 2)}, new GenericStack[]{new GenericStack(AEItemKey.of(out), 1)});
        // A factory, so both tiles share the same anonymous class, delay and pattern; the instance
        // initializer sets the inherited delay field after the superclass constructor has run.
        java.util.function.IntFunction<AE2RecipeProviderTile> provider = x -> new AE2RecipeProviderTile(GIBlocks.ME_MATTER_GENERATOR.getType(),
                new BlockPos(x, 70, 0), GIBlocks.ME_MATTER_GENERATOR.getBlock().m_49966_(), 2) {
            {
                delay = 5;
            }

            @Override
            protected List<IPatternDetails> loadPatterns() {
                return List.of(pattern);
            }
        };
        // loaded is built now, but it is put into the level only after it has read the tag.
        AE2RecipeProviderTile tile = provider.apply(170), loaded = provider.apply(171);
        host.level.m_151523_(tile);
        give(AEItemKey.of(in), 10);
        assertEquals(2, grid.craft(AEItemKey.of(out), 5), "two parallel crafts");
        assertEquals(6, stored(AEItemKey.of(in)));
        assertTrue(tile.isBusy());
        host.tick(4);
        assertEquals(0, stored(AEItemKey.of(out)));
        // Saved at tick 4 of 5, so the tag holds jobs that have one tick left.
        CompoundTag tag = new CompoundTag();
        tile.m_183515_(tag);
        host.tick(1);
        assertEquals(2, stored(AEItemKey.of(out)));
        assertFalse(tile.isBusy());
        loaded.loadTag(tag);
        host.level.m_151523_(loaded);
        assertTrue(loaded.isBusy(), "running jobs come back from the save");
        host.tick(1);
        assertEquals(4, stored(AEItemKey.of(out)));
    }

    /**
     * Calls the mixin's addStackBytes on anonymous instances, each with its own cancellable
     * callback. For the energy key the callback must be cancelled, so energy adds no bytes; for an
     * item key such as the speed card it is not.
     */
    @Test
    void energyTakesNoCraftingCpuBytes() {
        CallbackInfo energy = new CallbackInfo("addStackBytes", true), item = new CallbackInfo("addStackBytes", true);
        new ICraftingSimulationStateMixin() {}.addStackBytes(EnergyKey.KEY, 100, 100, energy);
        new ICraftingSimulationStateMixin() {}.addStackBytes(AEItemKey.of(AEItems.SPEED_CARD), 100, 100, item);
        assertTrue(energy.isCancelled());
        assertFalse(item.isCancelled());
    }

    @Test
    void mixinConfigNamesItsRefmapAndEachMixinIsOfItsTargetsKind() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/gravityintegration.mixins.json"))).getAsJsonObject();
        String refmap = config.get("refmap").getAsString();
        String mayPlace = ReferenceMapper.read(new InputStreamReader(getClass().getResourceAsStream("/" + refmap)), refmap)
                .remapWithContext("searge", "brain/gravityintegration/mixin/RestrictedInputSlotMixin", "mayPlace");
        RestrictedInputSlot.class.getDeclaredMethod(mayPlace, ItemStack.class);
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            ClassNode mixin = new ClassNode();
            new ClassReader(config.get("package").getAsString() + "." + name.getAsString()).accept(mixin, 0);
            // @Mixin is read from the class file's invisible annotations, and only the first
            // target in its value is compared.
            Type target = Annotations.<List<Type>>getValue(Annotations.getInvisible(mixin, Mixin.class), "value").get(0);
            assertEquals(Class.forName(target.getClassName()).isInterface(), (mixin.access & Opcodes.ACC_INTERFACE) != 0, mixin.name);
        }
    }
}
