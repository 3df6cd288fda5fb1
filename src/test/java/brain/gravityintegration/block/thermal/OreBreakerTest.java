/*
 * Checks the ore breaker: it takes blocks tagged as ores from slot 0, needs a pickaxe in slot 9,
 * draws energy from a battery in slot 19, and breaks one ore per work cycle into output slots 10
 * to 18 only when every drop fits. The test opens the machine screen, fills the outputs, then
 * frees them one slot at a time and ticks, checking the progress arrow, the ore count and the
 * energy used.
 */
package brain.gravityintegration.block.thermal;

import static org.junit.jupiter.api.Assertions.*;

import brain.gravityintegration.init.GIBlocks;
import cofh.lib.common.energy.EnergyStorageCoFH;
import com.brandon3055.draconicevolution.items.equipment.ModularPickaxe;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class OreBreakerTest {
    private static final HostLauncher host = HostLauncher.start();
    static final Item RAW = new Item(new Item.Properties());
    /**
     * The test ore always drops two raw items and one cobblestone, so each break needs room for
     * two kinds of stack.
     */
    static final Block ORE = new Block(BlockBehaviour.Properties.m_284310_()) {
        public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
            return List.of(new ItemStack(RAW, 2), new ItemStack(Items.f_42594_));
        }
    };
    static final Item ORE_ITEM = new BlockItem(ORE, new Item.Properties());
    /**
     * The battery item exposes a 100,000 energy store that starts full, and offers only the energy
     * capability.
     */
    static final Item BATTERY = new Item(new Item.Properties()) {
        public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
            LazyOptional<EnergyStorageCoFH> energy = LazyOptional.of(() -> new EnergyStorageCoFH(100_000));
            energy.ifPresent(e -> e.setEnergyStored(100_000));
            return new ICapabilityProvider() {
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    return cap == ForgeCapabilities.ENERGY ? energy.cast() : LazyOptional.empty();
                }
            };
        }
    };

    static {
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "ore"), ORE_ITEM);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "raw"), RAW);
        // Binds the forge ores tag to test:ore, so the ore's block item counts as an ore for slot
        // 0.
        TagKey.bind(Tags.Items.ORES, List.of(new ResourceLocation("test", "ore")));
    }

    @Test
    void breaksOresWithBatteryEnergyWhenDropsFit() {
        BlockPos pos = host.place(new BlockPos(470, 64, 0), GIBlocks.ORE_BREAKER.getBlock());
        GIBlocks.ORE_BREAKER.getBlock().m_6227_(host.level.m_8055_(pos), host.level, pos, host.player,
                InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.log.stream().anyMatch(s -> s.contains("ore_breaker.png")), graphics.log::toString);
        AbstractContainerMenu menu = host.player.f_36096_;
        // Slot 0 refuses a non-ore item and slot 9 refuses an item that is not a pickaxe.
        assertFalse(menu.m_38853_(0).m_5857_(new ItemStack(RAW)) || menu.m_38853_(9).m_5857_(new ItemStack(Items.f_42390_)));
        // All nine output slots hold full stacks of the raw item, so no drop can fit yet.
        for (int i = 10; i < 19; i++) menu.m_38853_(i).m_5852_(new ItemStack(RAW, 64));
        menu.m_38853_(0).m_5852_(new ItemStack(ORE_ITEM, 2));
        menu.m_38853_(9).m_5852_(new ItemStack(new ModularPickaxe(new Item.Properties())));
        menu.m_38853_(19).m_5852_(new ItemStack(BATTERY));
        host.tick(50);
        graphics = new GuiGraphics(); // the arrow, half full on the client
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.log.stream().anyMatch(s -> s.contains("progress_pickaxe.png") && s.endsWith(" 12 16 24 0")), graphics.log::toString);
        // By now a full cycle has run, but the ore count stays at 2 because the drops do not fit.
        host.tick(51); // a full cycle, but the drops do not fit
        assertEquals(2, menu.m_38853_(0).m_7993_().m_41613_());
        menu.m_38853_(10).m_5852_(ItemStack.f_41583_);
        // Slot 10 is free, but one empty slot cannot take both the raw items and the cobblestone,
        // so the ore stays.
        host.tick(101); // one free slot for two kinds of drop
        assertEquals(2, menu.m_38853_(0).m_7993_().m_41613_());
        menu.m_38853_(11).m_5852_(ItemStack.f_41583_);
        // With slots 10 and 11 free, one ore is broken: two raw items go to slot 10 and the
        // cobblestone to slot 11.
        host.tick(101);
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
        assertEquals("2 test:raw", menu.m_38853_(10).m_7993_().toString());
        assertEquals("1 minecraft:cobblestone", menu.m_38853_(11).m_7993_().toString());
        int left = menu.m_38853_(19).m_7993_().getCapability(ForgeCapabilities.ENERGY).orElse(null).getEnergyStored();
        EnergyStorageCoFH energy = (EnergyStorageCoFH) host.level.m_7702_(pos).getCapability(ForgeCapabilities.ENERGY, null).orElse(null);
        // 50 + 51 + 101 + 101 = 303 ticks at 128 energy each is 38,784, counted over the battery
        // and the machine's own store together.
        assertEquals(100_000 - 128 * 303, energy.getEnergyStored() + left);
    }
}
