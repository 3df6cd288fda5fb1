// Stand-in for Minecraft's ClientLevel (the game is not rebuilt): the host plays in one level, so this is only a client-side Level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
