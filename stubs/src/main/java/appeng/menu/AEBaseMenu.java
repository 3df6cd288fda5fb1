// Stand-in for AE2's AEBaseMenu, a small working replacement: only what gravityintegration calls.
package appeng.menu;

import appeng.menu.guisync.GuiSync;
import appeng.menu.slot.AppEngSlot;
import appeng.menu.slot.FakeSlot;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public abstract class AEBaseMenu extends AbstractContainerMenu {
    private static final Gson GSON = new Gson();
    private final Inventory playerInventory;
    private final Object target;
    private final Map<Slot, SlotSemantic> semanticBySlot = new HashMap<>();
    private final Map<String, Consumer<String>> clientActions = new HashMap<>();

    public AEBaseMenu(MenuType<?> menuType, int id, Inventory playerInventory, Object host) {
        super(menuType, id);
        this.playerInventory = playerInventory;
        this.target = host;
    }

    public Inventory getPlayerInventory() {
        return playerInventory;
    }

    public Player getPlayer() {
        return playerInventory.f_35978_;
    }

    public Object getTarget() {
        return target;
    }

    public boolean isClientSide() {
        return getPlayer().m_9236_().m_5776_();
    }

    public boolean isServerSide() {
        return !isClientSide();
    }

    protected Slot addSlot(Slot slot, SlotSemantic semantic) {
        m_38897_(slot);
        semanticBySlot.put(slot, semantic);
        if (slot instanceof AppEngSlot s) s.setMenu(this);
        return slot;
    }

    protected void createPlayerInventorySlots(Inventory inv) {
        for (int i = 9; i < 36; i++) addSlot(new Slot(inv, i, 0, 0), SlotSemantics.PLAYER_INVENTORY);
        for (int i = 0; i < 9; i++) addSlot(new Slot(inv, i, 0, 0), SlotSemantics.PLAYER_HOTBAR);
    }

    public void onSlotChange(Slot s) {
    }

    @Override
    public void m_38946_() { // broadcastChanges
        standardDetectAndSendChanges();
    }

    protected void standardDetectAndSendChanges() {
        // Unlike AE2, which sends @GuiSync fields to the client in packets, this stub uses
        // reflection to copy them straight into the client menu object in the same process.
        if (hostClient != null) {
            try {
                for (Class<?> c = getClass(); c != AEBaseMenu.class; c = c.getSuperclass())
                    for (Field f : c.getDeclaredFields())
                        if (f.isAnnotationPresent(GuiSync.class)) {
                            f.setAccessible(true);
                            f.set(hostClient, f.get(this));
                        }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        super.m_38946_();
    }

    // client actions travel as JSON to the server menu, like AE2's packet
    protected <T> void registerClientAction(String name, Class<T> argClass, Consumer<T> handler) {
        clientActions.put(name, json -> handler.accept(GSON.fromJson(json, argClass)));
    }

    protected void sendClientAction(String action, Object arg) {
        // Unlike AE2, which sends a packet, this stub runs the server menu's handler directly on
        // the host player's open menu, still passing the argument through JSON.
        if (isClientSide() && MultiPlayerGameMode.hostPlayer().f_36096_ instanceof AEBaseMenu server)
            server.clientActions.get(action).accept(GSON.toJson(arg));
    }

    @Override
    public void m_150399_(int slotId, int button, ClickType type, Player player) { // clicked
        if (slotId >= 0 && slotId < f_38839_.size() && f_38839_.get(slotId) instanceof FakeSlot fake) {
            if (type == ClickType.PICKUP) fake.setFilterTo(m_142621_());
            return;
        }
        super.m_150399_(slotId, button, type, player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) { // quickMoveStack
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_() || !slot.m_8010_(player)) return ItemStack.f_41583_;
        int firstPlayer = 0;
        while (firstPlayer < f_38839_.size() && !isPlayerSide(f_38839_.get(firstPlayer))) firstPlayer++;
        ItemStack stack = slot.m_7993_().m_41777_();
        boolean moved = index >= firstPlayer ? m_38903_(stack, 0, firstPlayer, false)
                : m_38903_(stack, firstPlayer, f_38839_.size(), true);
        if (moved) slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return ItemStack.f_41583_;
    }

    private boolean isPlayerSide(Slot s) {
        SlotSemantic sem = semanticBySlot.get(s);
        return sem != null && sem.playerSide();
    }

    @Override
    public boolean m_6875_(Player player) { // stillValid
        return !(target instanceof BlockEntity be) || !be.m_58901_();
    }

    @Nullable
    public SlotSemantic getSlotSemantic(Slot s) {
        return semanticBySlot.get(s);
    }
}
