/*
 * Base for encoder blocks that turn the recipe matching the input slots into an AE2 processing
 * pattern stored on the core item in slot 0. loadPatterns reads the core's patterns into display,
 * then findRecipe resolves the current recipe and shows its result in output. findRecipe also
 * looks for an existing pattern with the same inputs and output. executeAction then either removes
 * that pattern or encodes a new one, and reloads everything. Subclasses supply getRecipe and can
 * adjust inputs, output and encoding through the executeInject, executeOutput and encodeInject
 * hooks.
 */
package brain.gravityintegration.block.botania.ae2;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.GenericStack;
import appeng.crafting.pattern.AEProcessingPattern;

import brain.gravityexpansion.helper.blockentity.ContainerBlockEntity;
import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import brain.gravityintegration.jei.IJeiTransfer;
import brain.gravityintegration.misc.ae2.PatternCoreItem;

import java.util.Arrays;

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

    /**
     * Filled by loadPatterns, which onLoad calls first.
     */
    public NonNullList<IPatternDetails> patterns;
    private R currentRecipe;
    /**
     * The pattern on the core that equals the current recipe, or null when the recipe is not
     * encoded yet.
     */
    public IPatternDetails currentDetails;

    public BasicEncoderTile(BlockEntityType<?> type, BlockPos pos, BlockState state, int inputSize, int displaySize) {
        // The own container gets size 1, enough for the core at slot 0.
        this(type, pos, state, 1, inputSize, displaySize);
    }

    public BasicEncoderTile(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, int inputSize, int displaySize) {
        super(type, pos, state, size);
        input = new BlockSimpleContainer(this, inputSize, "input", 1);
        output = new BlockSimpleContainer(this, 1, "output", 64);
        display = new BlockSimpleContainer(this, displaySize, "display", 64);
    }

    /**
     * Passed as the shift argument to encodeInject.
     */
    protected int getSkipItems() {
        return 1;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        loadPatterns();
    }

    public void loadPatterns() {
        patterns = PatternCoreItem.getPatterns(m_8020_(0), f_58857_);
        display.m_6211_();
        for (int i = 0; i < patterns.size(); i++)
            display.m_6836_(i, GenericStack.wrapInItemStack(patterns.get(i).getPrimaryOutput()));
        findRecipe();
    }

    public void findRecipe() {
        // The recipe is stored before getInputs runs, because that call passes currentRecipe to
        // executeInject.
        currentRecipe = getRecipe();
        currentDetails = null;
        // Output shows an empty stack when no recipe matches, and the method stops there with
        // currentDetails null.
        output.m_6836_(0, currentRecipe == null ? ItemStack.f_41583_ : executeOutput(currentRecipe).m_41777_());
        if (currentRecipe == null) return;
        GenericStack[] in = getInputs().stream().map(GenericStack::fromItemStack).toArray(GenericStack[]::new);
        GenericStack out = GenericStack.fromItemStack(output.m_8020_(0));
        // A pattern matches only if it is a processing pattern with the same sparse inputs in the
        // same order and the same primary output. If several match, the last one wins.
        for (IPatternDetails details : patterns) {
            if (details instanceof AEProcessingPattern pattern && Arrays.equals(pattern.getSparseInputs(), in) && out.equals(details.getPrimaryOutput()))
                currentDetails = details;
        }
    }

    // Button 0: deletes the recipe's pattern from the core if it holds it, else encodes it
    public void executeAction() {
        ItemStack core = m_8020_(0);
        if (currentRecipe == null || core.m_41619_()) return;
        // The number of display slots limits how many patterns a core can hold. When that limit is
        // reached and the recipe is not yet encoded, nothing is written.
        if (currentDetails != null) PatternCoreItem.remove(core, currentDetails);
        else if (patterns.size() < display.m_6643_()) encodeInject(currentRecipe, core, getInputs(), output.m_8020_(0), getSkipItems());
        // Reloading afterwards refreshes display and recomputes currentDetails, so the next press
        // acts the other way.
        m_6596_();
        loadPatterns();
    }

    private NonNullList<ItemStack> getInputs() {
        NonNullList<ItemStack> inputs = NonNullList.m_122779_();
        // Empty slots are skipped, so inputs are packed to the front: items in slots 0 and 2
        // become entries 0 and 1.
        for (int i = 0; i < input.m_6643_(); i++)
            if (!input.m_8020_(i).m_41619_()) inputs.add(input.m_8020_(i).m_41777_());
        executeInject(currentRecipe, inputs);
        return inputs;
    }

    @Override
    public void jeiTransfer(NonNullList<ItemStack> stacks) {
        // Stack i goes into input slot i and replaces all previous contents; then the recipe is
        // looked up again.
        input.m_6211_();
        for (int i = 0; i < stacks.size(); i++) input.m_6836_(i, stacks.get(i));
        findRecipe();
    }

    @Nullable
    protected abstract R getRecipe();

    /**
     * Hook for subclasses to change the collected inputs; by default it does nothing.
     */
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
