// Stand-in for Minecraft's DirectionProperty (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    protected DirectionProperty(String name, List<Direction> values) {
        super(name, values);
    }

    public static DirectionProperty m_61546_(String name, Direction... values) { // create
        return new DirectionProperty(name, List.of(values));
    }
}
