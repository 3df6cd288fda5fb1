// Replacement for gravityexpansion's MachineBlock, written from gravityintegration's callers.
package brain.gravityexpansion.helper.block;

import brain.gravityexpansion.helper.blockentity.ITickableBlockEntity;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

// a block with a tile: opens the tile's menu (BlockPos in the buffer), ticks it on the server, faces the placer, drops itself and extras
public abstract class MachineBlock<T extends BlockEntity> extends Block implements EntityBlock {
    private static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public enum RotateType { NONE, YAW_ROTATE }

    public MachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        if (getRotationType() == RotateType.YAW_ROTATE) m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH));
    }

    protected RotateType getRotationType() {
        return RotateType.NONE;
    }

    protected void addAdditionalDrops(T machine, List<ItemStack> drops) {
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        if (getRotationType() == RotateType.YAW_ROTATE) builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = m_49966_();
        return getRotationType() == RotateType.YAW_ROTATE ? state.m_61124_(FACING, context.m_8125_().m_122424_()) : state;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof MenuProvider provider)
            NetworkHooks.openScreen(serverPlayer, provider, pos);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(this));
        BlockEntity tile = params.m_287159_(LootContextParams.f_81462_);
        if (tile != null) addAdditionalDrops((T) tile, drops);
        return drops;
    }

    @Override
    public <E extends BlockEntity> BlockEntityTicker<E> m_142354_(Level level, BlockState state, BlockEntityType<E> type) {
        return level.f_46443_ ? null : (l, pos, s, tile) -> {
            if (tile instanceof ITickableBlockEntity tickable) tickable.tick();
        };
    }
}
