/*
 * Defines the placeable assembler block, which carries the POWERED property from
 * MolecularAssemblerBlock and copies its value from the ExtremeAssemblerTile block entity.
 * Breaking it drops one copy of itself. Using it opens the tile's menu on the server unless the
 * player is in alternate-use mode. The static setBlockEntity helper binds ExtremeAssemblerTile and
 * a given entity type to an existing block instance.
 */
package brain.gravityintegration.block.ae2.extreme.assembler;

import appeng.block.AEBaseBlock;
import appeng.block.AEBaseEntityBlock;
import appeng.block.crafting.MolecularAssemblerBlock;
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class ExtremeAssemblerBlock extends AEBaseEntityBlock<ExtremeAssemblerTile> implements ICustomTooltipMod {

    public ExtremeAssemblerBlock() {
        super(AEBaseBlock.metalProps().m_60955_());
        // POWERED starts false, which only works because the state-definition override below adds
        // that property to this block.
        m_49959_(m_49966_().m_61124_(MolecularAssemblerBlock.POWERED, false));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The drop list always holds exactly one item of this block, whatever the loot parameters
        // are.
        List<ItemStack> drops = new ArrayList<>();

        drops.add(new ItemStack(this));

        return drops;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // POWERED is appended after the parent's properties, so both sets exist on every state.
        builder.m_61104_(MolecularAssemblerBlock.POWERED);
    }

    @Override
    protected BlockState updateBlockStateFromBlockEntity(BlockState currentState, ExtremeAssemblerTile be) {
        // Copies the tile's isPowered value into the state, so the block's state tracks power
        // without the state being set anywhere else.
        return currentState.m_61124_(MolecularAssemblerBlock.POWERED, be.isPowered());
    }

    @Override
    public InteractionResult onActivated(Level level, BlockPos pos, Player player, InteractionHand hand, @Nullable ItemStack heldItem, BlockHitResult hit) {
        ExtremeAssemblerTile be = getBlockEntity(level, pos);
        // Alternate-use mode falls through to PASS, as does a missing tile.
        if (be != null && !InteractionUtil.isInAlternateUseMode(player)) {
            if (!level.m_5776_()) {
                // Only this branch opens the screen, and the cast to ServerPlayer holds only
                // there; the position is written so the menu's buffer constructor can find the
                // tile.
                NetworkHooks.openScreen((ServerPlayer) player, be, pos);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }
        return InteractionResult.PASS;
    }

    @Override
    public String getModName() {
        return "GravityExpansion: AppliedEnergistics 2";
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setBlockEntity(BlockEntityType<?> type, Block block) {
        ((AEBaseEntityBlock) block).setBlockEntity(ExtremeAssemblerTile.class, type, null, null);
    }
}
