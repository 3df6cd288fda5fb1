// Stand-in for Minecraft's MultiPlayerGameMode (the game is not rebuilt): a screen's clicks reach the server menu directly.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MultiPlayerGameMode {
    // host: the one server player; the click is done once, on its open (server) menu
    public static ServerPlayer hostPlayer() {
        return ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0);
    }

    public void m_171799_(int containerId, int slotId, int button, ClickType type, Player player) { // handleInventoryMouseClick
        ServerPlayer sp = hostPlayer();
        AbstractContainerMenu menu = sp.f_36096_;
        if (menu.f_38840_ != containerId) return;
        menu.m_150399_(slotId, button, type, sp);
        menu.m_38946_();
        if (menu.hostClient != null) menu.hostClient.m_142503_(menu.m_142621_().m_41777_());
    }

    public void m_105208_(int containerId, int buttonId) { // handleInventoryButtonClick
        ServerPlayer sp = hostPlayer();
        AbstractContainerMenu menu = sp.f_36096_;
        if (menu.f_38840_ == containerId && menu.m_6366_(sp, buttonId)) menu.m_38946_();
    }
}
