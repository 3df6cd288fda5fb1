// Stand-in for CoFH Core's EntityBlock4Way, a small working replacement: only what gravityintegration calls.
package cofh.core.common.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import cofh.lib.api.block.entity.ITickableTile;

// Creates its block entity from the type supplier, ticks it on the server and opens its menu on use.
public class EntityBlock4Way extends Block implements EntityBlock {
    protected final Class<?> tileClass;
    protected final Supplier<BlockEntityType<?>> blockEntityType;

    /**
     * Unlike CoFH Core's class, which gives the block a horizontal facing property set from the
     * direction of the player placing it, this stub defines no block state properties, so each
     * block has a single state.
     */
    public EntityBlock4Way(BlockBehaviour.Properties props, Class<?> tileClass, Supplier<BlockEntityType<?>> blockEntityType) {
        super(props);
        this.tileClass = tileClass;
        this.blockEntityType = blockEntityType;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return blockEntityType.get().m_155264_(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        if (level.f_46443_ || !ITickableTile.IServerTickable.class.isAssignableFrom(tileClass)) return null;
        return (l, pos, s, be) -> ((ITickableTile.IServerTickable) be).tickServer();
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && level.m_7702_(pos) instanceof MenuProvider provider)
            NetworkHooks.openScreen((ServerPlayer) player, provider, pos);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
