// Stand-in for Minecraft's AbstractContainerMenu (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.inventory;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

/**
 * Data slots reach listeners and the synchronizer, while slot contents are copied straight into a
 * client twin menu.
 */
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_(); // slots
    public final int f_38840_; // containerId
    @Nullable
    private final MenuType<?> f_38843_;
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final IntArrayList remoteData = new IntArrayList();
    private final List<ItemStack> remoteSlots = new ArrayList<>();
    private final List<ContainerListener> listeners = new ArrayList<>();
    private ContainerSynchronizer synchronizer;
    private boolean hostOpened;
    private ItemStack carried = ItemStack.f_41583_;
    // host: the client-side twin of this server menu; data slots and slot contents are copied into it
    public AbstractContainerMenu hostClient;

    protected AbstractContainerMenu(@Nullable MenuType<?> type, int id) {
        f_38843_ = type;
        f_38840_ = id;
    }

    public MenuType<?> m_6772_() { // getType
        if (f_38843_ == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return f_38843_;
    }

    protected Slot m_38897_(Slot slot) { // addSlot
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected DataSlot m_38895_(DataSlot slot) { // addDataSlot
        dataSlots.add(slot);
        remoteData.add(0);
        return slot;
    }

    protected void m_38884_(ContainerData data) { // addDataSlots
        for (int i = 0; i < data.m_6499_(); i++) m_38895_(DataSlot.m_39401_(data, i));
    }

    public Slot m_38853_(int index) { // getSlot
        return f_38839_.get(index);
    }

    public void m_38893_(ContainerListener listener) { // addSlotListener
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            m_38946_();
        }
    }

    /**
     * Only data slot values are sent here; Minecraft also sends every slot's contents and the
     * carried stack when the synchronizer is set.
     */
    public void m_150416_(ContainerSynchronizer s) { // setSynchronizer
        synchronizer = s;
        for (int i = 0; i < dataSlots.size(); i++) {
            int v = dataSlots.get(i).m_6501_();
            remoteData.set(i, v);
            s.m_142145_(this, i, v);
        }
    }

    // host: what the game does when a player opens this server menu whose client twin is given
    public void hostOpen(AbstractContainerMenu client) {
        hostClient = client;
        hostOpened = true;
        m_38893_(new ContainerListener() {
            public void m_7934_(AbstractContainerMenu m, int slot, ItemStack stack) {
            }

            public void m_142153_(AbstractContainerMenu m, int id, int value) {
            }
        });
        m_150416_((m, id, v) -> hostClient.m_7511_(id, (short) v));
    }

    public void m_38946_() { // broadcastChanges
        if (hostClient != null && !hostOpened) {
            hostOpen(hostClient);
            return;
        }
        for (int i = 0; i < dataSlots.size(); i++) {
            int v = dataSlots.get(i).m_6501_();
            if (v != remoteData.getInt(i)) {
                remoteData.set(i, v);
                for (ContainerListener l : listeners) l.m_142153_(this, i, v);
                if (synchronizer != null) synchronizer.m_142145_(this, i, v);
            }
        }
        if (hostClient == null) return;
        // Slot changes go only to the twin; slot listeners never get a slot-changed call and the
        // carried stack is not synchronized, unlike Minecraft.
        for (int i = 0; i < f_38839_.size() && i < hostClient.f_38839_.size(); i++) { // slot contents, as copies
            ItemStack s = f_38839_.get(i).m_7993_();
            if (i == remoteSlots.size()) remoteSlots.add(null);
            if (remoteSlots.get(i) != null && ItemStack.m_41728_(s, remoteSlots.get(i))) continue;
            remoteSlots.set(i, s.m_41777_());
            hostClient.f_38839_.get(i).m_5852_(s.m_41777_());
        }
    }

    public void m_7511_(int id, int value) { // setData
        dataSlots.get(id).m_6422_(value);
    }

    public boolean m_6366_(Player player, int id) { // clickMenuButton
        return false;
    }

    public abstract boolean m_6875_(Player player); // stillValid

    public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack

    public ItemStack m_142621_() { // getCarried
        return carried;
    }

    public void m_142503_(ItemStack stack) { // setCarried
        carried = stack;
    }

    public boolean m_5622_(Slot slot) { // canDragTo
        return true;
    }

    /**
     * Only PICKUP and QUICK_MOVE are handled, and other click types or ids outside the slots do
     * nothing; Minecraft also handles swaps, clones, throws, pickup-all and quick-craft drags, and
     * drops the carried stack on a click outside the window.
     */
    public void m_150399_(int slotId, int button, ClickType type, Player player) { // clicked: pickup and quick-move
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            if (!slot.m_8010_(player)) return;
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
        } else if (type == ClickType.PICKUP) {
            ItemStack in = slot.m_7993_();
            if (in.m_41619_()) {
                if (!carried.m_41619_() && slot.m_5857_(carried)) insert(slot, button == 0 ? carried.m_41613_() : 1);
            } else if (slot.m_8010_(player)) {
                if (carried.m_41619_()) {
                    carried = slot.m_6201_(button == 0 ? in.m_41613_() : (in.m_41613_() + 1) / 2);
                    slot.m_142406_(player, carried);
                } else if (slot.m_5857_(carried)) {
                    if (ItemStack.m_150942_(in, carried)) insert(slot, button == 0 ? carried.m_41613_() : 1);
                    else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                        slot.m_5852_(carried);
                        carried = in;
                        slot.m_142406_(player, in);
                    }
                }
            }
        }
    }

    private void insert(Slot slot, int count) {
        ItemStack in = slot.m_7993_();
        int n = Math.min(Math.min(count, carried.m_41613_()), slot.m_5866_(carried) - in.m_41613_());
        if (n <= 0) return;
        if (in.m_41619_()) slot.m_5852_(carried.m_41620_(n));
        else {
            carried.m_41774_(n);
            in.m_41769_(n);
            slot.m_5852_(in);
        }
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) { // moveItemStackTo
        boolean moved = false;
        if (stack.m_41741_() > 1) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack cur = slot.m_7993_();
                if (!cur.m_41619_() && ItemStack.m_150942_(stack, cur) && slot.m_5857_(stack)) {
                    int n = Math.min(stack.m_41613_(), slot.m_5866_(stack) - cur.m_41613_());
                    if (n > 0) {
                        stack.m_41774_(n);
                        cur.m_41769_(n);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        if (!stack.m_41619_()) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    slot.m_269060_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }

    public static boolean m_38899_(@Nullable Slot slot, ItemStack stack, boolean sizeMatters) { // canItemQuickReplace
        boolean empty = slot == null || !slot.m_6657_();
        if (!empty && ItemStack.m_150942_(stack, slot.m_7993_()))
            return slot.m_7993_().m_41613_() + (sizeMatters ? 0 : stack.m_41613_()) <= stack.m_41741_();
        return empty;
    }

    public static int m_278794_(Set<Slot> slots, int type, ItemStack stack) { // getQuickCraftPlaceCount
        return switch (type) {
            case 0 -> stack.m_41613_() / slots.size();
            case 1 -> 1;
            case 2 -> stack.m_41741_();
            default -> stack.m_41613_();
        };
    }
}
