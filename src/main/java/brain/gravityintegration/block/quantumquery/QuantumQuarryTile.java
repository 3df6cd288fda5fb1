/*
 * Block entity that mines blocks from its own chunk below it on each call to tick, as long as
 * stored energy allows. It passes the drops to item handlers on its six neighbours and counts
 * mined blocks. Slot 0 holds an optional filter that chooses which blocks are mined. The
 * enchantments of the stack in slot 1 are copied onto the mining tool. Energy comes in through the
 * ENERGY capability, and each block costs ENERGY_PER_OPERATION. Inventory, energy and counter are
 * saved to NBT and loaded from it.
 */
package brain.gravityintegration.block.quantumquery;

import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;
import brain.gravityintegration.init.GIBlocks;

import cofh.lib.common.energy.EnergyStorageCoFH;

import dev.latvian.mods.itemfilters.api.IItemFilter;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuantumQuarryTile extends BlockEntity implements WorldlyContainer, MenuProvider, ITickableBlockEntity {
    /**
     * Checked once when the class loads. When it is false, the code never touches IItemFilter,
     * because each use is guarded by this flag first.
     */
    private static final boolean isItemFilter = ModList.get().isLoaded("itemfilters");
    /**
     * Public and not final, so other code can change the cost per block while the game runs.
     */
    public static int ENERGY_PER_OPERATION = 16000;

    /**
     * Slot 0 holds the filter and slot 1 the enchanted book. The fixed size of two is what m_6643_
     * reports and what the menu's slot split relies on.
     */
    public final NonNullList<ItemStack> inv = NonNullList.m_122780_(2, ItemStack.f_41583_);
    /**
     * At the default cost of 16000, a full buffer of 200000 pays for at most 12 blocks.
     */
    public final EnergyStorageCoFH energy = new EnergyStorageCoFH(200000);
    public int blockMined;

    public QuantumQuarryTile(BlockPos pos, BlockState state) {
        super(GIBlocks.QUANTUM_QUARRY.getType(), pos, state);
    }

    @Override
    public void tick() {
        // The tool is rebuilt on every tick, so a change of book in slot 1 takes effect at once.
        // Each enchantment and level on that stack goes onto the tool.
        ItemStack tool = new ItemStack(Items.f_42390_);
        EnchantmentHelper.m_44831_(inv.get(1)).forEach(tool::m_41663_);
        // Blocks per tick are 1 plus the tool's level of Enchantments.f_44984_. For example, level
        // 3 gives 4, still limited by stored energy.
        int operations = 1 + EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44984_, tool);
        for (int i = 0; i < operations && energy.getEnergyStored() >= ENERGY_PER_OPERATION; i++) {
            BlockPos pos = findBlock();
            // When no eligible block remains, the whole tick ends, including any operations left
            // in it.
            if (pos == null) return;
            List<ItemStack> drops = Block.m_49874_(f_58857_.m_8055_(pos), (ServerLevel) f_58857_, pos, null, null, tool);
            // Every drop is first simulated. If any drop would not fit completely, the tick ends
            // with the block left in place and no energy spent.
            if (!drops.stream().allMatch(stack -> output(stack, true))) return;
            drops.forEach(stack -> output(stack, false));
            f_58857_.m_7471_(pos, false);
            // Energy is taken only after the block is gone, so a failed attempt costs nothing.
            energy.extractEnergy(ENERGY_PER_OPERATION, false);
            blockMined++;
            m_6596_();
        }
    }

    // the next block of this chunk below the quarry, top layer first, that the filter lets through (tiles, such as its outputs, stay)
    @Nullable
    private BlockPos findBlock() {
        ItemStack filter = inv.get(0);
        // Clearing the low four bits rounds down to the chunk edge. For example, x = 37 gives 32,
        // so the scan covers x 32 to 47, and x = -5 gives -16.
        int minX = f_58858_.m_123341_() & ~15;
        int minZ = f_58858_.m_123343_() & ~15;
        // Each call scans again from one layer below the quarry down to the level's lowest y.
        // Layers already cleared cost up to 256 lookups each before a block is found.
        for (int y = f_58858_.m_123342_() - 1; y >= f_58857_.m_141937_(); y--) {
            for (int x = minX; x < minX + 16; x++) {
                for (int z = minZ; z < minZ + 16; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = f_58857_.m_8055_(pos);
                    if (state.m_60795_() || f_58857_.m_7702_(pos) != null) continue;
                    // what cannot be broken (bedrock) and fluids stay
                    if (state.m_60800_(f_58857_, pos) < 0 || state.m_60734_() instanceof LiquidBlock) continue;
                    ItemStack stack = new ItemStack(state.m_60734_());
                    // An empty filter accepts every block. With itemfilters loaded and an
                    // IItemFilter in slot 0, that filter decides. Otherwise stack.m_150930_
                    // compares the block's item with the filter's item.
                    if (filter.m_41619_() || (isItemFilter && filter.m_41720_() instanceof IItemFilter itemFilter ? itemFilter.filter(filter, stack) : stack.m_150930_(filter.m_41720_()))) {
                        return pos;
                    }
                }
            }
        }
        return null;
    }

    // mined items go to the inventories beside the quarry; what finds no room there (the drops of one block
    // together can outgrow the room each found alone) drops on the quarry
    private boolean output(ItemStack stack, boolean simulate) {
        // Tries every neighbour in the order of Direction.values(). For each one it asks for the
        // item handler on the side direction.m_122424_() and fills slots in order until the stack
        // is used up.
        for (Direction direction : Direction.values()) {
            BlockEntity tile = f_58857_.m_7702_(f_58858_.m_121945_(direction));
            IItemHandler handler = tile == null ? null : tile.getCapability(ForgeCapabilities.ITEM_HANDLER, direction.m_122424_()).orElse(null);
            for (int slot = 0; handler != null && slot < handler.getSlots() && !stack.m_41619_(); slot++) {
                stack = handler.insertItem(slot, stack, simulate);
            }
        }
        if (!simulate) Block.m_49840_(f_58857_, f_58858_, stack);
        // In simulation this is what decides whether the block gets mined. In a real run, any
        // leftover has already been dropped, and tick ignores the result.
        return stack.m_41619_();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Keys written here must match the ones m_142466_ reads: the inventory, the energy fields
        // and "blockMined".
        ContainerHelper.m_18973_(tag, inv);
        energy.write(tag);
        tag.m_128405_("blockMined", blockMined);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        ContainerHelper.m_18980_(tag, inv);
        energy.read(tag);
        blockMined = tag.m_128451_("blockMined");
    }

    @Override
    public boolean m_7013_(int slotIndex, @NotNull ItemStack stack) {
        // Slot 0 accepts an IItemFilter (only when itemfilters is loaded) or any BlockItem. Every
        // other index accepts only an enchanted book that carries at least one of three
        // enchantments.
        if (slotIndex == 0) {
            return (isItemFilter && stack.m_41720_() instanceof IItemFilter) || stack.m_41720_() instanceof BlockItem;
        }
        if (stack.m_41720_() instanceof EnchantedBookItem) {
            Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(stack);
            for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
                Enchantment id = entry.getKey();
                if (id == Enchantments.f_44984_
                        || id == Enchantments.f_44987_
                        || id == Enchantments.f_44985_) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        // No slot is exposed on any side, and m_7155_ and m_7157_ refuse every request. The filter
        // and book can be changed only through the menu.
        return new int[0];
    }

    @Override
    public boolean m_7155_(int index, @NotNull ItemStack stack, @Nullable Direction direction) {
        return false;
    }

    @Override
    public boolean m_7157_(int index, @NotNull ItemStack stack, @Nullable Direction direction) {
        return false;
    }

    @Override
    public int m_6643_() {
        return inv.size();
    }

    @Override
    public boolean m_7983_() {
        return inv.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    @NotNull
    public ItemStack m_8020_(int index) {
        return inv.get(index);
    }

    @Override
    @NotNull
    public ItemStack m_7407_(int index, int amount) {
        ItemStack itemstack = m_8020_(index);
        if (itemstack.m_41619_()) {
            return ItemStack.f_41583_;
        } else {
            // Takes up to amount items off the stored stack itself, so the slot shrinks in place.
            return itemstack.m_41620_(amount);
        }
    }

    @Override
    @NotNull
    public ItemStack m_8016_(int index) {
        // the list has a fixed size, so the slot is emptied instead of removed
        return inv.set(index, ItemStack.f_41583_);
    }

    @Override
    public void m_6836_(int index, @NotNull ItemStack stack) {
        inv.set(index, stack);
    }

    @Override
    public boolean m_6542_(@NotNull Player player) {
        // Also requires a squared distance of at most 64 from Vec3.m_82512_ of the position, which
        // is 8 blocks.
        return !this.m_58901_() && player.m_20238_(Vec3.m_82512_(this.f_58858_)) <= 64.0F;
    }

    @Override
    public void m_6211_() {
        inv.clear();
    }

    @NotNull
    @Override
    public Component m_5446_() {
        // The menu title is an empty component.
        return Component.m_237119_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowId, @NotNull Inventory inventory, @NotNull Player player) {
        return new QuantumQuarryContainer(windowId, inventory, this);
    }


    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ENERGY) {
            // Every side gets a new optional wrapping the same energy storage, so energy inserted
            // from any neighbour fills the one buffer that tick draws from.
            return LazyOptional.of(() -> energy).cast();
        }
        return super.getCapability(cap, side);
    }

}
