// Stand-in for Minecraft's ServerLevel (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { // host: becomes the server's overworld
        super(false);
        this.server = server;
        server.setOverworld(this);
    }

    public MinecraftServer m_7654_() { // getServer
        return server;
    }

    @Override
    public RecipeManager m_7465_() { // getRecipeManager
        return server.m_129894_();
    }

    // One tick: game time +1, every block entity's ticker from its block, then the level tick event (END).
    public void m_8793_(BooleanSupplier hasTime) { // tick
        gameTime++;
        // Only block entities tick here, each through a ticker fetched from its block on every
        // tick; Minecraft also ticks entities, scheduled ticks and more.
        for (BlockEntity be : new ArrayList<>(blockEntities.values()))
            if (!be.m_58901_() && be.m_58900_().m_60734_() instanceof EntityBlock eb) tickOne(eb, be);
        // Only the END phase is posted, from inside tick; Forge posts START and END around the
        // level tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickOne(EntityBlock block, T be) {
        BlockState state = be.m_58900_();
        BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) be.m_58903_());
        if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
    }

    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { // sendBlockUpdated: to the client's copy
        net.minecraft.client.multiplayer.ClientLevel client = net.minecraft.client.Minecraft.m_91087_().f_91073_;
        if (client != null) client.hostBlockUpdated(pos);
    }

    public void placeBlock(BlockPos pos, BlockState state, Player placer, ItemStack stack) { // host: a player places a block
        m_7731_(pos, state, 11);
        state.m_60734_().m_6402_(this, pos, state, placer, stack);
    }
}
