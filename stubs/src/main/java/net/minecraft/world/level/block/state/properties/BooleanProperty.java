// Stand-in for Minecraft's BooleanProperty (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) {
        super(name, List.of(true, false));
    }

    public static BooleanProperty m_61465_(String name) { // create
        return new BooleanProperty(name);
    }
}
