// Stand-in for Minecraft's FlowerBlock (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends Block {
    public FlowerBlock(Supplier<MobEffect> effect, int duration, Properties properties) {
        super(properties);
    }
}
