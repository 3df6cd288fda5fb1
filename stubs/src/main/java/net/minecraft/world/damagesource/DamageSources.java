// Stand-in for Minecraft's DamageSources (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource generic = new DamageSource("generic", null);

    public DamageSource m_269341_() { // generic
        return generic;
    }

    public DamageSource m_269075_(Player player) { // playerAttack
        return new DamageSource("player", player);
    }
}
