// Stand-in for AE2's ProcessingPatternEncoding, a small working replacement: only what gravityintegration calls.
package appeng.crafting.pattern;

import appeng.api.stacks.GenericStack;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public final class ProcessingPatternEncoding {
    private ProcessingPatternEncoding() {
    }

    public static void encodeProcessingPattern(CompoundTag tag, GenericStack[] sparseInputs, GenericStack[] sparseOutputs) {
        tag.m_128365_("in", write(sparseInputs));
        tag.m_128365_("out", write(sparseOutputs));
    }

    public static GenericStack[] getProcessingInputs(CompoundTag tag) {
        return read(tag.m_128437_("in", 10));
    }

    public static GenericStack[] getProcessingOutputs(CompoundTag tag) {
        return read(tag.m_128437_("out", 10));
    }

    private static ListTag write(GenericStack[] stacks) {
        ListTag list = new ListTag();
        for (GenericStack s : stacks) list.add(GenericStack.writeTag(s));
        return list;
    }

    private static GenericStack[] read(ListTag list) {
        GenericStack[] out = new GenericStack[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = GenericStack.readTag(list.m_128728_(i));
        return out;
    }
}
