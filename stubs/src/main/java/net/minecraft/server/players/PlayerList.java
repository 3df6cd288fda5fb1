// Stand-in for Minecraft's PlayerList (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /**
     * The server argument is ignored, while the game's list keeps it.
     */
    public PlayerList(MinecraftServer server) {
    }

    public List<ServerPlayer> m_11314_() { // getPlayers
        return players;
    }

    public void add(ServerPlayer player) { // host: a player joins
        players.add(player);
    }
}
