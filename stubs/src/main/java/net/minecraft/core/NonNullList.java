// Stand-in for Minecraft's NonNullList (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * set and add accept null, unlike Minecraft's list; lists from withSize and of can grow here,
 * where Minecraft's are fixed-size.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    protected NonNullList(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); } // create

    public static <E> NonNullList<E> m_122780_(int size, E def) { // withSize
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, def)), def);
    }

    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E def, E... items) { // of
        return new NonNullList<>(new ArrayList<>(Arrays.asList(items)), def);
    }

    @Override public E get(int i) { return list.get(i); }

    @Override public E set(int i, E e) { return list.set(i, e); }

    @Override public void add(int i, E e) { list.add(i, e); }

    @Override public E remove(int i) { return list.remove(i); }

    @Override public int size() { return list.size(); }

    @Override public void clear() {
        if (defaultValue == null) list.clear();
        else Collections.fill(list, defaultValue);
    }
}
