// Stand-in for Forge's AddReloadListenerEvent (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraftforge.eventbus.api.Event;

public class AddReloadListenerEvent extends Event {
    private final List<PreparableReloadListener> listeners = new ArrayList<>();

    public void addListener(PreparableReloadListener listener) {
        listeners.add(listener);
    }

    // host: the server's resources being reloaded
    public net.minecraft.server.ReloadableServerResources getServerResources() {
        return new net.minecraft.server.ReloadableServerResources(net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer().m_129894_());
    }

    public List<PreparableReloadListener> getListeners() {
        return listeners;
    }
}
