/*
 * Farm station that produces loot from the items in its input slots: each of the 49 input slots
 * has its own timer, and when a timer runs out that slot's loot entry rolls drops into the output
 * and a fixed energy cost is paid. Installed upgrades raise the speed at which all timers count
 * down. Drops that do not fit wait in an overflow list, which is saved with the station and halts
 * all harvesting until it empties into the output. Only the output is exposed to item handlers,
 * while the menu shows all three containers and the stored energy.
 */
package brain.gravityintegration.block.farmstation;

import brain.gravityexpansion.helper.blockentity.EnergyBlockEntity;
import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;
import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import brain.gravityintegration.block.farmstation.loot.FarmLoot;
import brain.gravityintegration.block.farmstation.loot.FarmLootLoader;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FarmStationBlockEntity extends EnergyBlockEntity implements MenuProvider, ITickableBlockEntity {
    /**
     * Energy paid per harvest; the slot loop runs only while the stored energy is at least this
     * amount.
     */
    public static int ENERGY_PER_OPERATION = 16000;

    /**
     * Leftover drops that could not enter the output; package-visible so the block can drop them
     * when broken.
     */
    final ArrayList<ItemStack> extraOutput = new ArrayList<>();
    /**
     * One timer per input slot, at the same index; null where the slot is empty or holds no known
     * loot.
     */
    private final FarmProcedure[] procedures = new FarmProcedure[7*7];

    public final BlockSimpleContainer upgrade = new BlockSimpleContainer(this, 3, "upgrade", 1) {
        // Growth needs both fertility and resilience already installed, resilience needs
        // fertility, and fertility is accepted on its own; any other item is refused.
        public boolean m_7013_(int index, @NotNull ItemStack itemStack) {
            if (itemStack.m_150930_(GIItems.GROWTH_UPGRADE.get())) {
                //growth needs both fertility and resilience installed
                boolean fertility = false;
                boolean resilience = false;
                for (int i = 0; i < 3; i++) {
                    ItemStack stack = m_8020_(i);
                    if (stack.m_150930_(GIItems.FERTILITY_UPGRADE.get())) {
                        fertility = true;
                    } else if (stack.m_150930_(GIItems.RESILIENCE_UPGRADE.get())) {
                        resilience = true;
                    }
                }
                return fertility && resilience;
            }
            if (itemStack.m_150930_(GIItems.RESILIENCE_UPGRADE.get())) {
                for (int i = 0; i < 3; i++) {
                    if (m_8020_(i).m_150930_(GIItems.FERTILITY_UPGRADE.get())) return true;
                }
                return false;
            }

            return itemStack.m_150930_(GIItems.FERTILITY_UPGRADE.get());
        }
    };

    public final BlockSimpleContainer input = new BlockSimpleContainer(this, 7*7, "input", 1) {
        @Override
        public boolean m_7013_(int index, @NotNull ItemStack stack) {
            // Accepts only stacks that match at least one loaded farm loot entry, so with no loot
            // loaded nothing can be inserted.
            return FarmLootLoader.INSTANCE.getLoots().values().stream().anyMatch(loot -> loot.matches(stack));
        }
    };
    public final BlockSimpleContainer output = new BlockSimpleContainer(this, 7*7, "output", 64);
    /**
     * The item handler wraps only the output, so automation can pull harvests but cannot reach
     * inputs or upgrades.
     */
    private final LazyOptional<InvWrapper> optional = LazyOptional.of(() -> new InvWrapper(this.output));

    public FarmStationBlockEntity(BlockPos pos, BlockState state) {
        super(GIBlocks.WOOD_FARM_STATION.getType(), pos, state, new BigEnergyStorage(1_000_000L, 1_000_000L, 0L));
    }

    @Override
    public void tick() {
        // Each tick first retries the overflow, keeping whatever still does not fit, then removes
        // the entries that went in fully.
        extraOutput.replaceAll(output::m_19173_);
        extraOutput.removeIf(ItemStack::m_41619_);
        // While any overflow is left, no slot advances or harvests.
        if (!extraOutput.isEmpty()) return;
        int speed = getSpeed();
        // Stops at the first slot reached with stored energy below the cost, so later slots do not
        // advance that tick.
        for (int i = 0; i < procedures.length && getEnergy().getStored() >= ENERGY_PER_OPERATION; i++) {
            ItemStack stack = input.m_8020_(i);
            FarmProcedure procedure = procedures[i];
            // A slot whose stack differs from its cached copy gets a fresh timer, or none for an
            // empty or unknown stack, and does not count down this tick.
            if (procedure == null || !ItemStack.m_150942_(procedure.cache, stack)) {
                FarmLoot loot = stack.m_41619_() ? null : FarmLootLoader.INSTANCE.find(stack);
                procedures[i] = loot == null ? null : new FarmProcedure(loot, stack.m_41777_(), growTime(loot));
                continue;
            }
            // Timers count down by the speed. For example, a grow time of 100 at speed 8 reaches
            // zero or below on the 13th tick (100 − 8×13 = −4).
            procedure.wait -= speed;
            if (procedure.wait > 0) continue;
            // The new timer is a fresh random roll; any overshoot below zero is discarded rather
            // than carried over.
            procedure.wait = growTime(procedure.loot);
            // Energy is taken by forcing a negative injection of the fixed cost.
            getEnergy().injectForceEnergy(-ENERGY_PER_OPERATION);
            for (FarmLoot.Drop drop : procedure.loot.drops) {
                // The count is uniform over min to max inclusive. With min 1 and max 3 the bound
                // is 3, giving 0 to 2, plus 1.
                int count = drop.min + f_58857_.f_46441_.m_188503_(drop.max - drop.min + 1);
                ItemStack rest = output.m_19173_(drop.stack.m_255036_(count));
                // Whatever the output cannot hold is queued as overflow, which pauses the station
                // from the next tick.
                if (!rest.m_41619_()) extraOutput.add(rest);
            }
        }
    }

    private int growTime(FarmLoot loot) {
        // Grow time is uniform over minGrowTime to maxGrowTime inclusive, counted in tick calls.
        return loot.minGrowTime + f_58857_.f_46441_.m_188503_(loot.maxGrowTime - loot.minGrowTime + 1);
    }

    public int getSpeed() {
        boolean fertility = false;
        boolean resilience = false;
        boolean growth = false;
        for (int i = 0; i < upgrade.m_6643_(); i++) {
            ItemStack stack = upgrade.m_8020_(i);
            if (stack.m_150930_(GIItems.GROWTH_UPGRADE.get())) {
                growth = true;
            } else if (stack.m_150930_(GIItems.RESILIENCE_UPGRADE.get())) {
                resilience = true;
            } else if (stack.m_150930_(GIItems.FERTILITY_UPGRADE.get())) {
                fertility = true;
            }
        }
        // Fertility alone gives 2, fertility with resilience gives 8, and with growth as well it
        // gives 32. Without fertility the speed is 1, whatever else is installed.
        return fertility ? (resilience ? (growth ? 32 : 8) : 2) : 1;
    }

    // drops that found no room in the output wait in extraOutput, kept with the station
    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Stored as a list of item compounds under the key extraOutput.
        ListTag list = new ListTag();
        extraOutput.forEach(stack -> list.add(stack.m_41739_(new CompoundTag())));
        tag.m_128365_("extraOutput", list);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // Cleared first so a reload replaces the list instead of appending to it; type 10 selects
        // compound entries.
        extraOutput.clear();
        tag.m_128437_("extraOutput", 10).forEach(stack -> extraOutput.add(ItemStack.m_41712_((CompoundTag) stack)));
    }

    @NotNull
    @Override
    public Component m_5446_() {
        return Component.m_237119_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int i, @NotNull Inventory playerInventory, @NotNull Player player) {
        return new FarmStationMenu(i, playerInventory, this);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The same output-only handler is returned for every side, including a null side.
        if(cap == ForgeCapabilities.ITEM_HANDLER) return this.optional.cast();
        return super.getCapability(cap, side);
    }

    /**
     * Per-slot state: the loot being grown, a copy of the input stack taken when the timer started
     * so a changed slot can be detected, and the ticks left before the next harvest.
     */
    private static class FarmProcedure {
        private final FarmLoot loot;
        private final ItemStack cache;
        private int wait;

        private FarmProcedure(FarmLoot loot, ItemStack cache, int wait) {
            this.loot = loot;
            this.wait = wait;
            this.cache = cache;
        }
    }
}
