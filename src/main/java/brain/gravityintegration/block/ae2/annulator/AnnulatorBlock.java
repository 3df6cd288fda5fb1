/*
 * Defines the ME annulator block, which drops itself and opens the annulator menu on use.
 * setBlockEntity binds AnnulatorTile to the block, and the ticker it installs drives
 * AnnulatorTile.serverTick. getModName supplies the mod name used by the custom tooltip.
 */
package brain.gravityintegration.block.ae2.annulator;

import appeng.block.AEBaseEntityBlock;
import appeng.util.InteractionUtil;

import brain.gravityexpansion.helper.item.ICustomTooltipMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class AnnulatorBlock extends AEBaseEntityBlock<AnnulatorTile> implements ICustomTooltipMod {

    public AnnulatorBlock() {
        super(Properties.m_284310_().m_60913_(1.5f, 10f).m_280606_().m_60955_());
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(this));
        return drops;
    }

    @Override
    public InteractionResult onActivated(Level level, BlockPos pos, Player player, InteractionHand hand,
                                         @Nullable ItemStack heldItem, BlockHitResult hit) {
        var annulatorTile = getBlockEntity(level, pos);
        // With no tile there is nothing to open, and in alternate-use mode the block returns PASS
        // so the click is left to other handlers.
        if (annulatorTile == null || InteractionUtil.isInAlternateUseMode(player)) {
            return InteractionResult.PASS;
        }
        // The screen is opened only in the branch where m_5776_() is false, which is also where
        // the ServerPlayer cast happens; the same flag then selects the result that is returned.
        if (!level.m_5776_()) {
            NetworkHooks.openScreen((ServerPlayer) player, annulatorTile, pos);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public String getModName() {
        return "GravityExpansion: AppliedEnergistics 2";
    }

    /**
     * The block cast throws if block is not an AEBaseEntityBlock, while the type cast is
     * unchecked. The third argument is null, and the ticker lambda forwards each tick to the
     * entity's serverTick.
     */
    @SuppressWarnings("unchecked")
    public static void setBlockEntity(BlockEntityType<?> type, Block block) {
        ((AEBaseEntityBlock<AnnulatorTile>) block).setBlockEntity(
                AnnulatorTile.class,
                (BlockEntityType<AnnulatorTile>) type,
                null,
                (level, pos, state, blockEntity) -> {
                    blockEntity.serverTick();
                }
        );
    }
}
