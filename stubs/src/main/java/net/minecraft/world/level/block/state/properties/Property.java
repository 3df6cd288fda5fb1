// Stand-in for Minecraft's Property (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String m_61708_() { // getName
        return name;
    }

    public Collection<T> m_6908_() { // getPossibleValues
        return values;
    }
}
