// Stand-in for Minecraft's StateDefinition (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

// Holds one canonical state object per combination of values, so states compare by identity.
public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    public S m_61090_() { // any
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
        return state(values);
    }

    public S state(Map<Property<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> factory.apply(owner, v));
    }

    /**
     * Properties come back in the order they were added, as the builder's own mutable list;
     * Minecraft's StateDefinition returns them sorted by name and unmodifiable.
     */
    public Collection<Property<?>> m_61092_() { // getProperties
        return properties;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Any property is accepted, even a repeat; Minecraft's builder throws
         * IllegalArgumentException for a duplicate property, an invalid name or a property with
         * fewer than two possible values.
         */
        public Builder<O, S> m_61104_(Property<?>... props) { // add
            properties.addAll(List.of(props));
            return this;
        }

        public StateDefinition<O, S> build(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
