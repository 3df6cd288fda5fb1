/*
 * Tile that spends a full energy buffer and one item from each of seven input slots to spawn a
 * wither at itself and kill it at once through a fake player. It then collects the item entities
 * in the wither's box into nine output slots. Each tick first retries leftover drops kept in
 * stuckItems and stalls until they all fit. With all seven inputs filled, work counts up to 120
 * and then waits for a full buffer. Energy, work and leftovers are saved with the tile, and item
 * and energy capabilities are offered on every side.
 */
package brain.gravityintegration.block.witherkiller;

import brain.gravityexpansion.helper.blockentity.ContainerBlockEntity;
import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;
import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import brain.gravityintegration.init.GIBlocks;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WitherKillerTile extends ContainerBlockEntity implements MenuProvider, WorldlyContainer, ITickableBlockEntity {

    private static final GameProfile PROFILE = new GameProfile(UUID.fromString("16b9b1e0-4ef8-11eb-8fc8-8b1b49873d67"), "[WITHER_KILLER]");
    /**
     * All 16 slots are offered on every face; the insert and extract checks below decide per slot.
     */
    private static final int[] SLOTS = IntStream.range(0, 16).toArray();

    /**
     * Its whole capacity is what one kill costs.
     */
    public final BigEnergyStorage energy = new BigEnergyStorage(16_000L, 16_000L, 0L);

    /**
     * The item handler caps slots 0–6 at one item, matching the menu, and the output slots at 64.
     */
    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null) {
        @Override
        public int getSlotLimit(int slot) {
            return slot < 7 ? 1 : 64;
        }
    });
    private final LazyOptional<BigEnergyStorage> energyOptional = LazyOptional.of(() -> energy);
    /**
     * Drops that did not fit the outputs. They are saved with the tile and block new kills until
     * they are placed.
     */
    private final List<ItemStack> stuckItems = new ArrayList<>();
    /**
     * Warm-up ticks from 0 to 120. It is public so the menu can sync it.
     */
    public int work;
    public FakePlayer fake;

    public WitherKillerTile(BlockPos blockPos, BlockState blockState) {
        super(GIBlocks.WITHER_KILLER.getType(), blockPos, blockState, 16);
    }

    @Override
    public void tick() {
        // Each leftover is replaced by what remains after another insert; stacks that became empty
        // are removed next.
        stuckItems.replaceAll(this::insertOutput);
        stuckItems.removeIf(ItemStack::m_41619_);
        if (!stuckItems.isEmpty()) return;
        // Any empty input resets work, so all seven must stay filled for the whole 120 ticks.
        for (int i = 0; i < 7; i++) {
            if (m_8020_(i).m_41619_()) {
                work = 0;
                return;
            }
        }
        // After reaching 120, work stays there until the buffer is full.
        if (work < 120) {
            work++;
            return;
        }
        // a kill takes the whole buffer
        if (energy.getStored() < energy.getCapacity()) return;
        // Energy and inputs are taken before the wither is spawned, so the cost is paid whatever
        // drops follow.
        energy.setStored(0);
        work = 0;
        for (int i = 0; i < 7; i++) {
            m_8020_(i).m_41774_(1);
        }

        if (fake == null) fake = FakePlayerFactory.get((ServerLevel) f_58857_, PROFILE);
        WitherBoss wither = EntityType.f_20496_.m_20615_(f_58857_);
        // The wither is placed at the block's centre, one block above it.
        wither.m_6034_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 1, f_58858_.m_123343_() + 0.5);
        // Float.MAX_VALUE damage from a source built from the fake player kills it at once.
        wither.m_6469_(fake.m_269291_().m_269075_(fake), Float.MAX_VALUE);
        // Forge adds the kill's drops to the level where the wither stood
        for (ItemEntity item : f_58857_.m_45976_(ItemEntity.class, wither.m_20191_())) {
            // Every item entity inside the wither's box, including any already lying there, is
            // removed and its stack moved to the outputs. Any remainder waits in stuckItems.
            item.m_146870_();
            ItemStack rest = insertOutput(item.m_32055_());
            if (!rest.m_41619_()) stuckItems.add(rest);
        }
        // Marks the tile changed so the new slot contents, energy and leftovers are saved.
        m_6596_();
    }

    /**
     * Fills slots 7 and up in order. An empty slot takes the whole remaining stack at once, and a
     * matching slot grows up to its max stack size. Returns what did not fit, or the empty stack.
     */
    private ItemStack insertOutput(ItemStack stack) {
        for (int i = 7; i < m_6643_() && !stack.m_41619_(); i++) {
            ItemStack slotStack = m_8020_(i);
            if (slotStack.m_41619_()) {
                m_6836_(i, stack);
                return ItemStack.f_41583_;
            }
            if (ItemStack.m_150942_(stack, slotStack)) {
                // For example, 40 in the slot with a max of 64 and 30 incoming grows the slot by
                // 24, leaving 6 for later slots.
                int toGrow = Math.min(stack.m_41613_(), slotStack.m_41741_() - slotStack.m_41613_());
                slotStack.m_41769_(toGrow);
                stack.m_41774_(toGrow);
            }
        }
        return stack;
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        energy.save(tag);
        tag.m_128405_("work", work);
        ListTag stuck = new ListTag();
        // Leftovers are written as a list of compound tags under "stuck" and read back from the
        // same key on load.
        for (ItemStack stack : stuckItems) stuck.add(stack.m_41739_(new CompoundTag()));
        tag.m_128365_("stuck", stuck);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        energy.load(tag);
        work = tag.m_128451_("work");
        stuckItems.clear();
        // Type 10 selects compound entries from the list.
        for (var stack : tag.m_128437_("stuck", 10)) stuckItems.add(ItemStack.m_41712_((CompoundTag) stack));
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Energy and items are offered on every side, and the side is ignored.
        if (cap == ForgeCapabilities.ENERGY) {
            return energyOptional.cast();
        } else if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return optional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Both lazy handlers are invalidated so neighbours drop their cached references.
        optional.invalidate();
        energyOptional.invalidate();
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new WitherKillerMenu(windowsId, inventory, this);
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Slots 0–2 accept one item kind and slots 3–6 another; nothing is accepted at 7 and
        // above.
        return index < 3 ? stack.m_150930_(Items.f_42679_) : index < 7 && stack.m_150930_(Items.f_42049_);
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        return SLOTS;
    }

    @Override
    public boolean m_7155_(int index, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Automated insertion goes only into an empty input slot that accepts the item, so each
        // input holds one item.
        return index < 7 && m_8020_(index).m_41619_() && m_7013_(index, stack);
    }

    @Override
    public boolean m_7157_(int index, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Automation can extract only from the output slots 7 to 15.
        return index >= 7 && index < m_6643_();
    }
}
