// Stand-in for Minecraft's MinecraftServer (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;

// The host's one server: one overworld (set by the ServerLevel constructor), its players and recipes.
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(this);
    private final RecipeManager recipeManager = new RecipeManager();
    private ServerLevel overworld;

    public PlayerList m_6846_() { // getPlayerList
        return playerList;
    }

    public ServerLevel m_129783_() { // overworld
        return overworld;
    }

    public RecipeManager m_129894_() { // getRecipeManager
        return recipeManager;
    }

    public void setOverworld(ServerLevel level) { // host
        this.overworld = level;
    }
}
