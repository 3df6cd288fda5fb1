// Stand-in for Minecraft's HolderSet (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    Stream<Holder<T>> m_203614_(); // stream

    int m_203632_(); // size

    Holder<T> m_203662_(int i); // get

    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;
        private final List<Holder<T>> contents;

        public Named(TagKey<T> key, List<Holder<T>> contents) {
            this.key = key;
            this.contents = contents;
        }

        public TagKey<T> m_205839_() { return key; } // key

        public Stream<Holder<T>> m_203614_() { return contents.stream(); }

        public int m_203632_() { return contents.size(); }

        public Holder<T> m_203662_(int i) { return contents.get(i); }
    }
}
