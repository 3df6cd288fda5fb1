/*
 * Keeps a list of AE2 processing patterns inside one item stack's NBT, under "patterns".
 * encodeInject encodes inputs and one output as a processing pattern, lets a callback add keys to
 * its tag, and appends that tag. getPatterns puts each stored tag on a fresh processing pattern
 * item, decodes it against a level and skips entries that fail. remove deletes the entry equal to
 * a decoded pattern's definition tag, and getType reads the "type" string that such a callback can
 * write.
 */
package brain.gravityintegration.misc.ae2;

import appeng.api.crafting.IPatternDetails;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.stacks.GenericStack;
import appeng.core.definitions.AEItems;

import java.util.function.Consumer;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Holds processing patterns in its tag: "patterns" lists the encoded pattern tags
public class PatternCoreItem extends Item {
    public PatternCoreItem() {
        super(new Item.Properties().m_41487_(1));
    }

    public static void encodeInject(ItemStack core, NonNullList<ItemStack> inputs, ItemStack output, int shift) {
        encodeInject(core, inputs, output, shift, tag -> {});
    }

    // The last shift inputs are the ones the encoder injected (livingrock, mana)
    public static void encodeInject(ItemStack core, NonNullList<ItemStack> inputs, ItemStack output, int shift, Consumer<CompoundTag> extra) {
        GenericStack[] in = new GenericStack[inputs.size()];
        for (int i = 0; i < in.length; i++) in[i] = GenericStack.fromItemStack(inputs.get(i));
        CompoundTag tag = PatternDetailsHelper.encodeProcessingPattern(in, new GenericStack[]{GenericStack.fromItemStack(output)}).m_41784_();
        extra.accept(tag);
        // Type 10 asks for compound entries. When the key is absent, a new detached list comes
        // back, so the put below is what stores it on a first call.
        ListTag list = core.m_41784_().m_128437_("patterns", 10);
        list.add(tag);
        core.m_41784_().m_128365_("patterns", list);
    }

    public static NonNullList<IPatternDetails> getPatterns(ItemStack core, Level level) {
        NonNullList<IPatternDetails> patterns = NonNullList.m_122779_();
        // A stack without a tag has no patterns, and reading it this way does not create one.
        if (core.m_41783_() == null) return patterns;
        for (var entry : core.m_41783_().m_128437_("patterns", 10)) {
            ItemStack stack = AEItems.PROCESSING_PATTERN.stack();
            stack.m_41751_((CompoundTag) entry);
            IPatternDetails details = PatternDetailsHelper.decodePattern(stack, level);
            if (details != null) patterns.add(details);
        }
        return patterns;
    }

    /**
     * CompoundTag equality compares contents, so the first stored entry equal to the definition
     * tag is removed; if none matches, the list stays as it is.
     */
    public static void remove(ItemStack core, IPatternDetails details) {
        core.m_41784_().m_128437_("patterns", 10).remove(details.getDefinition().getTag());
    }

    public static String getType(IPatternDetails details) {
        return details.getDefinition().getTag().m_128461_("type");
    }
}
