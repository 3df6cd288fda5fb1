/*
 * Energy-holding block entity that offers one InfinityItemStorage, built around a stack of
 * Items.f_42594_, as its item handler, but only while ActiveBlock.isActive holds for its current
 * block state. Each ITEM_HANDLER request checks the state again. Every other capability request is
 * passed on to EnergyBlockEntity.
 */
package brain.gravityintegration.block.infinitystorage.cobblestone;

import brain.gravityexpansion.helper.block.ActiveBlock;
import brain.gravityexpansion.helper.blockentity.EnergyBlockEntity;
import brain.gravityexpansion.helper.energy.BigEnergyStorage;
import brain.gravityintegration.block.infinitystorage.InfinityItemStorage;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfCobbleStorageBlockEntity extends EnergyBlockEntity {
    /**
     * LazyOptional.of builds the storage only when the optional is first resolved. After that, the
     * one instance is shared by every side and every caller.
     */
    public final LazyOptional<InfinityItemStorage> optional = LazyOptional.of(() -> new InfinityItemStorage(new ItemStack(Items.f_42594_)));

    public InfCobbleStorageBlockEntity(BlockPos blockPos, BlockState state) {
        super(GIBlocks.INFINITY_COBBLE_STORAGE.getType(), blockPos, state, new BigEnergyStorage(100000, 1024, 0L));
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // An inactive block answers with an empty optional on all sides. Callers see no item
            // handler until the state is active again.
            if (ActiveBlock.isActive(m_58900_())) {
                return optional.cast();
            } else {
                return LazyOptional.empty();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // The storage optional belongs to this class, so it is invalidated here along with the
        // parent's capabilities. Holders of a cast of it then see it as gone.
        optional.invalidate();
    }
}
