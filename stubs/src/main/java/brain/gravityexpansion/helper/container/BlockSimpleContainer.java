// Replacement for gravityexpansion's BlockSimpleContainer, written from gravityintegration's callers.
package brain.gravityexpansion.helper.container;

import brain.gravityexpansion.helper.blockentity.MachineBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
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
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack stack = m_8020_(i);
            if (!stack.m_41619_()) items.m_128365_(Integer.toString(i), stack.m_41739_(new CompoundTag()));
        }
        tag.m_128365_(key, items);
    }

    public void load(CompoundTag tag) {
        CompoundTag items = tag.m_128469_(key);
        for (int i = 0; i < m_6643_(); i++) {
            String k = Integer.toString(i);
            f_19147_.set(i, items.m_128441_(k) ? ItemStack.m_41712_(items.m_128469_(k)) : ItemStack.f_41583_);
        }
    }

    @FunctionalInterface
    public interface InsertFilter {
        boolean test(int slot, ItemStack stack, @Nullable Direction side);
    }
}
