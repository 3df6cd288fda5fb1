// Stand-in for Forge's ServerLifecycleHooks (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    public static void setCurrentServer(MinecraftServer server) { // host
        currentServer = server;
    }
}
