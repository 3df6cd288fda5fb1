// Stand-in for Minecraft's ClientLevel (the game is not rebuilt): the client's view of the host's one server level.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// block states are the server's; block entities are client copies, loaded from the server tile's update tag
public class ClientLevel extends Level {
    private final Level server;
    private final Map<BlockPos, BlockEntity> copiedFrom = new HashMap<>();

    public ClientLevel(Level server) {
        super(true);
        this.server = server;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { // getBlockState
        return server.m_8055_(pos);
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { // getBlockEntity
        BlockEntity real = server.m_7702_(pos);
        if (real != copiedFrom.get(pos)) {
            m_46747_(pos);
            copiedFrom.put(pos, real);
            BlockEntity copy = real == null ? null : real.m_58903_().m_155264_(pos, real.m_58900_());
            if (copy != null) {
                m_151523_(copy);
                copy.handleUpdateTag(real.m_5995_());
            }
        }
        return blockEntities.get(pos);
    }

    // host: the server's sendBlockUpdated reaches the copy as its update packet, else its update tag
    public void hostBlockUpdated(BlockPos pos) {
        BlockEntity real = server.m_7702_(pos), copy = blockEntities.get(pos);
        if (real == null || real != copiedFrom.get(pos) || copy == null) return;
        copy.m_155250_(real.m_58900_());
        ClientboundBlockEntityDataPacket p = real.m_58483_();
        if (p != null) copy.onDataPacket(null, p);
        else copy.handleUpdateTag(real.m_5995_());
    }
}
