// Stand-in for Minecraft's Level (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.jetbrains.annotations.Nullable;

// The world of the host: block states, block entities and entities kept in maps and a list.
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_; // isClientSide
    public final RandomSource f_46441_ = RandomSource.m_216327_(); // random
    protected final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { // isClientSide
        return f_46443_;
    }

    public long m_46467_() { // getGameTime
        return gameTime;
    }

    public RecipeManager m_7465_() { // getRecipeManager
        return ServerLifecycleHooks.getCurrentServer().m_129894_();
    }

    public <T> Registry<T> m_246945_(ResourceKey<? extends Registry<? extends T>> key) { // registryOrThrow
        return RegistryAccess.f_243945_.m_175515_(key);
    }

    public DamageSources m_269111_() { // damageSources
        return damageSources;
    }

    public int m_141937_() { // getMinBuildHeight
        // Fixed at -64 in this stub; Minecraft takes the minimum height from the dimension type,
        // so the Nether and the End start at 0.
        return -64;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { // getBlockState
        BlockState s = states.get(pos);
        return s == null ? Blocks.f_50016_.m_49966_() : s;
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { // getBlockEntity
        return blockEntities.get(pos);
    }

    // Sets the state; a changed block gets onRemove, an EntityBlock gets its block entity (setLevel, onLoad).
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
        // The flags are ignored here, so no neighbour updates, onPlace calls or client syncing
        // happen; in Minecraft, flag 1 asks for neighbour updates and flag 2 sends the change to
        // clients.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) states.remove(pos);
        else states.put(pos, state);
        Block block = state.m_60734_();
        if (!old.m_60713_(block)) old.m_60753_(this, pos, state, false);
        if (block instanceof EntityBlock eb) {
            BlockEntity be = m_7702_(pos);
            if (be == null || !old.m_60713_(block)) {
                be = eb.m_142194_(pos, state);
                if (be != null) m_151523_(be);
            } else be.m_155250_(state);
        } else m_46747_(pos);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { // setBlockAndUpdate
        return m_7731_(pos, state, 3);
    }

    public boolean m_7471_(BlockPos pos, boolean moving) { // removeBlock
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    // Breaks the block; with drops it pops the block's loot (its getDrops with the block entity) at the position.
    public boolean m_46961_(BlockPos pos, boolean drop) { // destroyBlock
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && this instanceof ServerLevel sl)
            for (ItemStack s : Block.m_49874_(state, sl, pos, m_7702_(pos), null, ItemStack.f_41583_)) Block.m_49840_(this, pos, s);
        return m_7471_(pos, false);
    }

    public void m_151523_(BlockEntity be) { // setBlockEntity
        BlockEntity old = blockEntities.put(be.m_58899_(), be);
        if (old != null && old != be) old.m_7651_();
        be.m_142339_(this);
        be.m_6339_();
        be.onLoad();
    }

    public void m_46747_(BlockPos pos) { // removeBlockEntity
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { // sendBlockUpdated
    }

    public boolean m_276867_(BlockPos pos) { // hasNeighborSignal
        // Only a neighbour's own getSignal counts here; Minecraft also counts power conducted
        // through a solid neighbouring block.
        for (net.minecraft.core.Direction d : net.minecraft.core.Direction.values())
            if (m_8055_(pos.m_121945_(d)).m_60746_(this, pos.m_121945_(d), d) > 0) return true;
        return false;
    }

    /**
     * Does nothing here, so nearby comparators are not updated as they are in Minecraft.
     */
    public void m_46717_(BlockPos pos, Block block) { // updateNeighbourForOutputSignal
    }

    public boolean m_7967_(Entity entity) { // addFreshEntity
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) { // getEntitiesOfClass
        return m_6443_(type, area, e -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) { // getEntitiesOfClass
        entities.removeIf(Entity::m_213877_);
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.m_20191_().m_82381_(area) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
}
