// Stand-in for Botania's SpecialFlowerBlockEntity, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class SpecialFlowerBlockEntity extends BlockEntity {
    protected boolean floating;

    public SpecialFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public static void commonTick(Level level, BlockPos pos, BlockState state, SpecialFlowerBlockEntity flower) {
        flower.tickFlower();
    }

    public void tickFlower() {
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    @Nullable
    public abstract RadiusDescriptor getRadius();
}
