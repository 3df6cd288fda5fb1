// Stand-in for Forge's FakePlayerFactory (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
    private static final Map<GameProfile, FakePlayer> PLAYERS = new HashMap<>();

    public static FakePlayer get(ServerLevel level, GameProfile profile) {
        // Keyed by profile alone, so a later level is ignored; Forge keys fake players by level
        // and profile.
        return PLAYERS.computeIfAbsent(profile, p -> new FakePlayer(level, p));
    }
}
