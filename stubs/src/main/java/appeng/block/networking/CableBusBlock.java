// Stand-in for AE2's CableBusBlock, a small working replacement: placed with a part item it holds that part, a part item used on a free side adds one there; it hands right-clicks to the part on the clicked side and drops its parts when broken.
package appeng.block.networking;

import appeng.block.AEBaseBlock;
import appeng.blockentity.networking.CableBusBlockEntity;
import appeng.items.parts.PartItem;
import appeng.parts.AEBasePart;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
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

    // the part faces away from the player who places it
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only the placer's horizontal facing is used, so a part added when the block is placed
        // never sits on the top or bottom side; AE2 lets parts attach on any of the six faces.
        if (stack.m_41720_() instanceof PartItem<?> item && level.m_7702_(pos) instanceof CableBusBlockEntity be)
            be.addPart(placer == null ? Direction.NORTH : placer.m_6350_(), (AEBasePart) item.createPart());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.m_7702_(pos) instanceof CableBusBlockEntity be)) return InteractionResult.PASS;
        // The part is chosen by the clicked face of the block, while AE2 picks the part whose
        // shape contains the hit point.
        AEBasePart part = be.getPart(hit.m_82434_());
        ItemStack held = player.m_21120_(hand);
        if (part == null && held.m_41720_() instanceof PartItem<?> item) {
            be.addPart(hit.m_82434_(), (AEBasePart) item.createPart());
            held.m_41774_(1);
            be.markForUpdate();
            return InteractionResult.SUCCESS;
        }
        return part != null && part.onPartActivate(player, hand, hit.m_82450_()) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof CableBusBlockEntity be) {
            List<ItemStack> drops = new ArrayList<>();
            for (AEBasePart part : be.getParts().values()) {
                drops.add(new ItemStack(part.getPartItem()));
                part.addAdditionalDrops(drops, false);
            }
            for (ItemStack s : drops) Block.m_49840_(level, pos, s);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
