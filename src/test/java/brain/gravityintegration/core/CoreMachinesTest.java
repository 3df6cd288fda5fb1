/*
 * Checks the core machines: the quantum quarry, the wither killer, the infinity cobble, water and
 * lava storages, and the farm station with its loot files. Tests share one host level and place
 * each machine at its own x; open right-clicks a block and renders its screen, adding every draw
 * call to the per-test log. The quarry and wither killer run on energy given directly, feed
 * outputs or an adjacent fake chest, and are checked after save and load. The farm tests check
 * growth speed from ordered upgrades, energy per harvest and loot parsing, which reload drives
 * through the loader's apply method.
 */
package brain.gravityintegration.core;

import static org.junit.jupiter.api.Assertions.*;

import brain.gravityexpansion.init.BlockRegistry.BlockObject;
import brain.gravityintegration.block.farmstation.FarmStationBlockEntity;
import brain.gravityintegration.block.farmstation.loot.*;
import brain.gravityintegration.block.quantumquery.QuantumQuarryTile;
import brain.gravityintegration.block.witherkiller.WitherKillerTile;
import brain.gravityintegration.init.*;
import com.google.gson.*;
import dev.latvian.mods.itemfilters.api.IItemFilter;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import org.junit.jupiter.api.Test;

class CoreMachinesTest {
    private static final HostLauncher host = HostLauncher.start();
    /**
     * Collects the draw calls of every render in one test, so later assertions can look at any
     * screen drawn so far.
     */
    private final List<String> log = new ArrayList<>();

    // places, right-clicks and renders; returns the server menu
    private AbstractContainerMenu open(int x, BlockObject block) {
        BlockPos pos = host.place(new BlockPos(x, 64, 0), block.getBlock());
        block.getBlock().m_6227_(host.level.m_8055_(pos), host.level, pos, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        render();
        return host.player.f_36096_;
    }

    private void render() {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        log.addAll(graphics.log);
    }

    private static <T extends BlockEntity> T tile(int x, BlockObject block) {
        // Unchecked cast to whatever block entity type the caller assigns to.
        return (T) host.level.m_7702_(host.place(new BlockPos(x, 64, 0), block.getBlock()));
    }

    private static <T extends BlockEntity> T tile(int x) {
        return (T) host.level.m_7702_(new BlockPos(x, 64, 0));
    }

    /**
     * Pushes energy through the block's energy capability rather than setting a field, the same
     * route a cable would use.
     */
    private static void energy(BlockEntity tile, int amount) {
        tile.getCapability(ForgeCapabilities.ENERGY, null).orElse(null).receiveEnergy(amount, false);
    }

    /**
     * Checks the slot first and returns false without placing, so a test can assert that a slot
     * rejects an item.
     */
    private static boolean put(AbstractContainerMenu menu, int slot, ItemStack stack) {
        if (!menu.f_38839_.get(slot).m_5857_(stack)) return false;
        menu.f_38839_.get(slot).m_5852_(stack);
        return true;
    }

    private static ItemStack book(Enchantment enchantment) {
        return EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, 1));
    }

    /**
     * Sets a stand-alone block entity at the position that offers a 9-slot container through the
     * item handler capability, and returns that container so tests can read what the machine
     * delivered.
     */
    private static SimpleContainer chest(int x, int y, int z) {
        SimpleContainer inv = new SimpleContainer(9);
        host.level.m_151523_(new BlockEntity(null, new BlockPos(x, y, z), Blocks.f_50493_.m_49966_()) {
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> new InvWrapper(inv)).cast() : LazyOptional.empty();
            }
        });
        return inv;
    }

    private static void block(int x, int y, int z, Block block) {
        host.level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    @Test
    void quarryMinesFilteredBlocksOfItsChunkIntoTheInventoryBeside() {
        // Dirt and three copies of one log block sit at several depths, all inside the chunk that
        // spans x and z 0 to 15.
        block(0, 63, 0, Blocks.f_50493_);
        block(3, 62, 5, Blocks.f_49999_);
        block(9, 40, 2, Blocks.f_49999_);
        block(1, 20, 1, Blocks.f_49999_);
        AbstractContainerMenu menu = open(0, GIBlocks.QUANTUM_QUARRY);
        QuantumQuarryTile tile = tile(0);
        // The chest is set right above the quarry at y 65, where the mined items go.
        SimpleContainer chest = chest(0, 65, 0);
        assertTrue(put(menu, 0, new ItemStack(Items.f_41837_)));
        assertTrue(put(menu, 1, book(Enchantments.f_44984_)));
        // Enough energy for exactly three operations.
        energy(tile, 3 * QuantumQuarryTile.ENERGY_PER_OPERATION);
        host.tick(1);
        // With the enchanted book in slot 1 the quarry runs twice in one tick; the third operation
        // uses the last of the energy.
        assertEquals(2, tile.blockMined, "efficiency I: two operations a tick");
        host.tick(2);
        assertEquals(3, tile.blockMined);
        assertEquals(0, tile.energy.getEnergyStored());
        assertEquals("3 minecraft:oak_log", chest.m_8020_(0).toString());
        assertFalse(host.level.m_8055_(new BlockPos(0, 63, 0)).m_60795_(), "the filter leaves dirt");
        render();
        assertTrue(log.stream().anyMatch(l -> l.startsWith("text 3 ")), log.toString());

        // A fresh tile loaded from the save keeps the mined count and the filter item.
        QuantumQuarryTile loaded = new QuantumQuarryTile(tile.m_58899_(), tile.m_58900_());
        loaded.m_142466_(tile.m_187480_());
        assertEquals(3, loaded.blockMined);
        assertTrue(loaded.m_8020_(0).m_150930_(Items.f_41837_));
    }

    /**
     * An item filter that lets only the log item through, used to check that slot 0 takes any item
     * filter.
     */
    static class LogFilter extends Item implements IItemFilter {
        LogFilter() { super(new Item.Properties()); }
        public boolean filter(ItemStack filter, ItemStack stack) { return stack.m_150930_(Items.f_41837_); }
    }

    @Test
    void quarrySlotRulesItemFilterAndNoInventory() {
        // These blocks lie in the chunk that starts at x 16, where this quarry stands.
        block(17, 30, 1, Blocks.f_50493_);
        block(18, 20, 1, Blocks.f_49999_);
        QuantumQuarryTile tile = tile(16, GIBlocks.QUANTUM_QUARRY);
        assertTrue(tile.m_7013_(0, new ItemStack(Items.f_42799_)) && tile.m_7013_(0, new ItemStack(new LogFilter())));
        assertTrue(tile.m_7013_(1, book(Enchantments.f_44985_)) && tile.m_7013_(1, book(Enchantments.f_44987_)));
        assertFalse(tile.m_7013_(0, new ItemStack(Items.f_42410_)) || tile.m_7013_(1, book(Enchantments.f_44982_)));

        tile.m_6836_(0, new ItemStack(new LogFilter()));
        energy(tile, 200000);
        host.tick(1);
        // No inventory is next to the quarry yet, so it mines nothing, even with energy.
        assertEquals(0, tile.blockMined, "nowhere to put it: nothing is mined");
        // A chest set beside the quarry lets the next tick mine the one filtered log.
        SimpleContainer chest = chest(16, 64, 1);
        host.tick(1);
        assertEquals(1, tile.blockMined);
        assertEquals("1 minecraft:oak_log", chest.m_8020_(0).toString());
        block(16, 63, 0, Blocks.f_50752_);
        block(17, 63, 0, Blocks.f_49990_);
        tile.m_6836_(0, ItemStack.f_41583_);
        host.tick(1); // no filter: bedrock and water stay, the dirt below goes
        assertEquals(2, tile.blockMined);
        // With no filter the dirt at depth 30 is mined, while bedrock and water above it are
        // skipped.
        assertTrue(host.level.m_8055_(new BlockPos(17, 30, 1)).m_60795_());
        assertFalse(host.level.m_8055_(new BlockPos(16, 63, 0)).m_60795_() || host.level.m_8055_(new BlockPos(17, 63, 0)).m_60795_());
    }

    @Test
    void witherKillerKillsAWitherIntoItsOutputs() {
        AbstractContainerMenu menu = open(32, GIBlocks.WITHER_KILLER);
        WitherKillerTile tile = tile(32);
        // Slot 0 refuses the item that belongs only in slots 3 to 6.
        assertFalse(put(menu, 0, new ItemStack(Items.f_42049_)));
        for (int i = 0; i < 7; i++) assertTrue(put(menu, i, new ItemStack(i < 3 ? Items.f_42679_ : Items.f_42049_)));
        // The nine output slots 7 to 15 are filled, so the drop cannot be stored when the wither
        // dies.
        for (int i = 7; i < 16; i++) tile.m_6836_(i, new ItemStack(Items.f_42594_, 64));
        energy(tile, 16000);
        host.tick(60);
        // Sixty ticks give sixty units of work, and a save and load keeps both work and energy.
        assertEquals(60, tile.work);
        render();
        assertTrue(log.stream().anyMatch(l -> l.contains("wither_killer.png")));
        WitherKillerTile loaded = new WitherKillerTile(tile.m_58899_(), tile.m_58900_());
        loaded.m_142466_(tile.m_187480_());
        assertEquals(60, loaded.work);
        assertEquals(16000, loaded.energy.getStored());

        host.tick(61);
        assertTrue(tile.m_8020_(0).m_41619_() && tile.m_8020_(6).m_41619_());
        // The craft ran: inputs used, energy spent and work reset, and no item was thrown into the
        // world around the block.
        assertEquals(0, tile.energy.getStored() + tile.work);
        assertTrue(host.level.m_45976_(net.minecraft.world.entity.item.ItemEntity.class, new AABB(tile.m_58899_()).m_82400_(2)).isEmpty());
        // The tile loaded from the later save gets a free slot 15 and, on its own tick, moves the
        // held star into it.
        loaded.m_142466_(tile.m_187480_());
        loaded.m_6836_(15, ItemStack.f_41583_);
        loaded.tick();
        assertTrue(loaded.m_8020_(15).m_150930_(Items.f_42686_), "the stuck star was saved");
        // The same happens on the live tile once its slot 15 is cleared through the menu.
        menu.f_38839_.get(15).m_5852_(ItemStack.f_41583_);
        host.tick(1);
        assertTrue(menu.f_38839_.get(15).m_7993_().m_150930_(Items.f_42686_), "the star waited for room");
    }

    @Test
    void infinityStoragesGiveOnlyWhilePowered() {
        BlockEntity cobble = tile(40, GIBlocks.INFINITY_COBBLE_STORAGE);
        BlockEntity water = tile(41, GIBlocks.INFINITY_WATER_STORAGE);
        BlockEntity lava = tile(42, GIBlocks.INFINITY_LAVA_STORAGE);
        host.tick(1);
        // Before any energy the storages offer no item or fluid handler at all.
        assertFalse(cobble.getCapability(ForgeCapabilities.ITEM_HANDLER, null).isPresent());
        assertFalse(water.getCapability(ForgeCapabilities.FLUID_HANDLER, null).isPresent());
        for (BlockEntity tile : List.of(cobble, water, lava)) energy(tile, 1000);
        host.tick(1);

        IItemHandler items = cobble.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
        // The handler reports a stack of Integer.MAX_VALUE and gives out 64 at a time.
        assertEquals(Integer.MAX_VALUE, items.getStackInSlot(0).m_41613_());
        assertEquals(64, items.extractItem(0, 64, false).m_41613_());
        // Cobblestone is taken whole, leaving nothing, while any other item comes back untouched.
        assertTrue(items.insertItem(0, new ItemStack(Items.f_42594_, 10), false).m_41619_());
        assertEquals(3, items.insertItem(0, new ItemStack(Items.f_42410_, 3), false).m_41613_());
        IFluidHandler tank = water.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
        // Water drains 5000 at once, yet the tank refuses to be filled.
        assertEquals(5000, tank.drain(5000, IFluidHandler.FluidAction.EXECUTE).getAmount());
        assertEquals(0, tank.fill(new FluidStack(Fluids.f_76193_, 1000), IFluidHandler.FluidAction.EXECUTE));
        tank = lava.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null);
        assertEquals(Fluids.f_76195_, tank.drain(1000, IFluidHandler.FluidAction.EXECUTE).getFluid());
    }

    @Test
    void farmStationGrowsSaplingsIntoItsOutput() {
        // The flag is reset so the assertion below proves this open made the screen request the
        // loot list.
        FarmLootLoader.loaded = false;
        AbstractContainerMenu menu = open(50, GIBlocks.WOOD_FARM_STATION);
        FarmStationBlockEntity tile = tile(50);
        assertTrue(FarmLootLoader.loaded, "the screen asked the server for the loot list");
        assertFalse(put(menu, 0, new ItemStack(Items.f_42410_)));
        assertTrue(put(menu, 0, new ItemStack(Items.f_42799_)));
        assertTrue(put(menu, 98, new ItemStack(GIItems.FERTILITY_UPGRADE.get())));
        assertTrue(put(menu, 99, new ItemStack(GIItems.RESILIENCE_UPGRADE.get())));
        assertTrue(put(menu, 100, new ItemStack(GIItems.GROWTH_UPGRADE.get())));
        // The three upgrades give speed 32, so a 3200-tick grow time takes 3200 / 32 = 100 ticks,
        // plus one.
        host.tick(1 + 3200 / 32);
        assertTrue(menu.f_38839_.get(49).m_7993_().m_41619_(), "no energy, no harvest");
        // One operation's worth of energy allows one harvest, which uses all of it.
        energy(tile, FarmStationBlockEntity.ENERGY_PER_OPERATION);
        host.tick(1 + 3200 / 32);
        ItemStack logs = menu.f_38839_.get(49).m_7993_();
        assertTrue(logs.m_150930_(Items.f_41837_) && logs.m_41613_() >= 4 && logs.m_41613_() <= 8, logs.toString());
        assertEquals(0, tile.getEnergy().getStored(), "a harvest draws its energy");
        render();
        assertTrue(log.stream().anyMatch(l -> l.contains("wood_farm_station.png")));

        List<Component> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(Items.f_42799_), lines));
        // The tooltip event gives the item a line that carries 75-100 as an argument.
        assertTrue(lines.stream().anyMatch(c -> List.of(((MutableComponent) c).getArgs()).contains("75-100")));

        // All 49 output slots are now full, so the next harvest cannot be stored.
        for (int i = 0; i < 49; i++) tile.output.m_6836_(i, new ItemStack(Items.f_42594_, 64));
        energy(tile, FarmStationBlockEntity.ENERGY_PER_OPERATION);
        host.tick(3200 / 32);
        // A copy loaded from the save replaces the tile before the block is broken, so the dropped
        // items come from the saved state.
        FarmStationBlockEntity loaded = new FarmStationBlockEntity(tile.m_58899_(), tile.m_58900_());
        loaded.m_142466_(tile.m_187480_());
        host.level.m_151523_(loaded);
        host.level.m_46961_(tile.m_58899_(), true);
        assertTrue(host.level.m_45976_(net.minecraft.world.entity.item.ItemEntity.class, new AABB(tile.m_58899_()).m_82400_(2))
                .stream().anyMatch(e -> e.m_32055_().m_150930_(Items.f_41837_)), "logs with no room are kept and dropped");
    }

    @Test
    void upgradesGoInOrderAndSetTheSpeed() {
        FarmStationBlockEntity tile = tile(51, GIBlocks.WOOD_FARM_STATION);
        ItemStack resilience = new ItemStack(GIItems.RESILIENCE_UPGRADE.get());
        ItemStack growth = new ItemStack(GIItems.GROWTH_UPGRADE.get());
        // Speed starts at 1, and slot 0 takes neither resilience nor growth until fertility sits
        // in slot 2.
        assertEquals(1, tile.getSpeed());
        assertFalse(tile.upgrade.m_7013_(0, resilience) || tile.upgrade.m_7013_(0, growth));
        tile.upgrade.m_6836_(2, new ItemStack(GIItems.FERTILITY_UPGRADE.get()));
        assertEquals(2, tile.getSpeed());
        assertFalse(tile.upgrade.m_7013_(0, growth));
        assertTrue(tile.upgrade.m_7013_(0, resilience));
        tile.upgrade.m_6836_(0, resilience);
        // Fertility gives 2, resilience brings 8 and growth brings 32; each slot opens only after
        // the one before it.
        assertEquals(8, tile.getSpeed());
        assertTrue(tile.upgrade.m_7013_(1, growth));
        tile.upgrade.m_6836_(1, growth);
        assertEquals(32, tile.getSpeed());
    }

    private static void reload(String... files) throws Exception {
        Map<ResourceLocation, JsonElement> map = new LinkedHashMap<>();
        // Keys run loot0, loot1 and so on, because map.size() grows by one with each file added.
        for (String file : files) map.put(new ResourceLocation("core_machines_test", "loot" + map.size()), JsonParser.parseString(file));
        // The private apply method is called through reflection with a null resource manager and
        // profiler, as the loader uses only the map.
        Method apply = FarmLootLoader.class.getDeclaredMethod("apply", Map.class, ResourceManager.class, ProfilerFiller.class);
        apply.setAccessible(true);
        apply.invoke(FarmLootLoader.INSTANCE, map, null, null);
    }

    @Test
    void farmLootParsesFilesAndSkipsBrokenOnes() throws Exception {
        try {
            // Four files: one with no weights, a bare array, one for an unknown item with empty
            // weights, and one valid apple entry whose min exceeds its max.
            reload("{filter:{item:'oak_log'}}", "[]", "{filter:{item:'none'},weights:[]}",
                    "{filter:{item:'apple'},min_grow_time:100,weights:[{stack:{item:'oak_log',nbt:{a:1}},min:3,max:2}]}");
            FarmLoot loot = FarmLootLoader.INSTANCE.find(new ItemStack(Items.f_42410_));
            // The unset max grow time reads 3200, the max of 2 becomes the min of 3, and the stack
            // keeps its nbt.
            assertEquals("100 3200 3 true", loot.minGrowTime + " " + loot.maxGrowTime + " " + loot.drops.get(0).max + " " + loot.drops.get(0).stack.m_41782_());
            assertEquals(1, FarmLootLoader.INSTANCE.getLoots().size(), "broken files are skipped, the reload goes on");
            assertNull(FarmLootLoader.INSTANCE.find(new ItemStack(Items.f_42799_)), "a reload drops what is gone");
        } finally {
            // Reloading the host afterwards brings back the real loot list for any test that runs
            // later.
            host.reload();
        }
    }
}
