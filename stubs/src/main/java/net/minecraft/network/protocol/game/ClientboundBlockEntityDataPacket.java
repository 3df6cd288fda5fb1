// Stand-in for Minecraft's ClientboundBlockEntityDataPacket (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;

public class ClientboundBlockEntityDataPacket implements Packet<Object> {
    private final BlockPos pos;
    private final CompoundTag tag;

    public ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
        this.pos = pos;
        this.tag = tag;
    }

    public BlockPos m_131703_() { return pos; } // getPos

    public CompoundTag m_131708_() { return tag; } // getTag
}
