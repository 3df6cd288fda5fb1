// Stand-in for Botania's ManaPool, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.mana;

import java.util.Optional;

import net.minecraft.world.item.DyeColor;

public interface ManaPool extends ManaReceiver {
    boolean isOutputtingPower();

    int getMaxMana();

    Optional<DyeColor> getColor();

    void setColor(Optional<DyeColor> color);
}
