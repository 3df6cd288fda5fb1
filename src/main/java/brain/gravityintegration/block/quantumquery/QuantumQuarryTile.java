package brain.gravityintegration.block.quantumquery;

import brain.gravityintegration.init.GIBlocks;

import cofh.lib.common.energy.EnergyStorageCoFH;

import dev.latvian.mods.itemfilters.api.IItemFilter;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuantumQuarryTile extends BlockEntity implements WorldlyContainer, MenuProvider {
    private static final boolean isItemFilter = ModList.get().isLoaded("itemfilters");
    public static int ENERGY_PER_OPERATION = 16000;

    public final NonNullList<ItemStack> inv = NonNullList.m_122780_(2, ItemStack.f_41583_);
    public final EnergyStorageCoFH energy = new EnergyStorageCoFH(200000);
    public int blockMined;

    public QuantumQuarryTile(BlockPos pos, BlockState state) {
        super(GIBlocks.QUANTUM_QUARRY.getType(), pos, state);
    }

    @Override
    public boolean m_7013_(int slotIndex, @NotNull ItemStack stack) {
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
        return !this.m_58901_() && player.m_20238_(Vec3.m_82512_(this.f_58858_)) <= (double) 64.0F;
    }

    @Override
    public void m_6211_() {
        inv.clear();
    }

    @NotNull
    @Override
    public Component m_5446_() {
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
            return LazyOptional.of(() -> energy).cast();
        }
        return super.getCapability(cap, side);
    }

}
