/*
 * Block entity for a mana generator that holds eight item slots and a mana store. It presents
 * itself to Botania as a mana pool and a spark attachable, and to Forge as an item handler. Slots
 * 0 to 3 take items that fit no other slot, slot 4 a stack with flower data, slot 5 a spreader,
 * slot 6 a pool and slot 7 a soil block, as the placement check enforces. Incoming mana goes
 * through receiveMana, which keeps storage within capacity, and reads go through getCapacity and
 * getCurrentMana.
 */
package brain.gravityintegration.block.botania.mana.generator;

import brain.gravityexpansion.helper.blockentity.BaseMachineInvBlockEntity;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.botania.ManaUtils;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.mana.ManaPool;
import vazkii.botania.api.mana.spark.ManaSpark;
import vazkii.botania.api.mana.spark.SparkAttachable;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.block.block_entity.mana.ThrottledPacket;

public class GeneratorTile extends BaseMachineInvBlockEntity implements ManaPool, SparkAttachable, ThrottledPacket, MenuProvider, WorldlyContainer {
    /**
     * Created on first use and shared by every item-handler capability request, whatever the side;
     * the wrapper itself is built with a null side.
     */
    private final LazyOptional<SidedInvWrapper> optional= LazyOptional.of(() -> new SidedInvWrapper(this,null));

    /**
     * Mana held. receiveMana keeps it between 0 and getCapacity(), but setStorage and direct
     * writes to this public field do not.
     */
    public int storage;
    public int prevStorage;
    /**
     * Read through getCapacity, which treats a negative value as 0; handleUpdateTag or direct
     * writes set it.
     */
    public int capacity;
    /**
     * Zero makes getMaxTransferSpark use its default of 1000.
     */
    public int transferRate;

    public FlowerData flowerData;

    private int activeTime;
    private int generation;
    public int passiveDecayTicks;
    private boolean loaded = false;

    public int guiGeneration;
    public boolean active;
    public boolean flower;

    public GeneratorTile(BlockPos pos, BlockState state) {
        // Eight slots, indexed 0 to 7 by the placement and face methods below.
        super(GIBlocks.NATURAL_MANA_GENERATOR.getType(), pos, state, 8);
    }


    /**
     * Maps the block of the stack in slot 6 to a capacity. The diluted pool gives 10000, and the
     * mana, fabulous and creative pools give 1000000. An empty slot, a non-block item or any other
     * block gives 0.
     */
    public int getCapacityFromPool() {
        ItemStack pool = m_8020_(6);

        if(pool.m_41720_() instanceof BlockItem) {
            Block block = ((BlockItem)pool.m_41720_()).m_40614_();

            if(block == BotaniaBlocks.dilutedPool) {
                return 10000;
            } else if(block == BotaniaBlocks.manaPool) {
                return 1000000;
            } else if(block == BotaniaBlocks.fabulousPool || block == BotaniaBlocks.creativePool) {
                return 1000000;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public int @NotNull [] m_7071_(@NotNull Direction direction) {
        // Every face exposes the same four slots, so no face reaches slots 4 to 7.
        return new int[]{0, 1, 2, 3};
    }

    public boolean m_7155_(int index, @NotNull ItemStack stack,@Nullable Direction direction) {
        // Checks only the index, so any stack and any direction, including null, may go into slots
        // 0 to 3.
        return index < 4;
    }

    public boolean m_7157_(int index, @NotNull ItemStack stack, @NotNull Direction direction) {
        // Extraction through faces is refused for every slot.
        return false;
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Slots 0 to 3 reject pools, spreaders, the blocks slot 7 accepts, and anything with
        // flower data, so those items go only to their own slots.
        if(index < 4) {
            if(stack.m_41720_() instanceof BlockItem) {
                Block block = ((BlockItem)stack.m_41720_()).m_40614_();

                if(block == BotaniaBlocks.manaPool || block == BotaniaBlocks.creativePool || block == BotaniaBlocks.fabulousPool || block == BotaniaBlocks.dilutedPool) {
                    return false;
                } else if(block == BotaniaBlocks.manaSpreader || block == BotaniaBlocks.redstoneSpreader || block == BotaniaBlocks.elvenSpreader || block == BotaniaBlocks.gaiaSpreader) {
                    return false;
                } else return block != Blocks.f_50440_ && block != Blocks.f_50493_ && block != BotaniaBlocks.enchantedSoil && FlowerDataInit.get(stack) == null;
            } else {
                return FlowerDataInit.get(stack) == null;
            }
        } else if(index == 4) {
            // Slot 4 takes only stacks for which FlowerDataInit returns data.
            return FlowerDataInit.get(stack) != null;
        } else if(stack.m_41720_() instanceof BlockItem) {
            Block block = ((BlockItem)stack.m_41720_()).m_40614_();

            if(index == 5) {
                return block == BotaniaBlocks.manaSpreader || block == BotaniaBlocks.redstoneSpreader || block == BotaniaBlocks.elvenSpreader || block == BotaniaBlocks.gaiaSpreader;
            } else if(index == 6) {
                return block == BotaniaBlocks.manaPool || block == BotaniaBlocks.creativePool || block == BotaniaBlocks.fabulousPool || block == BotaniaBlocks.dilutedPool;
            } else if(index == 7) {
                return block == Blocks.f_50440_ || block == Blocks.f_50493_ || block == BotaniaBlocks.enchantedSoil;
            }
        }

        return false;
    }


    public boolean canAttachSpark(ItemStack itemStack) {
        return true;
    }

    public int getAvailableSpaceForMana() {
        return 0;
    }

    public ManaSpark getAttachedSpark() {
        // Spark lookup is delegated to ManaUtils with this block entity.
        return ManaUtils.findSpark(this);
    }

    public boolean areIncomingTranfersDone() {
        return false;
    }

    public boolean isFull() {
        return getCurrentMana() >= getCapacity();
    }


    public boolean canReceiveManaFromBursts() {
        return true;
    }

    public void receiveMana(int mana) {
        // The sum is taken as a long so it cannot wrap. For example, storage 2000000000 plus
        // 500000000 gives 2500000000, which Math.min cuts to Integer.MAX_VALUE before the int
        // cast. The Mth call then bounds it with 0 and getCapacity().
        storage = Mth.m_14045_((int) Math.min((long) storage + mana, Integer.MAX_VALUE), 0, getCapacity());
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public int getCapacity() {
        // A negative capacity reads as 0.
        return Math.max(0, capacity);
    }

    public boolean isOutputtingPower() {
        return false;
    }

    public int getMaxMana() {
        return 0;
    }

    public Optional<DyeColor> getColor() {
        return Optional.empty();
    }

    public void setColor(Optional<DyeColor> optional) {

    }

    public void markDispatchable() {

    }

    public int getMaxTransferSpark() {
        // A transferRate of 0 gives 1000, 50 gives 500 (values under 1000 are multiplied by ten),
        // and 1500 stays 1500.
        return transferRate == 0 ? 1000 : (transferRate < 1000 ? transferRate * 10 : transferRate);
    }

    public void handleUpdateTag(CompoundTag compound) {
        // Only these four fields are restored; prevStorage, transferRate, flowerData and the other
        // fields keep their current values.
        this.storage = compound.m_128451_("storage");
        this.capacity = compound.m_128451_("capacity");
        this.active = compound.m_128471_("active");
        this.flower = compound.m_128471_("flower");
    }

    public Level getManaReceiverLevel() {
        return null;
    }

    public BlockPos getManaReceiverPos() {
        return null;
    }

    public int getCurrentMana() {
        // Storage above capacity is reported as capacity: storage 15000 against capacity 10000
        // reports 10000. With capacity 0 and non-negative storage this gives 0, so isFull returns
        // true.
        return Math.min(storage, getCapacity());
    }


    @NotNull
    public Component m_5446_() {
        return Component.m_237119_();
    }


    @Nullable
    public AbstractContainerMenu m_7208_(int id, @NotNull Inventory inventory, @NotNull Player player) {
        // The menu gets this block entity itself as its container, so its slots are the same eight
        // slots.
        return new GeneratorContainer(id,inventory,this);
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            return optional.cast();
        } else if(cap == BotaniaForgeCapabilities.SPARK_ATTACHABLE) {
            // Each request wraps this block entity in a new LazyOptional, unlike the item handler,
            // which reuses one shared instance.
            return LazyOptional.of(() -> this).cast();
        }

        return super.getCapability(cap, side);
    }
}
