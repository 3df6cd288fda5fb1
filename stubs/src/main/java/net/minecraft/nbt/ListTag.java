// Stand-in for Minecraft's ListTag (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * add and set take any tag; Minecraft's ListTag throws on one unlike its element type.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public byte m_7060_() { return 9; }

    public ListTag m_6426_() { // copy
        ListTag l = new ListTag();
        for (Tag t : list) l.list.add(t.m_6426_());
        return l;
    }

    byte elementType() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }

    public CompoundTag m_128728_(int i) { // getCompound
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override public Tag get(int i) { return list.get(i); }

    @Override public Tag set(int i, Tag t) { return list.set(i, t); }

    @Override public void add(int i, Tag t) { list.add(i, t); }

    @Override public Tag remove(int i) { return list.remove(i); }

    @Override public int size() { return list.size(); }
}
