/*
 * A flower block that hands its behaviour to an AsgardandelionBlockEntity. The engine gets that
 * entity from this block and ticks it with Botania's shared special-flower tick. Block events and
 * placement data go to the entity, and display particles come from Botania's powered-flower
 * helper.
 */
package brain.gravityintegration.block.botania.asgardandelion;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;
import vazkii.botania.common.block.FloatingSpecialFlowerBlock;

public class AsgardandelionBlock extends FlowerBlock implements EntityBlock {
    public AsgardandelionBlock() {
        // Gives FlowerBlock a supplied mob effect and a duration of 200, and copies the properties
        // of an existing vanilla block.
        super(() -> MobEffects.f_19605_, 200, BlockBehaviour.Properties.m_60926_(Blocks.f_50112_));
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.@NotNull Builder builder) {
        // Returns exactly one item of this block whatever the state or loot context, so breaking
        // it neither loses nor multiplies the flower.
        return List.of(new ItemStack(this));
    }

    @Override
    public boolean m_8133_(@NotNull BlockState state, @NotNull Level world, @NotNull BlockPos pos, int event, int param) {
        // Block events go to the block entity at pos; with no entity there, the event counts as
        // unhandled (false).
        BlockEntity blockentity = world.m_7702_(pos);
        return blockentity != null && blockentity.m_7531_(event, param);
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new AsgardandelionBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The same ticker is returned for any level and type, so commonTick runs on both sides;
        // the cast holds because this block only creates AsgardandelionBlockEntity, a
        // SpecialFlowerBlockEntity subclass.
        return (tickLevel, tickPos, tickState, tickEntity) -> SpecialFlowerBlockEntity.commonTick(tickLevel, tickPos, tickState, (SpecialFlowerBlockEntity) tickEntity);
    }

    @Override
    public void m_6402_(Level level, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity placer, @NotNull ItemStack stack) {
        ((SpecialFlowerBlockEntity) level.m_7702_(pos)).setPlacedBy(level, pos, state, placer, stack);
    }

    @Override
    public void m_214162_(@NotNull BlockState state, @NotNull Level world, @NotNull BlockPos pos, @NotNull RandomSource rand) {
        FloatingSpecialFlowerBlock.redstoneParticlesIfPowered(state, world, pos, rand);
    }
}
