// Stand-in for Minecraft's FriendlyByteBuf (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// a growable byte array with a reader and a writer index (netty is not here)
public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writer, reader;

    private ByteBuffer put(int n) {
        if (writer + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writer + n));
        ByteBuffer b = ByteBuffer.wrap(data, writer, n);
        writer += n;
        return b;
    }

    private ByteBuffer take(int n) {
        if (reader + n > writer) throw new IndexOutOfBoundsException("read past end of buffer");
        ByteBuffer b = ByteBuffer.wrap(data, reader, n);
        reader += n;
        return b;
    }

    public int readableBytes() { return writer - reader; }

    public FriendlyByteBuf writeByte(int v) { put(1).put((byte) v); return this; }

    public byte readByte() { return take(1).get(); }

    public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }

    public boolean readBoolean() { return readByte() != 0; }

    public FriendlyByteBuf writeInt(int v) { put(4).putInt(v); return this; }

    public int readInt() { return take(4).getInt(); }

    public FriendlyByteBuf writeLong(long v) { put(8).putLong(v); return this; }

    public long readLong() { return take(8).getLong(); }

    public FriendlyByteBuf writeBytes(byte[] a) { put(a.length).put(a); return this; }

    public FriendlyByteBuf readBytes(byte[] a) { take(a.length).get(a); return this; }

    public FriendlyByteBuf m_130130_(int v) { return m_130103_(v & 0xFFFFFFFFL); } // writeVarInt

    public int m_130242_() { return (int) m_130258_(); } // readVarInt

    public FriendlyByteBuf m_130103_(long v) { // writeVarLong
        while ((v & ~0x7FL) != 0) { writeByte((int) (v & 0x7F) | 0x80); v >>>= 7; }
        return writeByte((int) v);
    }

    public long m_130258_() { // readVarLong
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            v |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return v;
        }
    }

    public FriendlyByteBuf m_130070_(String s) { // writeUtf
        byte[] a = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(a.length);
        return writeBytes(a);
    }

    public String m_130277_() { // readUtf
        byte[] a = new byte[m_130242_()];
        readBytes(a);
        return new String(a, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); } // writeResourceLocation

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); } // readResourceLocation

    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeLong(pos.m_121878_()); } // writeBlockPos

    public BlockPos m_130135_() { return BlockPos.m_122022_(readLong()); } // readBlockPos

    public FriendlyByteBuf m_130068_(Enum<?> e) { return m_130130_(e.ordinal()); } // writeEnum

    public <T extends Enum<T>> T m_130066_(Class<T> c) { return c.getEnumConstants()[m_130242_()]; } // readEnum

    public FriendlyByteBuf m_130079_(CompoundTag tag) { // writeNbt
        if (tag == null) return writeBoolean(false);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            CompoundTag.write(new DataOutputStream(bytes), tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        writeBoolean(true);
        m_130130_(bytes.size());
        return writeBytes(bytes.toByteArray());
    }

    public CompoundTag m_130260_() { // readNbt
        if (!readBoolean()) return null;
        byte[] a = new byte[m_130242_()];
        readBytes(a);
        try {
            return (CompoundTag) CompoundTag.read(new DataInputStream(new ByteArrayInputStream(a)), 10);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) { // writeItem
        if (stack.m_41619_()) return writeBoolean(false);
        writeBoolean(true);
        m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        m_130130_(stack.m_41613_());
        return m_130079_(stack.m_41783_());
    }

    public ItemStack m_130267_() { // readItem
        if (!readBoolean()) return ItemStack.f_41583_;
        Item item = ForgeRegistries.ITEMS.getValue(m_130281_());
        ItemStack stack = new ItemStack(item, m_130242_());
        stack.m_41751_(m_130260_());
        return stack;
    }
}
