/*
 * Turns a flower placed in slot 4 into stored mana. Each tick the flower's data decides whether
 * fuel from slots 0-3 is burned, the resulting per-tick amount is added to storage, and storage is
 * capped by a capacity read from the pool item in slot 6. Only storage is saved to disk. Capacity,
 * active and flower are recomputed every server tick and reach the client only through the update
 * tag, which handleUpdateTag applies. Automation may insert into slots 0-3 but can extract
 * nothing.
 */
package brain.gravityintegration.block.botania.mana.generator;

import brain.gravityexpansion.helper.blockentity.ContainerBlockEntity;
import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.botania.ManaUtils;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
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

public class ManaGeneratorTile extends ContainerBlockEntity implements ManaPool, SparkAttachable, ThrottledPacket, MenuProvider, WorldlyContainer, ITickableBlockEntity {
    /**
     * One wrapper is created lazily and shared by every item-handler request, and the sided
     * methods it calls ignore the null direction.
     */
    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null));
    /**
     * Mana held, kept within 0..getCapacity() by receiveMana and written to NBT.
     */
    public int storage;
    /**
     * Storage at the last sync, compared each tick to decide whether an update must be pushed.
     */
    public int prevStorage;
    /**
     * Rebuilt every tick from slot 6, so it is not saved, and clients get it only from the update
     * tag.
     */
    public int capacity;
    public int transferRate;
    public FlowerData flowerData;
    /**
     * Ticks left on the fuel item being burned; at 0 a new item may be taken.
     */
    private int activeTime;
    /**
     * Mana per tick, which for a flower with negative generation keeps the value derived from its
     * last fuel item until the flower goes inactive.
     */
    private int generation;
    public int passiveDecayTicks;
    /**
     * False until the first tick, so the first tick always sends an update.
     */
    private boolean loaded = false;

    public int guiGeneration;
    public boolean active;
    public boolean flower;

    public ManaGeneratorTile(BlockPos blockPos, BlockState state) {
        // Eight slots, laid out as in the comment on m_7013_.
        super(GIBlocks.NATURAL_MANA_GENERATOR.getType(), blockPos, state, 8);
    }

    // the flower burns one fuel item at a time from slots 0-3 (a passive flower needs none) and makes generation mana a tick
    @Override
    public void tick() {
        // Capacity is refreshed before isFull and receiveMana use it, so taking the pool out drops
        // capacity to 0 and the next clamp empties storage.
        capacity = getCapacityFromPool();
        flowerData = FlowerDataInit.get(m_8020_(4));
        // No fuel is taken while an item is still burning or storage is full, and a passive flower
        // skips fuel entirely.
        if (flowerData != null && !flowerData.passive() && activeTime <= 0 && !isFull()) {
            // The loop ends once activeTime rises above 0, so at most one item is taken per tick,
            // from the lowest slot the flower accepts.
            for (int i = 0; i < 4 && activeTime <= 0; i++)
                if (flowerData.accept(m_8020_(i)) > 0) {
                    activeTime = flowerData.accept(m_7407_(i, 1));
                    // generation -1 (gourmaryllis): the meal gives 7 mana a tick for each point of nutrition, digested 10 ticks a point
                    if (flowerData.generation() < 0) generation = 7 * activeTime / 10;
                }
        }
        // A non-passive flower counts as active only while fuel time remains, including the tick
        // on which the fuel was just taken.
        active = flowerData != null && (flowerData.passive() || activeTime > 0);
        // Inactive gives 0, negative generation reuses the value set when fuel was taken, and any
        // other flower uses its fixed rate. For example, activeTime 40 gives 28 mana a tick for 40
        // ticks, from 40 counting down to 1.
        generation = !active ? 0 : flowerData.generation() < 0 ? generation : flowerData.generation();
        if (active && activeTime > 0) activeTime--;
        guiGeneration = generation;
        // Called even when full, because receiveMana clamps away the excess.
        receiveMana(generation);

        // Syncs on the first tick, on any change of storage, and when the flower is placed or
        // removed.
        if (!loaded || storage != prevStorage || flower != (flowerData != null)) {
            loaded = true;
            prevStorage = storage;
            flower = flowerData != null;
            m_6596_();
            // Sends a block update with flags 3 and an unchanged state, so clients receive the tag
            // built in m_5995_.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    /**
     * Maps the block of the item in slot 6 to a mana cap; an empty slot, a non-block item or any
     * other block gives 0.
     */
    public int getCapacityFromPool() {
        ItemStack pool = m_8020_(6);

        if (pool.m_41720_() instanceof BlockItem blockItem) {
            Block block = blockItem.m_40614_();

            if (block == BotaniaBlocks.dilutedPool) {
                return 10_000;
            }

            if (block == BotaniaBlocks.manaPool) {
                return 1_000_000;
            }

            if (block == BotaniaBlocks.fabulousPool || block == BotaniaBlocks.creativePool) {
                return 1_000_000;
            }

            if (block == GIBlocks.MANA_BATTERY.getBlock()) {
                return 10_000_000;
            }
        }

        return 0;
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        return new int[]{0, 1, 2, 3};
    }

    @Override
    public boolean m_7155_(int index, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Insertion through a face checks only the slot index here.
        return index < 4;
    }

    @Override
    public boolean m_7157_(int index, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Nothing can be pulled out through any face, not even fuel, the flower or the pool.
        return false;
    }

    // Slots 0-3: general input, 4: flower, 5: spreader, 6: pool, 7: soil
    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Input slots refuse every block that belongs in slots 5-7, and then any flower, so those
        // items can go only to their own slot.
        if (index < 4) {
            if (stack.m_41720_() instanceof BlockItem blockItem) {
                Block block = blockItem.m_40614_();

                if (block == GIBlocks.MANA_BATTERY.getBlock()) {
                    return false;
                }

                if (block == BotaniaBlocks.manaPool) {
                    return false;
                }

                if (block == BotaniaBlocks.creativePool) {
                    return false;
                }

                if (block == BotaniaBlocks.fabulousPool) {
                    return false;
                }

                if (block == BotaniaBlocks.dilutedPool) {
                    return false;
                }

                if (block == BotaniaBlocks.manaSpreader) {
                    return false;
                }

                if (block == BotaniaBlocks.redstoneSpreader) {
                    return false;
                }

                if (block == BotaniaBlocks.elvenSpreader) {
                    return false;
                }

                if (block == BotaniaBlocks.gaiaSpreader) {
                    return false;
                }

                if (block == Blocks.f_50440_) {
                    return false;
                }

                if (block == Blocks.f_50493_) {
                    return false;
                }

                if (block == BotaniaBlocks.enchantedSoil) {
                    return false;
                }
            }

            // Fuel is any item without flower data; whether the flower actually burns it is
            // decided in tick through accept.
            FlowerData data = FlowerDataInit.get(stack);

            return data == null;
        }

        // The flower slot takes only items that have flower data.
        if (index == 4) {
            FlowerData data = FlowerDataInit.get(stack);

            return data != null;
        }

        if (stack.m_41720_() instanceof BlockItem blockItem) {
            Block block = blockItem.m_40614_();

            if (index == 5) {
                return block == BotaniaBlocks.manaSpreader || block == BotaniaBlocks.redstoneSpreader ||
                        block == BotaniaBlocks.elvenSpreader || block == BotaniaBlocks.gaiaSpreader;
            }

            if (index == 6) {
                return block == GIBlocks.MANA_BATTERY.getBlock() || block == BotaniaBlocks.manaPool ||
                        block == BotaniaBlocks.creativePool || block == BotaniaBlocks.fabulousPool ||
                        block == BotaniaBlocks.dilutedPool;
            }

            if (index == 7) {
                return block == Blocks.f_50440_ || block == Blocks.f_50493_ ||
                        block == BotaniaBlocks.enchantedSoil;
            }
        }

        // Non-block items in slots 5-7 and any index above 7 are refused.
        return false;
    }

    @Override
    public boolean canAttachSpark(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getAvailableSpaceForMana() {
        return 0;
    }

    @Override
    public ManaSpark getAttachedSpark() {
        return ManaUtils.findSpark(this);
    }

    @Override
    public boolean areIncomingTranfersDone() {
        return false;
    }

    @Override
    public boolean isFull() {
        // With no pool, capacity is 0, so the generator counts as full and takes no fuel.
        return getCurrentMana() >= getCapacity();
    }

    @Override
    public boolean canReceiveManaFromBursts() {
        return true;
    }

    @Override
    public void receiveMana(int mana) {
        // The sum is done in long and capped at Integer.MAX_VALUE to avoid wrap-around before
        // clamping to 0..capacity. For example, storage 9,990 plus 20 with a diluted pool (10,000)
        // gives 10,000.
        storage = Mth.m_14045_((int) Math.min((long) storage + (long) mana, Integer.MAX_VALUE), 0, getCapacity());
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public int getCapacity() {
        // Floors capacity at 0 so the clamp range stays valid.
        return Math.max(0, capacity);
    }

    @Override
    public boolean isOutputtingPower() {
        return false;
    }

    @Override
    public int getMaxMana() {
        return 0;
    }

    @Override
    public Optional<DyeColor> getColor() {
        return Optional.empty();
    }

    @Override
    public void setColor(Optional<DyeColor> optional) {
    }

    @Override
    public void markDispatchable() {
    }

    public int getMaxTransferSpark() {
        // A rate of 0 falls back to 1000, values under 1000 are multiplied by 10 (50 gives 500),
        // and larger values pass through unchanged (2,000 stays 2,000).
        return transferRate == 0 ? 1000 : (transferRate < 1000 ? transferRate * 10 : transferRate);
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag compound) {
        super.m_183515_(compound);
        // Only storage is persisted; the other fields are rebuilt on the next tick.
        compound.m_128405_("storage", storage);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag compound) {
        super.m_142466_(compound);
        storage = compound.m_128451_("storage");
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        // The client sync tag carries storage plus the unsaved values the screen needs.
        CompoundTag compound = new CompoundTag();
        compound.m_128405_("storage", storage);
        compound.m_128405_("capacity", capacity);
        compound.m_128379_("active", active);
        compound.m_128379_("flower", flower);
        return compound;
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        // The packet carries the tag built in m_5995_.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // Routes the packet's tag through the same handler used for the initial chunk tag.
        handleUpdateTag(pkt.m_131708_());
    }

    @Override
    public void handleUpdateTag(CompoundTag compound) {
        // Overwrites the client fields directly, and a missing key reads as 0 or false.
        storage = compound.m_128451_("storage");
        capacity = compound.m_128451_("capacity");
        active = compound.m_128471_("active");
        flower = compound.m_128471_("flower");
    }

    @Override
    public Level getManaReceiverLevel() {
        return null;
    }

    @Override
    public BlockPos getManaReceiverPos() {
        return null;
    }

    @Override
    public int getCurrentMana() {
        // Capped to capacity, so storage above a shrunken capacity is never reported.
        return Math.min(storage, getCapacity());
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new ManaGeneratorMenu(windowsId, inventory, this);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return optional.cast();
        }

        if (cap == BotaniaForgeCapabilities.MANA_RECEIVER || cap == BotaniaForgeCapabilities.SPARK_ATTACHABLE) {
            // A new LazyOptional is built on each request for the Botania mana receiver and spark
            // capabilities.
            return LazyOptional.of(() -> this).cast();
        }

        return super.getCapability(cap, side);
    }
}
