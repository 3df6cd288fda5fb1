// Stand-in for Forge's Mod annotation (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
