// Stand-in for Minecraft's FriendlyByteBuf (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// wraps a netty buffer, as the game's does (new FriendlyByteBuf(Unpooled.buffer()))
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public int readableBytes() { return source.readableBytes(); }

    public FriendlyByteBuf writeByte(int v) { source.writeByte(v); return this; }

    public byte readByte() { return source.readByte(); }

    public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }

    public boolean readBoolean() { return source.readBoolean(); }

    public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf writeLong(long v) { source.writeLong(v); return this; }

    public long readLong() { return source.readLong(); }

    public FriendlyByteBuf writeBytes(byte[] a) { source.writeBytes(a); return this; }

    public FriendlyByteBuf readBytes(byte[] a) { source.readBytes(a); return this; }

    public FriendlyByteBuf m_130130_(int v) { return m_130103_(v & 0xFFFFFFFFL); } // writeVarInt

    /**
     * Has no length limit, unlike the game's readVarInt, which throws past five bytes.
     */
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

    /**
     * No maximum length is checked, unlike the game's readUtf, which rejects strings over 32767
     * characters.
     */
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

    /**
     * Adds a boolean and VarInt length header, unlike the game, which writes the tag bytes
     * directly.
     */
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

    /**
     * Sends the registry name and a VarInt count, where the game sends a numeric registry id and a
     * byte count.
     */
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
