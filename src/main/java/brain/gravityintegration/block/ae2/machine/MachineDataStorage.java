package brain.gravityintegration.block.ae2.machine;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.GenericStack;
import appeng.crafting.pattern.AEProcessingPattern;
import appeng.crafting.pattern.ProcessingPatternItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class MachineDataStorage {

	public static final List<MachineDataStorage> VALUES = new ArrayList<>();

	private final List<MachineDataPattern> patterns = new ArrayList<>();
	private final List<ResourceLocation> hidden = new ArrayList<>();

	protected MachineDataStorage() {
		VALUES.add(this);
	}

	protected void hidden(ResourceLocation key) {
		hidden.add(key);
	}

	protected void hidden(String key) {
		hidden.add(new ResourceLocation(key));
	}

	public boolean isShow(MachineDataPattern pattern) {
		return !hidden.contains(pattern.getKey());
	}

	public void add(ResourceLocation key, ItemStack pattern, long cost) {
		this.add(new MachineDataPattern(key, pattern, cost));
	}

	protected final void add(MachineDataPattern pattern) {
		if (!this.patterns.contains(pattern)) {
			this.patterns.add(pattern);
		}
	}

	public abstract String getType();

	public boolean accept(Level level, ItemStack stack) {
		if (stack != null && stack.m_41720_() instanceof ProcessingPatternItem && stack.m_41782_()) {
			CompoundTag compound = stack.m_41783_();
			String type = compound.m_128461_("type");

			if (!type.isEmpty()) {
				return type.equals(this.getType());
			}

			if (this.find(level, stack) != null) {
				compound.m_128359_("type", this.getType());
				return true;
			}
		}

		return false;
	}

	public void clear() {
		patterns.clear();
	}

	public List<MachineDataPattern> getPatterns() {
		return patterns;
	}

	public IPatternDetails find(Level level, ItemStack stack) {
		ProcessingPatternItem encoded = ((ProcessingPatternItem) stack.m_41720_());
		AEProcessingPattern detail = encoded.decode(stack, level, false);

		if (detail == null) {
			return null;
		}

		IPatternDetails.IInput[] inputs = detail.getInputs();
		GenericStack[] outputs = detail.getOutputs();

		for (MachineDataPattern value : this.patterns) {
			if (value.matches(inputs, outputs)) {
				return value;
			}
		}

		return null;
	}
}
