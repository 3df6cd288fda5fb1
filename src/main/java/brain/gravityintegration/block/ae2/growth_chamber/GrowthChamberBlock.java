/*
 * Defines a block whose POWERED flag mirrors its GrowthChamberTile and whose inventory is dropped
 * when it is taken away. The flag starts false on the default state and on placement, and
 * updateBlockStateFromBlockEntity later copies the tile's isPowered into it. Using the block as a
 * server player opens the tile's menu. On removal the tile's stacks are dropped and the inventory
 * is cleared. The loot list is always a single copy of the block. The static setBlockEntity helper
 * binds GrowthChamberTile and its type to a block instance.
 */
package brain.gravityintegration.block.ae2.growth_chamber;

import appeng.api.inventories.InternalInventory;
import appeng.block.AEBaseEntityBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GrowthChamberBlock extends AEBaseEntityBlock<GrowthChamberTile> {
    public static final BooleanProperty POWERED;
    
    static {
        // A single shared property instance, named "powered", is used both by state registration
        // and by every m_61124_ call in this class.
        POWERED = BooleanProperty.m_61465_("powered");
    }
    
    public GrowthChamberBlock() {
        super(
                BlockBehaviour.Properties.m_284310_()
                        .m_60999_()
                        .m_60955_()
                        .m_280606_()
                        .m_60913_(10.0F, 20.0F)
        );
        
        // The default state is unpowered, so the chamber only shows as powered once the tile
        // reports power.
        this.m_49959_(this.m_49966_().m_61124_(POWERED, false));
    }
    
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The loot parameters are ignored, so the drop is the bare block. Its contents are dropped
        // separately on removal.
        return List.of(new ItemStack(this));
    }
    
    protected BlockState updateBlockStateFromBlockEntity(BlockState currentState, GrowthChamberTile blockEntity) {
        // Reads the tile's isPowered, which on the server also counts a non-empty internal power
        // buffer, and writes it into POWERED.
        return currentState.m_61124_(POWERED, blockEntity.isPowered());
    }
    
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // POWERED has to be registered here for the m_61124_ calls in this class to accept it.
        builder.m_61104_(POWERED);
    }
    
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // The placement context is not used, so a freshly placed chamber is always unpowered.
        return this.m_49966_().m_61124_(POWERED, false);
    }
    
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult blockHitResult) {
        // Only a server-side player opens the menu, and the tile serves as the menu provider.
        // Client calls skip to the fallback result.
        if (player instanceof ServerPlayer serverPlayer) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof GrowthChamberTile) {
                GrowthChamberTile te = (GrowthChamberTile) blockEntity;
                NetworkHooks.openScreen(serverPlayer, te, te.m_58899_());
                return InteractionResult.SUCCESS;
            }
        }
        // This is reached for non-server players, or when the block entity at pos is not a
        // GrowthChamberTile. The result is chosen from level.f_46443_.
        return InteractionResult.m_19078_(level.f_46443_);
    }
    
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState blockState, boolean b) {
        // Stacks are dropped only when state does not match blockState's block under m_60713_ and
        // b is false. Otherwise the call goes straight to super.
        if (!state.m_60713_(blockState.m_60734_()) && !b) {
            BlockEntity blockEntity = level.m_7702_(blockPos);
            if (blockEntity instanceof GrowthChamberTile) {
                GrowthChamberTile growth = (GrowthChamberTile) blockEntity;
                InternalInventory inv = growth.getInternalInventory();
                // Each stack in the 27 slots is dropped at the block's position.
                inv.forEach((stack) -> Block.m_49840_(level, blockPos, stack));
                // Clearing after dropping leaves the tile holding none of the stacks it just
                // spilled.
                inv.clear();
                super.m_6810_(state, level, blockPos, blockState, b);
            }
        } else {
            super.m_6810_(state, level, blockPos, blockState, b);
        }
        
    }
    
    public static void setBlockEntity(BlockEntityType<?> type, Block block) {
        ((AEBaseEntityBlock) block).setBlockEntity(GrowthChamberTile.class, type, null, null);
    }
}
