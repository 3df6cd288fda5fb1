/*
 * Kills mobs near the block once a second with a fake player's attack. It collects their drops
 * into output slots, turns nearby experience orbs into experience fluid, and takes damage,
 * looting, fire aspect and reaper bonuses from single-enchantment books in the four slots after
 * the outputs. A drop that does not fit becomes the stuck item, and while it is set each tick only
 * retries inserting it. Automation can only take items out of the output slots and has no face to
 * insert through. The tank, open to every side, accepts only fluids tagged forge:experience.
 */
package brain.gravityintegration.block.draconicevolution.autokiller;

import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;

import cofh.core.common.fluid.ExperienceFluid;

import com.brandon3055.draconicevolution.init.DEContent;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.wrapper.SidedInvWrapper;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AutoKillerBaseTile extends BlockEntity implements WorldlyContainer, MenuProvider, IFluidHandler, ITickableBlockEntity {
    private static final TagKey<Fluid> EXPERIENCE = FluidTags.create(new ResourceLocation("forge","experience"));
    private static final GameProfile FAKE_PROFILE = new GameProfile(UUID.fromString("bdec9630-2ac9-4428-96d8-21e2f8407f2e"), "[AUTO-KILLER]");
    private static final float DAMAGE = 8.0F;
    private static final int RANGE = 4;
    /**
     * Count of output slots at the front of items. The book slots start right after it.
     */
    private final int outputSize;
    private final LazyOptional<SidedInvWrapper> invWrapper = LazyOptional.of(()-> new SidedInvWrapper(this,null));
    private final LazyOptional<IFluidHandler> fluidHandler = LazyOptional.of(()->this);
    /**
     * Leftover stack that did not fit in the outputs. While it is non-empty, each tick only tries
     * to insert it.
     */
    private ItemStack itemStuck = ItemStack.f_41583_;
    protected final NonNullList<ItemStack> items;
    private final FluidTank fluidTank;

    public AutoKillerBaseTile(BlockEntityType<?> type, @NotNull BlockPos pPos, BlockState state, int inventorySize, int maxLevel) {
        super(type, pPos, state);
        this.items = NonNullList.m_122780_(inventorySize, ItemStack.f_41583_);
        // A 48-slot inventory gets 36 output slots. Any other size gets 27.
        this.outputSize = m_6643_() == 48? 36 : 27;
        // The capacity is the fluid for maxLevel, clamped to int range. The filter admits only
        // fluids tagged forge:experience.
        this.fluidTank = new FluidTank((int)Math.min(Integer.MAX_VALUE, ExperienceUtil.getFluidFromLevel(maxLevel)), fluidStack -> fluidStack.getFluid().m_205067_(EXPERIENCE));
    }

     /**
      * Starts at 1, so the first tick after placing or loading attacks at once, then every 20
      * ticks.
      */
     private int timer = 1;

    // every second: hit each mob in range, drops into the outputs, experience orbs into the tank
    @Override
    public void tick() {
        if (!itemStuck.m_41619_()) {
            itemStuck = insertItem(itemStuck);
            return;
        }
        if (--timer > 0) return;
        timer = 20;
        // The cast to ServerLevel means this tick must only run on the server.
        FakePlayer fake = FakePlayerFactory.get((ServerLevel) f_58857_, FAKE_PROFILE);
        // Sharpness adds 0.5 per level plus 0.5. Sharpness 5 gives 8 + 3 = 11, and fire aspect 2
        // adds 8 more for a total of 19.
        int sharpness = getBookLevel(Enchantments.f_44977_);
        // fire aspect: the burn's damage (4 seconds a level) at once
        float damage = DAMAGE + (sharpness > 0 ? 0.5F * sharpness + 0.5F : 0) + 4 * getBookLevel(Enchantments.f_44981_);
        int looting = getBookLevel(Enchantments.f_44982_);
        int reaper = getBookLevel(DEContent.ENCHANTMENT_REAPER.get());
        // The block's box grown by 4 on every side, a 9x9x9 area.
        AABB area = new AABB(f_58858_).m_82400_(RANGE);
        for (LivingEntity entity : f_58857_.m_6443_(LivingEntity.class, area, e -> e.m_6084_() && !(e instanceof Player))) {
            // Items already on the ground before the hit are recorded so that only new drops are
            // collected.
            List<ItemEntity> lying = f_58857_.m_45976_(ItemEntity.class, entity.m_20191_());
            entity.m_6469_(fake.m_269291_().m_269075_(fake), damage);
            // the kill's drops: the item entities that Forge added to the level where the mob stood
            for (ItemEntity drop : f_58857_.m_45976_(ItemEntity.class, entity.m_20191_())) {
                if (lying.contains(drop)) continue;
                drop.m_146870_();
                ItemStack stack = drop.m_32055_();
                // Looting adds a random 0..looting to each drop. Looting 3 adds 0 to 3 items.
                if (looting > 0) stack.m_41769_(f_58857_.f_46441_.m_188503_(looting + 1));
                output(entity, stack);
            }
            // A mob that died drops a soul when a roll of 0..4 is below the reaper level, so each
            // level adds a 1 in 5 chance and level 5 or more always succeeds.
            if (!entity.m_6084_() && reaper > 0 && f_58857_.f_46441_.m_188503_(5) < reaper) {
                ItemStack soul = new ItemStack(DEContent.MOB_SOUL.get());
                soul.m_41784_().m_128359_("EntityName", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString());
                output(entity, soul);
            }
        }
        // Every orb in the area is absorbed into the tank and removed.
        for (ExperienceOrb orb : f_58857_.m_45976_(ExperienceOrb.class, area)) {
            addXP(orb.m_20801_());
            orb.m_146870_();
        }
        m_6596_();
    }

    private void output(LivingEntity entity, ItemStack stack) {
        // Only one leftover can be stuck. Once one is held, later drops are spawned at the mob's
        // position instead.
        if (itemStuck.m_41619_()) {
            itemStuck = insertItem(stack);
        } else {
            entity.m_19983_(stack);
        }
    }

    // summed level of one enchantment over the book slots
    private int getBookLevel(Enchantment enchantment) {
        int level = 0;
        // Reads slots outputSize to outputSize + 3. Two Sharpness III books there count as 6.
        for (int i = outputSize; i < outputSize + 4; i++) {
            level += EnchantmentHelper.m_44831_(items.get(i)).getOrDefault(enchantment, 0);
        }
        return level;
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        ContainerHelper.m_18980_(tag, items);
        fluidTank.readFromNBT(tag);
        // A missing ItemStuck key reads as an empty compound, which gives an empty stack.
        itemStuck = ItemStack.m_41712_(tag.m_128469_("ItemStuck"));
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        fluidTank.writeToNBT(tag);
        // The key is written only when a stack is stuck.
        if (!itemStuck.m_41619_()) tag.m_128365_("ItemStuck", itemStuck.m_41739_(new CompoundTag()));
    }

    public int m_6643_() {
        return this.items.size();
    }

    public boolean m_7983_() {
        return this.items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    @NotNull
    public ItemStack m_8020_(int pSlot) {
        return this.items.get(pSlot);
    }

    @Override
    public void m_6836_(int pSlot, @NotNull ItemStack pStack) {
        this.items.set(pSlot, pStack);
    }

    @Override
    @NotNull
    public ItemStack m_7407_(int pSlot, int pAmount) {
        ItemStack itemstack = this.items.get(pSlot);
        // Takes up to pAmount from the slot's stack and returns what was taken. An empty slot
        // gives an empty stack.
        if (itemstack.m_41619_()) return ItemStack.f_41583_;
        return itemstack.m_41620_(pAmount);
    }

    @NotNull
    public ItemStack m_8016_(int pSlot) {
        // the list has a fixed size, so the slot is emptied instead of removed
        ItemStack itemstack = this.items.get(pSlot);
        this.items.set(pSlot, ItemStack.f_41583_);
        return itemstack;
    }

    @Override
    public boolean m_6542_(@NotNull Player pPlayer) {
        // Open only while the tile still exists and the player is within 8 blocks of its center
        // (squared distance 64).
        return !m_58901_() && pPlayer.m_20238_(Vec3.m_82512_(f_58858_)) <= 64.0;
    }

    @Override
    public void m_6211_() {
        // The list was made with an empty default, so clearing fills every slot with empty and
        // keeps the size.
        this.items.clear();
    }

    @Override
    public boolean m_7013_(int pIndex, @NotNull ItemStack pStack) {
        // Output slots accept anything.
        if (pIndex >= 0 && pIndex < outputSize) {
            return true;
        }
        // Other slots take only an enchanted book with exactly one enchantment, and only
        // sharpness, looting, fire aspect or reaper. A book with two enchantments is refused.
        if (!pStack.m_41619_() && pStack.m_41720_() instanceof EnchantedBookItem && pStack.m_41782_()) {
            ListTag listTag = EnchantedBookItem.m_41163_(pStack);
            if (listTag.size() == 1) {
                ResourceLocation resourceLocation = EnchantmentHelper.m_182446_(listTag.m_128728_(0));
                Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(resourceLocation);
                return enchantment == Enchantments.f_44977_ || enchantment == Enchantments.f_44982_ || enchantment == Enchantments.f_44981_ || enchantment == DEContent.ENCHANTMENT_REAPER.get();
            }
        }
        return false;
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        // Every side exposes only the output slots.
        return IntStream.range(0, outputSize).toArray();
    }

    @Override
    public boolean m_7155_(int index, @NotNull ItemStack itemStack, @Nullable Direction direction) {
        // Automation can never insert on any side.
        return false;
    }

    @Override
    public boolean m_7157_(int index, @NotNull ItemStack itemStack, @Nullable Direction direction) {
        // Automation can take from output slots only.
        return index < outputSize;
    }

    public FluidTank getFluidTank() {
        return fluidTank;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    @NotNull
    public FluidStack getFluidInTank(int tank) {
        return fluidTank.getFluidInTank(tank);
    }

    @Override
    public int getTankCapacity(int tank) {
        return fluidTank.getTankCapacity(tank);
    }

    @Override
    public boolean isFluidValid(int tank, @NotNull FluidStack stack) {
        return fluidTank.isFluidValid(tank, stack);
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        return fluidTank.fill(resource, action);
    }

    @NotNull
    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        return fluidTank.drain(resource, action);
    }

    @NotNull
    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        return fluidTank.drain(maxDrain, action);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return this.invWrapper.cast();
        } else if (cap == ForgeCapabilities.FLUID_HANDLER) {
            return this.fluidHandler.cast();
        } else {
            return super.getCapability(cap, side);
        }
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.invWrapper.invalidate();
        this.fluidHandler.invalidate();
    }

    public void addXP(int exp) {
        // Each experience point becomes EXP_TO_FLUID units of fluid. The tank takes only what
        // fits, and tick removes the orb either way.
        this.fluidTank.fill(new FluidStack(ExperienceFluid.create().still().get(), exp * ExperienceUtil.EXP_TO_FLUID), FluidAction.EXECUTE);
    }

    private ItemStack insertItem(ItemStack stack) {
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        // Works on a copy, so the caller's stack is left unchanged and the leftover is returned.
        stack = stack.m_41777_();

        // Output slots are filled in index order. An empty slot takes the whole rest of the stack,
        // and a slot with the same item and tags is topped up to min(max stack size, m_6893_). For
        // example, with 60 of 64 and 10 incoming, the slot grows by 4 and the 6 left go on to
        // later slots.
        for(int i = 0; i < outputSize; ++i) {
            ItemStack slotStack = items.get(i);
            if (slotStack.m_41619_()) {
                items.set(i, stack);
                return ItemStack.f_41583_;
            }
            int count = slotStack.m_41613_();
            int maxStackSize = Math.min(slotStack.m_41741_(), m_6893_());
            if (count < maxStackSize) {
                if (ItemStack.m_150942_(stack, slotStack)) {
                    int size = stack.m_41613_();
                    if (count + size <= maxStackSize) {
                        slotStack.m_41769_(size);
                        return ItemStack.f_41583_;
                    }
                    int toGrow = maxStackSize - count;
                    slotStack.m_41769_(toGrow);
                    stack.m_41774_(toGrow);
                }
            }
        }
        return stack;
    }
}
