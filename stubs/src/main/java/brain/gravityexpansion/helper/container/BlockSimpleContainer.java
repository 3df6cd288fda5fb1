// Replacement for gravityexpansion's BlockSimpleContainer, written from gravityintegration's callers.
package brain.gravityexpansion.helper.container;

import brain.gravityexpansion.helper.blockentity.MachineBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.jetbrains.annotations.Nullable;

// a tile's inventory part: marks the tile changed, is saved with it under its key, filters inserts
public class BlockSimpleContainer extends SimpleContainer {
    private final BlockEntity owner;
    private final String key;
    private final int maxStackSize;
    private InsertFilter filter = (slot, stack, side) -> true;

    public BlockSimpleContainer(BlockEntity owner, int size, String key, int maxStackSize) {
        super(size);
        this.owner = owner;
        this.key = key;
        this.maxStackSize = maxStackSize;
        if (owner instanceof MachineBlockEntity machine) machine.addContainer(this);
    }

    public BlockSimpleContainer insert(InsertFilter filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return filter.test(slot, stack, null);
    }

    @Override
    public int m_6893_() {
        return maxStackSize;
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        owner.m_6596_();
    }

    public void save(CompoundTag tag) {
        tag.m_128365_(key, ContainerHelper.m_18973_(new CompoundTag(), f_19147_));
    }

    public void load(CompoundTag tag) {
        f_19147_.clear();
        ContainerHelper.m_18980_(tag.m_128469_(key), f_19147_);
    }

    @FunctionalInterface
    public interface InsertFilter {
        boolean test(int slot, ItemStack stack, @Nullable Direction side);
    }
}
