/*
 * Runs pure daisy conversions as a machine. On each tick while the daisy slot holds a pure daisy,
 * every input slot with a convertible block item starts or advances its own 150-tick task, and a
 * finished task pushes its result into the outputs. Recipes come from the level's pure daisy
 * recipe type, and the same lookup decides which items the input slots accept. The tasks live in
 * progressTasks, which the menu syncs to the client and which is saved to and loaded from NBT.
 * Item handlers see only the inputs and outputs.
 */
package brain.gravityintegration.block.botania.mechanical.puredaisy;

import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;
import brain.gravityexpansion.helper.blockentity.MachineBlockEntity;
import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import brain.gravityexpansion.helper.container.wrapper.InputInvWrapper;
import brain.gravityexpansion.helper.container.wrapper.OutputInvWrapper;
import brain.gravityexpansion.helper.utils.RandomUtils;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.recipe.PureDaisyRecipe;
import vazkii.botania.common.block.BotaniaFlowerBlocks;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class PureDaisyTile extends MachineBlockEntity implements MenuProvider, ITickableBlockEntity {

    /**
     * Eight slots of up to 64 items each. A stack is accepted only if findRecipe finds a recipe
     * for it, so the level must be set before items are inserted.
     */
    public final BlockSimpleContainer inputs = new BlockSimpleContainer(this, 8, "input", 64) {
        @Override
        public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
            return findRecipe(stack) != null;
        }
    };
    public final BlockSimpleContainer outputs = new BlockSimpleContainer(this, 8, "output", 64);
    /**
     * One slot that holds at most one item and accepts only the pure daisy or floating pure daisy
     * block item.
     */
    public final BlockSimpleContainer pureDaisy = new BlockSimpleContainer(this, 1, "pureDaisy", 1) {
        @Override
        public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
            if (stack.m_41720_() instanceof BlockItem blockItem) {
                return blockItem.m_40614_() == BotaniaFlowerBlocks.pureDaisy || blockItem.m_40614_() == BotaniaFlowerBlocks.pureDaisyFloating;
            }
            return false;
        }
    };

    /**
     * Item handlers get the inputs followed by the outputs; the daisy slot is not exposed.
     */
    private final LazyOptional<CombinedInvWrapper> optional = LazyOptional.of(() -> new CombinedInvWrapper(new InputInvWrapper(inputs), new OutputInvWrapper(outputs)));


    /**
     * The entry at index i is the task for input slot i, and null means that slot is idle.
     */
    public final OutputEntry[] progressTasks = new OutputEntry[8];
    public boolean upgraded;
    private boolean hasDaisy;
    protected int tick;

    public PureDaisyTile(BlockPos pos, BlockState state) {
        super(GIBlocks.MECHANICAL_PURE_DAISY.getType(), pos, state);
        this.tick = RandomUtils.rnd.nextInt(1000);
    }

    /**
     * Tests the default state of the stack's block against each pure daisy recipe's input and
     * returns the first match. A non-block item, or a block that no recipe accepts, gives null.
     */
    private PureDaisyRecipe findRecipe(ItemStack input) {
        if (input.m_41720_() instanceof BlockItem blockItem) {
            var blockState = blockItem.m_40614_().m_49966_();
            for (var recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.PURE_DAISY_TYPE)) {
                if (recipe.getInput().test(blockState)) return recipe;
            }
        }
        return null;
    }

    // each input slot runs its own task of 150 ticks while a pure daisy sits in its slot
    @Override
    public void tick() {
        hasDaisy = !pureDaisy.m_7983_();
        if (!hasDaisy) return;
        for (int i = 0; i < progressTasks.length; i++) {
            OutputEntry task = progressTasks[i];
            if (task == null) {
                // Starting a task takes one item from the slot and stores a stack of the recipe
                // output state's block as the task's result.
                PureDaisyRecipe recipe = findRecipe(inputs.m_8020_(i));
                if (recipe == null) continue;
                inputs.m_7407_(i, 1);
                progressTasks[i] = new OutputEntry(new ItemStack(recipe.getOutputState().m_60734_()));
                progressTasks[i].ticks = 150;
            } else if (task.ticks > 0) {
                task.ticks--;
            } else if (outputs.m_19173_(task.result).m_41619_()) {
                progressTasks[i] = null;
            }
        }
    }

    // each task is saved with its result and the ticks it has left
    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        for (int i = 0; i < progressTasks.length; i++) {
            if (progressTasks[i] == null) continue;
            CompoundTag task = progressTasks[i].result.m_41739_(new CompoundTag());
            task.m_128405_("ticks", progressTasks[i].ticks);
            tag.m_128365_("task" + i, task);
        }
    }

    /**
     * Clears every task first, so slots missing from the tag end up idle, then rebuilds each saved
     * task with its result and ticks.
     */
    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        for (int i = 0; i < progressTasks.length; i++) {
            progressTasks[i] = null;
            if (!tag.m_128441_("task" + i)) continue;
            CompoundTag task = tag.m_128469_("task" + i);
            progressTasks[i] = new OutputEntry(ItemStack.m_41712_(task));
            progressTasks[i].ticks = (short) task.m_128451_("ticks");
        }
    }

    /**
     * Takes the upgraded and hasDaisy flags from the packet's tag. hasDaisy is flipped only when
     * it differs, which leaves it equal to the packet's value.
     */
    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag compound = pkt.m_131708_();
        upgraded = compound.m_128471_("upgraded");
        if (hasDaisy != compound.m_128471_("hasDaisy")) {
            hasDaisy = !hasDaisy;
        }
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new PureDaisyMenu(windowsId, inventory, this);
    }

    /**
     * Only the item handler capability is answered here; every other capability goes to the
     * superclass.
     */
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return optional.cast();
        }
        return super.getCapability(cap, side);
    }


    /**
     * Holds one task: the stack to deliver and the ticks left. The ticks-only constructor leaves
     * the result null and is what the menu uses for client copies.
     */
    public static class OutputEntry {
        final ItemStack result;
        public short ticks;

        public OutputEntry(short ticks) {
            this.result = null;
            this.ticks = ticks;
        }

        public OutputEntry(ItemStack result) {
            this.result = result;
        }
    }
}
