/*
 * Holds one machine type's recipes as `MachineDataPattern`s. It is rebuilt on every resource
 * reload and queried when pattern items are placed. Each subclass instance adds itself to `VALUES`
 * when it is constructed, and the listener from `loader` clears the lists of every instance and
 * calls `load`. `load` builds patterns through `add`, which expands each combination of ingredient
 * items into its own pattern. `add` files patterns whose key is in `hidden` under `others` and the
 * rest under `patterns`. `accept` and `find` test an encoded pattern item against both lists.
 */
package brain.gravityintegration.block.ae2.machine;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.GenericStack;
import appeng.crafting.pattern.AEProcessingPattern;
import appeng.crafting.pattern.ProcessingPatternItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class MachineDataStorage {

	/**
	 * Every constructed storage is appended here, and the reload listener walks this list.
	 */
	public static final List<MachineDataStorage> VALUES = new ArrayList<>();

	private final List<MachineDataPattern> patterns = new ArrayList<>();
	// Recipes the hidden lists leave out: only manual patterns use them, and the client's refill never touches them
	private final List<MachineDataPattern> others = new ArrayList<>();
	private final List<ResourceLocation> hidden = new ArrayList<>();

	protected MachineDataStorage() {
		VALUES.add(this);
	}

	/**
	 * `add` sorts a pattern into a list when the pattern is added, so hidden keys must be
	 * registered before `load` runs.
	 */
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
		List<MachineDataPattern> list = this.isShow(pattern) ? this.patterns : this.others;
		// A pattern equal to one already in the list, judged by its `equals`, is not added again.
		if (!list.contains(pattern)) {
			list.add(pattern);
		}
	}

	public abstract String getType();

	// Reads this machine's recipes from its source
	protected void load(RecipeManager manager) {
	}

	public static PreparableReloadListener loader(RecipeManager manager) {
		return new SimplePreparableReloadListener<Void>() {
			@Override
			protected Void m_5944_(ResourceManager resourceManager, ProfilerFiller profiler) {
				return null;
			}

			@Override
			protected void apply(Void prepared, ResourceManager resourceManager, ProfilerFiller profiler) {
				for (MachineDataStorage storage : VALUES) {
					// `clear` empties only `patterns`, so `others` is emptied on the next line
					// before `load` refills both.
					storage.clear();
					storage.others.clear();
					storage.load(manager);
				}
			}
		};
	}

	// One pattern for each choice of item from the ingredients
	protected void add(ResourceLocation id, List<Ingredient> ingredients, GenericStack[] outputs, long cost) {
		this.add(id, ingredients, new ArrayList<>(), outputs, cost);
	}

	protected void add(ResourceLocation id, List<Ingredient> ingredients, List<ItemStack> outputs, long cost) {
		this.add(id, ingredients, MachineDataPattern.convert(outputs.toArray(ItemStack[]::new)), cost);
	}

	/**
	 * Builds patterns by backtracking. `items` holds one chosen item for each ingredient handled
	 * so far, and once it has one item per ingredient a pattern is encoded. For example,
	 * ingredients [{A, B}, {C}] give A+C and B+C. An ingredient with no items gives no patterns,
	 * and an empty ingredient list gives one pattern with no inputs.
	 */
	private void add(ResourceLocation id, List<Ingredient> ingredients, List<ItemStack> items, GenericStack[] outputs, long cost) {
		if (items.size() == ingredients.size()) {
			ItemStack pattern = MachineDataPattern.createPattern(MachineDataPattern.convert(items.toArray(ItemStack[]::new)), outputs, this.getType());
			this.add(this.getKey(id, ingredients, items), pattern, cost);
			return;
		}

		for (ItemStack item : ingredients.get(items.size()).m_43908_()) {
			items.add(item);
			this.add(id, ingredients, items, outputs, cost);
			// Removing the last choice lets the same list be reused for the next item of this
			// ingredient.
			items.remove(items.size() - 1);
		}
	}

	// The recipe id, plus "/<item path>" for each ingredient that has several items
	protected ResourceLocation getKey(ResourceLocation id, List<Ingredient> ingredients, List<ItemStack> items) {
		// For example, id `mod:foo` with ingredients [{A, B}, {C}] and A chosen gives `mod:foo/`
		// plus A's registry path. C's ingredient adds nothing because it has a single item.
		StringBuilder path = new StringBuilder(id.m_135815_());
		for (int i = 0; i < items.size(); i++) {
			if (ingredients.get(i).m_43908_().length > 1) {
				path.append('/').append(path(items.get(i)));
			}
		}

		return new ResourceLocation(id.m_135827_(), path.toString());
	}

	protected static String path(ItemStack stack) {
		return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
	}

	public boolean accept(Level level, ItemStack stack) {
		// Only tagged processing pattern items can pass. This also makes sure `find` below gets an
		// item it can cast.
		if (stack != null && stack.m_41720_() instanceof ProcessingPatternItem && stack.m_41782_()) {
			CompoundTag compound = stack.m_41783_();
			String type = compound.m_128461_("type");

			// A non-empty stored type decides the result without decoding the pattern.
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

	/**
	 * Decodes the stack and returns the first stored pattern whose outputs and decoded inputs
	 * match it, checking shown patterns before hidden ones. It returns null if decoding fails or
	 * nothing matches. The item must be a `ProcessingPatternItem`.
	 */
	public IPatternDetails find(Level level, ItemStack stack) {
		ProcessingPatternItem encoded = ((ProcessingPatternItem) stack.m_41720_());
		AEProcessingPattern detail = encoded.decode(stack, level, false);

		if (detail == null) {
			return null;
		}

		IPatternDetails.IInput[] inputs = detail.getInputs();
		GenericStack[] outputs = detail.getOutputs();

		for (MachineDataPattern value : Stream.concat(this.patterns.stream(), this.others.stream()).toList()) {
			if (value.matches(inputs, outputs)) {
				return value;
			}
		}

		return null;
	}
}
