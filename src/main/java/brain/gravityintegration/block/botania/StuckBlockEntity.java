/*
 * Block entity base that keeps output stacks which did not fit into a container in stuckList until
 * they can be placed. output fills a slot range, and flushStuck retries every waiting stack
 * against a range. The tag methods save and restore the waiting stacks, so they survive a reload.
 * progress is the step counter that ManaReceiverBlockEntity.useMana advances.
 */
package brain.gravityintegration.block.botania;

import brain.gravityexpansion.helper.blockentity.ContainerBlockEntity;
import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;
import brain.gravityexpansion.helper.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class StuckBlockEntity extends ContainerBlockEntity implements ITickableBlockEntity {
    protected final List<ItemStack> stuckList = new ArrayList<>();
    /**
     * Each instance starts from its own random value below 1000.
     */
    protected int tick = RandomUtils.rnd.nextInt(1000);
    public int progress;

    public StuckBlockEntity(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state, int inventorySize) {
        super(tileEntityTypeIn, pos, state, inventorySize);
    }

    // puts the stack into slots from..to-1 of the container; what does not fit waits in stuckList
    protected void output(Container container, int from, int to, ItemStack stack) {
        for (int i = from; i < to && !stack.m_41619_(); i++) {
            ItemStack slot = container.m_8020_(i);
            // The per-slot cap is the smaller of the container limit and the stack's own limit;
            // for example, 64 and 16 give 16.
            int limit = Math.min(container.m_6893_(), stack.m_41741_());
            if (slot.m_41619_()) {
                container.m_6836_(i, stack.m_41620_(limit));
            } else if (ItemStack.m_150942_(slot, stack) && slot.m_41613_() < limit) {
                int count = Math.min(limit - slot.m_41613_(), stack.m_41613_());
                slot.m_41769_(count);
                stack.m_41774_(count);
            }
        }
        // The leftover stack object itself is kept, not a copy.
        if (!stack.m_41619_()) stuckList.add(stack);
        // The container is marked changed even when nothing was placed.
        container.m_6596_();
    }

    // true once every stuck stack has found its place
    protected boolean flushStuck(Container container, int from, int to) {
        // The copy, and clearing before the loop, are needed because output appends leftovers to
        // stuckList. Iterating stuckList itself would change it during the loop.
        List<ItemStack> list = new ArrayList<>(stuckList);
        stuckList.clear();
        list.forEach(stack -> output(container, from, to, stack));
        return stuckList.isEmpty();
    }

    // the stuck stacks are saved with the tile
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (ItemStack stack : stuckList) list.add(stack.m_41739_(new CompoundTag()));
        tag.m_128365_("stuck", list);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Cleared first so that a reload replaces the list rather than adding to it.
        stuckList.clear();
        for (Tag stack : tag.m_128437_("stuck", 10)) stuckList.add(ItemStack.m_41712_((CompoundTag) stack));
    }
}
