// Stand-in for Botania's GeneratingFlowerBlockEntity, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.mana.ManaReceiver;
import vazkii.botania.api.mana.spark.SparkAttachable;

// Keeps mana and hands it each tick to the receiver it is bound to (bound on placement to the nearest one in range).
public abstract class GeneratingFlowerBlockEntity extends SpecialFlowerBlockEntity {
    public static final int LINK_RANGE = 6;
    private int mana;
    @Nullable
    private BlockPos bindingPos;

    public GeneratingFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public int getMana() {
        return mana;
    }

    public void addMana(int add) {
        // Mana and the binding live only in fields here and are not saved to NBT, as Botania saves
        // them, so reloading the world clears both.
        mana = Math.max(0, Math.min(getMaxMana(), mana + add));
        m_6596_();
    }

    public abstract int getMaxMana();

    public abstract int getColor();

    @Nullable
    private static ManaReceiver receiverAt(Level level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        return be == null ? null : be.getCapability(BotaniaForgeCapabilities.MANA_RECEIVER, null).orElse(null);
    }

    @Override
    public void tickFlower() {
        if (f_58857_ == null || f_58857_.f_46443_ || bindingPos == null || mana <= 0) return;
        ManaReceiver receiver = receiverAt(f_58857_, bindingPos);
        if (receiver == null || receiver.isFull()) return;
        int give = mana;
        if (receiver instanceof SparkAttachable s && s.getAvailableSpaceForMana() > 0)
            give = Math.min(give, s.getAvailableSpaceForMana());
        receiver.receiveMana(give);
        addMana(-give);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Takes the nearest block that exposes a mana receiver, pools included, while Botania
        // binds a generating flower to a mana collector such as a spreader.
        BlockPos best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int dx = -LINK_RANGE; dx <= LINK_RANGE; dx++)
            for (int dy = -LINK_RANGE; dy <= LINK_RANGE; dy++)
                for (int dz = -LINK_RANGE; dz <= LINK_RANGE; dz++) {
                    int d = dx * dx + dy * dy + dz * dz;
                    if (d == 0 || d >= bestDist) continue;
                    BlockPos p = new BlockPos(pos.m_123341_() + dx, pos.m_123342_() + dy, pos.m_123343_() + dz);
                    if (receiverAt(level, p) != null) {
                        best = p;
                        bestDist = d;
                    }
                }
        bindingPos = best;
    }
}
