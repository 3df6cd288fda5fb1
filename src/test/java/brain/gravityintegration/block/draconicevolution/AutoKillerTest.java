/*
 * Checks the auto killer and the advanced auto killer, which kill nearby test monsters and send
 * their loot into output slots and their experience into a fluid tank. Every test places a killer
 * at its own x and spawns zombies two and a half blocks off along x from it, then ticks the host
 * and reads slots and tank. Enchanted books in the slots after the outputs change damage, drops
 * and souls; the advanced killer also takes cores and mob souls, each soul into the lane whose
 * core is set. The tank holds 20 units per experience point, and the screen turns it back into
 * levels and hands it to the player.
 */
package brain.gravityintegration.block.draconicevolution;

import static org.junit.jupiter.api.Assertions.*;

import brain.gravityexpansion.init.BlockRegistry.BlockObject;
import brain.gravityintegration.block.draconicevolution.autokiller.*;
import brain.gravityintegration.init.GIBlocks;
import com.brandon3055.draconicevolution.init.DEContent;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class AutoKillerTest {
    private static final HostLauncher host = HostLauncher.start();
    /**
     * A plain monster type whose loot is one fixed item, registered as test:zombie, the name later
     * written into soul items.
     */
    static final EntityType<Monster> ZOMBIE = new EntityType<>((type, level) -> new Monster(type, level) {}, 0.6f, 1.95f);

    static {
        ZOMBIE.loot = List.of(new ItemStack(Items.f_42410_));
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("test", "zombie"), ZOMBIE);
    }

    // 20 health, 5 xp
    private static Monster zombie(int x) {
        Monster z = ZOMBIE.m_20615_(host.level);
        z.m_6034_(x + 2.5, 64, 0.5);
        host.level.m_7967_(z);
        return z;
    }

    /**
     * Places the chosen killer block and returns its block entity.
     */
    private static AutoKillerBaseTile killer(int x, BlockObject block) {
        return (AutoKillerBaseTile) host.level.m_7702_(host.place(new BlockPos(x, 64, 0), block.getBlock()));
    }

    private static ItemStack book(Enchantment enchantment, int level) {
        return EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level));
    }

    // right-clicks the killer and renders its screen, drawn with its texture
    private static List<String> open(AutoKillerBaseTile tile, String texture) {
        BlockPos pos = tile.m_58899_();
        tile.m_58900_().m_60734_().m_6227_(tile.m_58900_(), host.level, pos, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        // Passes only if the screen drew the texture given, so each call also checks which screen
        // opened.
        assertTrue(graphics.log.stream().anyMatch(s -> s.contains("screen/" + texture)), graphics.log::toString);
        return graphics.log;
    }

    /**
     * Adds the counts of the item over every slot the side query returns, which are the output
     * slots.
     */
    private static int count(AutoKillerBaseTile tile, Item item) {
        int n = 0;
        for (int i : tile.m_7071_(null)) if (tile.m_8020_(i).m_150930_(item)) n += tile.m_8020_(i).m_41613_();
        return n;
    }

    @Test
    void killsMobsIntoOutputsAndTank() {
        AutoKillerBaseTile tile = killer(400, GIBlocks.AUTO_KILLER);
        zombie(400);
        zombie(400);
        host.tick(41); // 8 a hit, a hit a second
        assertEquals(2, count(tile, Items.f_42410_));
        // Two kills of 5 xp at 20 per point give 2 * 5 * 20 = 200 in the tank.
        assertEquals(2 * 5 * 20, tile.getFluidTank().getFluidAmount());
        List<String> log = open(tile, "auto_killer.png");
        assertTrue(log.stream().anyMatch(s -> s.startsWith("text 1 ")), log::toString); // 10 xp: level 1
    }

    @Test
    void booksSharpenBurnLootAndReap() {
        AutoKillerBaseTile tile = killer(410, GIBlocks.AUTO_KILLER);
        // Slot 27 is the first slot past the 27 outputs, so the four books sit in slots 27 to 30.
        tile.m_6836_(27, book(Enchantments.f_44977_, 5));
        tile.m_6836_(28, book(Enchantments.f_44981_, 2));
        tile.m_6836_(29, book(Enchantments.f_44982_, 3));
        tile.m_6836_(30, book(DEContent.ENCHANTMENT_REAPER.get(), 5));
        // Only the first zombie's health is read; the nine others give the looting and reaper
        // counts enough kills.
        Monster first = zombie(410);
        for (int i = 0; i < 9; i++) zombie(410);
        host.tick(1);
        assertEquals(1, first.m_21223_()); // 8 + 3 (sharpness V) + 8 (fire aspect II)
        host.tick(20);
        int drops = count(tile, Items.f_42410_);
        // Ten zombies drop one each without looting, so more than 10 shows looting III adding
        // drops, and 40 is the upper bound allowed.
        assertTrue(drops > 10 && drops <= 40, "looting III: " + drops);
        // Reaper gives one soul per kill, and the soul records the entity type it came from.
        assertEquals(10, count(tile, DEContent.MOB_SOUL.get()));
        assertEquals("test:zombie", tile.m_8020_(1).m_41783_().m_128461_("EntityName"));
    }

    @Test
    void advancedLaneSpawnsSoulMobAndButtonGivesExperience() {
        AutoKillerBaseTile tile = killer(420, GIBlocks.ADVANCED_AUTO_KILLER);
        open(tile, "advanced_auto_killer.png");
        AbstractContainerMenu menu = host.player.f_36096_;
        ItemStack soul = new ItemStack(DEContent.MOB_SOUL.get());
        soul.m_41784_().m_128359_("EntityName", "test:zombie");
        assertFalse(menu.m_38853_(47).m_5857_(soul)); // a soul needs its lane's core
        menu.m_38853_(43).m_5852_(new ItemStack(DEContent.CORE_CHAOTIC.get()));
        menu.m_38853_(47).m_5852_(soul);
        host.tick(3 * 25 + 41); // chaotic lane: a zombie every 25 ticks; 3 hits kill one
        assertEquals(3, count(tile, Items.f_42410_));
        // Three kills at 5 xp make 15 xp, stored as 15 * 20 = 300.
        assertEquals(15 * 20, tile.getFluidTank().getFluidAmount());
        int before = host.player.f_36079_;
        // The first button on the killer screen pours the tank into the player as experience: +15
        // and an empty tank.
        Minecraft.m_91087_().f_91080_.f_169369_.stream().filter(Button.class::isInstance).map(Button.class::cast)
                .findFirst().orElseThrow().m_5716_(0, 0);
        assertEquals(before + 15, host.player.f_36079_);
        assertEquals(0, tile.getFluidTank().getFluidAmount());
    }

    @Test
    void stuckDropWaitsAndEverythingIsSaved() {
        AutoKillerBaseTile tile = killer(430, GIBlocks.AUTO_KILLER);
        // All 27 output slots are full of 64 items, and a sharpness 30 book makes the first hit
        // kill.
        for (int i = 0; i < 27; i++) tile.m_6836_(i, new ItemStack(Items.f_42594_, 64));
        tile.m_6836_(27, book(Enchantments.f_44977_, 30));
        zombie(430);
        zombie(430);
        host.tick(1); // one drop is stuck, the other falls where its mob died
        // The save is taken while one drop is still held back.
        CompoundTag tag = tile.m_187480_();
        tile.m_6836_(0, ItemStack.f_41583_);
        tile.getFluidTank().drain(1000, FluidAction.EXECUTE);
        host.tick(1);
        // After slot 0 is freed and the tank drained, the held drop goes into the outputs.
        assertEquals(1, count(tile, Items.f_42410_));
        // Loading the earlier save puts slot 0 and the tank back and restores the drop held back
        // at that time.
        tile.m_142466_(tag);
        assertEquals(64, tile.m_8020_(0).m_41613_());
        assertEquals(2 * 5 * 20, tile.getFluidTank().getFluidAmount());
        tile.m_6836_(1, ItemStack.f_41583_);
        host.tick(1); // the saved stuck drop comes back
        assertEquals(1, count(tile, Items.f_42410_));
    }

    @Test
    void slotRules() {
        AutoKillerBaseTile basic = killer(440, GIBlocks.AUTO_KILLER), adv = killer(450, GIBlocks.ADVANCED_AUTO_KILLER);
        ItemStack two = book(Enchantments.f_44977_, 1), cobble = new ItemStack(Items.f_42594_);
        EnchantedBookItem.m_41153_(two, new EnchantmentInstance(Enchantments.f_44982_, 1));
        for (AutoKillerBaseTile t : List.of(basic, adv)) {
            // b is the number of output slots, 27 or 36, and also the index of the first book
            // slot.
            int b = t == basic ? 27 : 36;
            // The last output slot takes a plain item, slot 0 refuses it through the side check,
            // and the side query lists exactly b slots.
            assertTrue(t.m_7013_(b - 1, cobble) && !t.m_7155_(0, cobble, null) && t.m_7071_(null).length == b);
            for (Enchantment e : List.of(Enchantments.f_44977_, Enchantments.f_44982_, Enchantments.f_44981_, DEContent.ENCHANTMENT_REAPER.get()))
                assertTrue(t.m_7013_(b, book(e, 1)));
            // The book slot rejects an enchantment outside the four, a book with two enchantments,
            // and a non-book item.
            assertFalse(t.m_7013_(b, book(Enchantments.f_44985_, 1)) || t.m_7013_(b, two) || t.m_7013_(b, new ItemStack(Items.f_42690_)));
        }
        ItemStack soul = new ItemStack(DEContent.MOB_SOUL.get()), core = new ItemStack(DEContent.CORE_WYVERN.get());
        // Slot 40 takes a core but not a soul, and soul slot 45 refuses a soul while its core slot
        // is empty.
        assertTrue(adv.m_7013_(40, core) && !adv.m_7013_(40, soul) && !adv.m_7013_(45, soul));
        adv.m_6836_(41, core);
        // Once a core is in slot 41, slot 45 takes the soul but not a core, as in the lane test
        // where core slot 43 opened soul slot 47.
        assertTrue(adv.m_7013_(45, soul) && !adv.m_7013_(45, core));
    }

    @Test
    void experienceLevelsAndFluid() {
        // Level 30 takes 1395 xp in total, kept as 1395 * 20 units of fluid.
        assertEquals(1395 * 20, ExperienceUtil.getFluidFromLevel(30));
        AutoKillerBaseTile tile = killer(460, GIBlocks.AUTO_KILLER);
        assertEquals(ExperienceUtil.getFluidFromLevel(40), tile.getFluidTank().getCapacity());
        // Filling from outside is refused: the tank only grows through experience.
        assertEquals(0, tile.fill(new FluidStack(Fluids.f_76193_, 100), FluidAction.EXECUTE));
        tile.addXP(3);
        // 3 xp become 3 * 20 = 60.
        assertEquals(60, tile.getFluidTank().getFluidAmount());
        tile.addXP(17); // 20 xp: level 2 and 4 of 11, which the screen's 6-bit progress rounds down
        open(tile, "auto_killer.png");
        // 3 + 17 = 20 xp become 20 * 20 = 400, and drawing the screen does not change the tank.
        assertEquals(400, tile.getFluidTank().getFluidAmount());
    }
}
