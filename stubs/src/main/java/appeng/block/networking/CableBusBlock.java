// Stand-in for AE2's CableBusBlock, a small working replacement: placed with a part item it holds that part and hands it right-clicks.
package appeng.block.networking;

import appeng.block.AEBaseBlock;
import appeng.blockentity.networking.CableBusBlockEntity;
import appeng.items.parts.PartItem;
import appeng.parts.AEBasePart;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CableBusBlock extends AEBaseBlock implements EntityBlock {
    public static final CableBusBlock CABLE_BUS = new CableBusBlock();

    public CableBusBlock() {
        super(metalProps());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CableBusBlockEntity(pos, state);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        if (stack.m_41720_() instanceof PartItem<?> item && level.m_7702_(pos) instanceof CableBusBlockEntity be)
            be.setPart((AEBasePart) item.createPart());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return level.m_7702_(pos) instanceof CableBusBlockEntity be && be.getPart() != null
                && be.getPart().onPartActivate(player, hand, hit.m_82450_()) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}
