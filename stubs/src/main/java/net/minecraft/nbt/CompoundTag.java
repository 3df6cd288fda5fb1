// Stand-in for Minecraft's CompoundTag (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// values are kept as Byte, Short, Integer, Long, Double, byte[], String, CompoundTag or ListTag
public class CompoundTag implements Tag {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public byte m_7060_() { return 10; }

    public CompoundTag m_6426_() { // copy
        CompoundTag c = new CompoundTag();
        map.forEach((k, v) -> c.map.put(k, copyValue(v)));
        return c;
    }

    /**
     * Minecraft returns the tag that was stored under the key before, or null, and throws on a
     * null tag; this stub returns the tag just put and stores null as given.
     */
    public Tag m_128365_(String k, Tag t) { map.put(k, t); return t; } // put

    public void m_128344_(String k, byte v) { map.put(k, v); } // putByte

    public void m_128376_(String k, short v) { map.put(k, v); } // putShort

    public void m_128405_(String k, int v) { map.put(k, v); } // putInt

    public void m_128356_(String k, long v) { map.put(k, v); } // putLong

    public void m_128347_(String k, double v) { map.put(k, v); } // putDouble

    public void m_128359_(String k, String v) { map.put(k, v); } // putString

    public void m_128382_(String k, byte[] v) { map.put(k, v); } // putByteArray

    public void m_128379_(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); } // putBoolean

    public byte m_128435_(String k) { Object v = map.get(k); return v == null ? 0 : id(v); } // getTagType

    public boolean m_128441_(String k) { return map.containsKey(k); } // contains

    public boolean m_128425_(String k, int type) { // contains with type (99 = any number)
        byte t = m_128435_(k);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }

    public byte m_128445_(String k) { return num(k).byteValue(); } // getByte

    public int m_128451_(String k) { return num(k).intValue(); } // getInt

    public long m_128454_(String k) { return num(k).longValue(); } // getLong

    public boolean m_128471_(String k) { return m_128445_(k) != 0; } // getBoolean

    public double m_128459_(String k) { return num(k).doubleValue(); } // getDouble

    public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; } // getString

    public byte[] m_128463_(String k) { return map.get(k) instanceof byte[] a ? a : new byte[0]; } // getByteArray

    public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound

    public ListTag m_128437_(String k, int type) { // getList
        return map.get(k) instanceof ListTag l && (l.isEmpty() || l.elementType() == type) ? l : new ListTag();
    }

    public void m_128473_(String k) { map.remove(k); } // remove

    public Set<String> m_128431_() { return map.keySet(); } // getAllKeys

    public boolean m_128456_() { return map.isEmpty(); } // isEmpty

    @Override public boolean equals(Object o) {
        if (!(o instanceof CompoundTag c) || !c.map.keySet().equals(map.keySet())) return false;
        for (String k : map.keySet()) if (!Objects.deepEquals(map.get(k), c.map.get(k))) return false;
        return true;
    }

    /**
     * Minecraft hashes the keys and their values; this stub hashes only the key set, so tags with
     * the same keys and different values collide, while equal tags still hash alike.
     */
    @Override public int hashCode() { return map.keySet().hashCode(); }

    static Object copyValue(Object v) {
        return v instanceof Tag t ? t.m_6426_() : v instanceof byte[] a ? a.clone() : v;
    }

    static byte id(Object v) {
        return v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Double ? 6 : v instanceof byte[] ? 7 : v instanceof String ? 8 : ((Tag) v).m_7060_();
    }

    // binary form, used by FriendlyByteBuf
    public static void write(DataOutput out, Object v) throws IOException {
        switch (id(v)) {
            case 1 -> out.writeByte((Byte) v);
            case 2 -> out.writeShort((Short) v);
            case 3 -> out.writeInt((Integer) v);
            case 4 -> out.writeLong((Long) v);
            case 6 -> out.writeDouble((Double) v);
            case 7 -> { out.writeInt(((byte[]) v).length); out.write((byte[]) v); }
            case 8 -> out.writeUTF((String) v);
            case 9 -> {
                ListTag l = (ListTag) v;
                out.writeByte(l.elementType());
                out.writeInt(l.size());
                for (Tag t : l) write(out, t);
            }
            default -> {
                for (Map.Entry<String, Object> e : ((CompoundTag) v).map.entrySet()) {
                    out.writeByte(id(e.getValue()));
                    out.writeUTF(e.getKey());
                    write(out, e.getValue());
                }
                out.writeByte(0);
            }
        }
    }

    public static Object read(DataInput in, int type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 6: return in.readDouble();
            case 7: { byte[] a = new byte[in.readInt()]; in.readFully(a); return a; }
            case 8: return in.readUTF();
            case 9: {
                ListTag l = new ListTag();
                int t = in.readByte(), n = in.readInt();
                for (int i = 0; i < n; i++) l.add((Tag) read(in, t));
                return l;
            }
            // Any type id without its own case, such as Minecraft's float (5), int array (11) or
            // long array (12), is read here as a compound, where Minecraft reads each as its own
            // tag type.
            default: {
                CompoundTag c = new CompoundTag();
                for (int t; (t = in.readByte()) != 0; ) { String k = in.readUTF(); c.map.put(k, read(in, t)); }
                return c;
            }
        }
    }
}
