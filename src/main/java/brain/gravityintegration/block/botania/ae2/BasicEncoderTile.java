package brain.gravityintegration.block.botania.ae2;

import appeng.api.crafting.IPatternDetails;

import brain.gravityexpansion.helper.blockentity.ContainerBlockEntity;
import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import brain.gravityintegration.jei.IJeiTransfer;
import brain.gravityintegration.misc.ae2.PatternCoreItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public abstract class BasicEncoderTile<R extends Recipe<?>> extends ContainerBlockEntity implements MenuProvider, IJeiTransfer {
    public final BlockSimpleContainer input;
    public final BlockSimpleContainer output;
    public final BlockSimpleContainer display;

    public NonNullList<IPatternDetails> patterns;
    private R currentRecipe;
    public IPatternDetails currentDetails;

    public BasicEncoderTile(BlockEntityType<?> type, BlockPos pos, BlockState state, int inputSize, int displaySize) {
        this(type, pos, state, 1, inputSize, displaySize);
    }

    public BasicEncoderTile(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, int inputSize, int displaySize) {
        super(type, pos, state, size);
        input = new BlockSimpleContainer(this, inputSize, "input", 1);
        output = new BlockSimpleContainer(this, 1, "output", 64);
        display = new BlockSimpleContainer(this, displaySize, "display", 64);
    }

    protected int getSkipItems() {
        return 1;
    }

    public void loadPatterns() {

    }

    public void findRecipe() {

    }

    @Nullable
    protected abstract R getRecipe();

    protected void executeInject(R recipe, NonNullList<ItemStack> inputs) {

    }

    protected void encodeInject(R recipe, ItemStack stack, NonNullList<ItemStack> inputs, ItemStack output, int shift) {
        PatternCoreItem.encodeInject(stack, inputs, output, shift);
    }

    protected ItemStack executeOutput(R recipe) {
        return recipe.m_8043_(RegistryAccess.f_243945_);
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }
}
