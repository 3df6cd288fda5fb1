// Stand-in for AE2's AENetworkInvBlockEntity, a small working replacement: only what gravityintegration calls.
package appeng.blockentity.grid;

import appeng.api.inventories.ISegmentedInventory;
import appeng.api.inventories.InternalInventory;
import appeng.util.inv.AppEngInternalInventory;
import appeng.util.inv.InternalInventoryHost;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// the network block entity with an inventory (AE2 puts the inventory part in AEBaseInvBlockEntity)
public abstract class AENetworkInvBlockEntity extends AENetworkBlockEntity implements ISegmentedInventory, InternalInventoryHost {
    public AENetworkInvBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public abstract InternalInventory getInternalInventory();

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        if (getInternalInventory() instanceof AppEngInternalInventory inv) inv.readFromNBT(data, "inv");
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        if (getInternalInventory() instanceof AppEngInternalInventory inv) inv.writeToNBT(data, "inv");
    }

    @Override
    public void addAdditionalDrops(Level level, BlockPos pos, List<ItemStack> drops) {
        for (ItemStack stack : getInternalInventory()) drops.add(stack.m_41777_());
    }

    @Override
    public void m_6211_() {
        getInternalInventory().clear();
    }

    @Nullable
    @Override
    public InternalInventory getSubInventory(ResourceLocation id) {
        return id.equals(STORAGE) ? getInternalInventory() : null;
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) return LazyOptional.of(() -> getInternalInventory().toItemHandler()).cast();
        return super.getCapability(cap, side);
    }
}
