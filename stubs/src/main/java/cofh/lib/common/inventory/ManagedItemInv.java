// Stand-in for CoFH Core's ManagedItemInv, a small working replacement: only what gravityintegration calls.
package cofh.lib.common.inventory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import cofh.lib.api.StorageGroup;

// The slots of a CoFH block entity, in order of addition, sorted into groups.
public class ManagedItemInv {
    protected final List<ItemStorageCoFH> slots = new ArrayList<>();
    protected final Map<StorageGroup, List<ItemStorageCoFH>> groups = new EnumMap<>(StorageGroup.class);
    protected final Runnable onChange;

    public ManagedItemInv(Runnable onChange) {
        this.onChange = onChange;
    }

    public void addSlot(ItemStorageCoFH slot, StorageGroup group) {
        slots.add(slot);
        groups.computeIfAbsent(group, g -> new ArrayList<>()).add(slot);
    }

    public void addSlots(StorageGroup group, int amount) {
        addSlots(group, amount, stack -> true);
    }

    public void addSlots(StorageGroup group, int amount, Predicate<ItemStack> validator) {
        for (int i = 0; i < amount; i++) addSlot(new ItemStorageCoFH(validator), group);
    }

    public List<ItemStorageCoFH> getSlots(StorageGroup group) {
        return groups.getOrDefault(group, List.of());
    }

    public ItemStorageCoFH getSlot(int index) {
        return slots.get(index);
    }

    public int getSlots() {
        return slots.size();
    }

    public void onChange() {
        onChange.run();
    }

    public CompoundTag write(CompoundTag tag) {
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < slots.size(); i++)
            if (!slots.get(i).isEmpty()) items.m_128365_(String.valueOf(i), slots.get(i).getItemStack().m_41739_(new CompoundTag()));
        tag.m_128365_("Items", items);
        return tag;
    }

    public void read(CompoundTag tag) {
        CompoundTag items = tag.m_128469_("Items");
        for (int i = 0; i < slots.size(); i++)
            slots.get(i).setItemStack(ItemStack.m_41712_(items.m_128469_(String.valueOf(i))));
    }
}
