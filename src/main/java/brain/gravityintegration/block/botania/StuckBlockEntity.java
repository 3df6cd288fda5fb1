package brain.gravityintegration.block.botania;

import brain.gravityexpansion.helper.blockentity.ContainerBlockEntity;
import brain.gravityexpansion.helper.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class StuckBlockEntity extends ContainerBlockEntity {
    protected final List<ItemStack> stuckList = new ArrayList<>();
    protected int tick = RandomUtils.rnd.nextInt(1000);
    public int progress;

    public StuckBlockEntity(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state, int inventorySize) {
        super(tileEntityTypeIn, pos, state, inventorySize);
    }
}
