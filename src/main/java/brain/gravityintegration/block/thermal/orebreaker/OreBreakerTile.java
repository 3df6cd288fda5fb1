/*
 * Machine tile that turns ore blocks in its nine input slots into their mined drops, using a fake
 * player holding the tool from the pickaxe slot. Each server tick calls chargeEnergy. While
 * redstone allows it, the tick spends 128 energy to advance progress. Once progress reaches
 * processMax, each input slot holding a block item is broken once and its drops go to the nine
 * output slots, stopping at the first slot whose drops do not fit. injectOutput runs as a
 * simulation before the real insert, so a slot is only consumed when all its drops can be stored.
 */
package brain.gravityintegration.block.thermal.orebreaker;

import brain.gravityintegration.init.GIBlocks;

import cofh.lib.api.StorageGroup;
import cofh.lib.common.inventory.ItemStorageCoFH;
import cofh.thermal.core.common.config.ThermalCoreConfig;
import cofh.thermal.lib.common.block.entity.MachineBlockEntity;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OreBreakerTile extends MachineBlockEntity {
    /**
     * FakePlayerFactory hands back one fake player per profile, so this fixed profile keeps the
     * same identity for every break.
     */
    private static final GameProfile PROFILE = new GameProfile(UUID.fromString("16b9b1e0-4ef8-11eb-8fc8-8b1b49873d67"), "[ORE_BREAKER]");
    /**
     * The tool filter checks the item's runtime class name rather than a tag. It accepts one exact
     * class, and within one package only classes ending in ModularPickaxe or ModularStaff; every
     * other item is rejected.
     */
    protected ItemStorageCoFH pickaxeSlot = new ItemStorageCoFH(stack -> {
        Class<? extends Item> clazz = stack.m_41720_().getClass();
        String className = clazz.getName();
        if (className.equals("committee.nova.mods.avaritia.common.item.tools.infinity.InfinityPickaxeItem")) {
            return true;
        }
        if (className.startsWith("com.brandon3055.draconicevolution.items.equipment.")) {
            return className.endsWith("ModularPickaxe") || className.endsWith("ModularStaff");
        }
        return false;
    });
    /**
     * Created on the first processing tick that has a tool, because it needs the server level.
     */
    FakePlayer fake;

    public OreBreakerTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ORE_BREAKER.getType(), pos, state);
        // Registration order fixes the inventory indexes the menu relies on. Inputs take 0–8 and
        // accept only ore-tagged items, the tool takes 9, outputs 10–18, the charge slot 19, then
        // the augments follow.
        inventory.addSlots(StorageGroup.INPUT, 9, stack -> stack.m_204117_(Tags.Items.ORES));
        inventory.addSlot(pickaxeSlot, StorageGroup.INTERNAL);
        inventory.addSlots(StorageGroup.OUTPUT, 9);
        inventory.addSlot(chargeSlot, StorageGroup.INTERNAL);
        addAugmentSlots(ThermalCoreConfig.machineAugments);
        initHandlers();

        // Progress rises by processTick on each powered tick. For example, a processTick of 20
        // would break the inputs once every 100 such ticks.
        processMax = 2000;
    }

    public int getScaledProgress(int scale) {

        // Uses integer arithmetic, so scale 24 at process 1000 of 2000 gives 12. Returns 0 when
        // processMax is not positive instead of dividing.
        return processMax > 0 ? scale * process / processMax : 0;
    }

    @Override
    public void tickServer() {
        chargeEnergy();
        if (redstoneControl.getState()) {
            // Item transfer in and out runs only once every 20 game ticks.
            if (f_58857_.m_46467_() % 20 == 0) {
                transferOutput();
                transferInput();
            }

            ItemStack pickaxe = pickaxeSlot.getItemStack();
            if (pickaxe.m_41619_()) return;
            if (fake == null) fake = FakePlayerFactory.get((ServerLevel) f_58857_, PROFILE);

            int silkTouch = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44985_, pickaxe);
            // Returning here leaves progress untouched, so removing the tool or enchantment lets
            // the cycle resume where it stopped.
            if (silkTouch > 0) return; // Disable silk touch

            // With every input empty, progress drops back to zero so a half-finished cycle does
            // not carry over to the next ore.
            if (inputSlots().stream().allMatch(ItemStorageCoFH::isEmpty)) {
                process = 0;
                return;
            }
            // Below 128 stored energy nothing changes: progress neither advances nor resets.
            if (energyStorage.getEnergyStored() >= 128) {
                if (process >= processMax) {
                    // The fake player holds the tool so the drop roll sees it both in the
                    // breaker's hand and as the tool argument.
                    fake.m_21008_(InteractionHand.MAIN_HAND, pickaxe);
                    for (ItemStorageCoFH inputSlot : inputSlots()) {
                        ItemStack stack = inputSlot.getItemStack();
                        // Items that are not block items are skipped and left in their slot.
                        if (!(stack.m_41720_() instanceof BlockItem blockItem)) continue;
                        Block block = blockItem.m_40614_();
                        // Drops are rolled for the block's default state at this machine's
                        // position, with no block entity.
                        List<ItemStack> items = Block.m_49874_(block.m_49966_(), (ServerLevel) f_58857_, m_58899_(), null, fake, pickaxe);
                        // A slot whose drops do not all fit is neither consumed nor partly output.
                        // The loop stops there and later slots wait, while progress still resets
                        // below.
                        if (!injectOutput(items, true)) {
                            break;
                        }
                        injectOutput(items, false);
                        inputSlot.consume(1);
                    }
                    process = 0;
                }
                // Energy is drawn on every powered tick that has input, including the tick that
                // completes a cycle.
                energyStorage.extractEnergyOverride(128, false);
                process += processTick;
            }
        }
    }

    /**
     * Spreads each drop over the output slots in order. Matching stacks are topped up to min(64,
     * max stack size) and the first empty slot takes whatever is left. Returns false as soon as a
     * drop has leftovers, otherwise true.
     */
    private boolean injectOutput(List<ItemStack> items, boolean simulate) {
        // a simulation fills copies of the output stacks, so that each drop sees the room the ones before it took
        List<ItemStorageCoFH> outputs = outputSlots().stream()
                .map(slot -> simulate ? new ItemStorageCoFH(stack -> true).setItemStack(slot.getItemStack().m_41777_()) : slot).toList();
        for (ItemStack item : items) {
            int stackSize = item.m_41613_();
            for (ItemStorageCoFH outputSlot : outputs) {
                // Once the drop is used up, later output slots are left untouched.
                if (item.m_41613_() <= 0) break;
                ItemStack output = outputSlot.getItemStack();
                if (output.m_41619_()) {
                    outputSlot.setItemStack(item.m_41777_());
                    item.m_41764_(0);
                } else if(ItemStack.m_150942_(item, output)) {
                    // Caps at 64 even when an item allows more. For example, an output of 60 plus
                    // a drop of 10 adds 4 and carries 6 on to later slots.
                    int maxStack = Math.min(64, output.m_41741_());
                    if (output.m_41613_() >= maxStack) {
                        continue;
                    }
                    if (output.m_41613_() + item.m_41613_() > maxStack) {
                        int increment = maxStack - output.m_41613_();
                        output.m_41769_(increment);
                        item.m_41774_(increment);
                    } else {
                        output.m_41769_(item.m_41613_());
                        item.m_41764_(0);
                    }
                }
            }
            if (item.m_41613_() > 0) return false;
            if (simulate) {
                // Restores the count the simulation used up, because the same stacks are passed
                // again for the real insert.
                item.m_41764_(stackSize);
            }
        }
        return true;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, @NotNull Inventory pInventory, @NotNull Player pPlayer) {
        // The menu gets this tile's level and position and looks the tile up again from them.
        return new OreBreakerMenu(pContainerId, f_58857_, f_58858_, pInventory, pPlayer);
    }
}
