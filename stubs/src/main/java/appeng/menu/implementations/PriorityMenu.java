// Stand-in for AE2's PriorityMenu, a small working replacement: only what gravityintegration calls.
package appeng.menu.implementations;

import appeng.helpers.IPriorityHost;
import appeng.menu.AEBaseMenu;
import appeng.menu.ISubMenu;
import appeng.menu.guisync.GuiSync;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class PriorityMenu extends AEBaseMenu implements ISubMenu {
    public static final MenuType<PriorityMenu> TYPE = MenuTypeBuilder.create(PriorityMenu::new, IPriorityHost.class).build("priority");

    private final IPriorityHost host;
    @GuiSync(2)
    public long priorityValue;

    public PriorityMenu(int id, Inventory ip, IPriorityHost host) {
        super(TYPE, id, ip, host);
        this.host = host;
        this.priorityValue = host.getPriority();
        registerClientAction("setPriority", Integer.class, this::setPriority);
    }

    public void setPriority(int newValue) {
        if (isClientSide()) {
            sendClientAction("setPriority", newValue);
        } else {
            host.setPriority(newValue);
            priorityValue = newValue;
        }
    }

    @Override
    public void m_38946_() {
        if (isServerSide()) priorityValue = host.getPriority();
        super.m_38946_();
    }
}
