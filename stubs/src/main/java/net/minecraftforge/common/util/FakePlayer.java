// Stand-in for Forge's FakePlayer (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level, GameProfile profile) {
        // The server comes from ServerLifecycleHooks and is null until it is set there; Forge
        // takes it from the level.
        super(ServerLifecycleHooks.getCurrentServer(), level, profile);
    }
}
