// Stand-in for IC3's machine recipes (this mod names no IC3 class), a small working replacement: a recipe a run or test adds.
package ic3.api.recipe;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

// Inputs (the counts are those of the ingredient's stacks), outputs and the energy one operation costs
public class MachineRecipe implements Recipe<Container> {
    public static final RecipeType<MachineRecipe> COMPRESSOR = type("compressor"), EXTRACTOR = type("extractor"),
            MACERATOR = type("macerator"), METAL_FORMER = type("metal_former"), CENTRIFUGE = type("centrifuge"),
            MOLECULAR_TRANSFORMER = type("molecular_transformer"), REPLICATOR = type("replicator");

    private final ResourceLocation id;
    private final RecipeType<MachineRecipe> type;
    private final List<Ingredient> inputs;
    private final List<ItemStack> outputs;
    private final long energy;

    public MachineRecipe(ResourceLocation id, RecipeType<MachineRecipe> type, List<Ingredient> inputs, List<ItemStack> outputs, long energy) {
        this.id = id;
        this.type = type;
        this.inputs = inputs;
        this.outputs = outputs;
        this.energy = energy;
    }

    private static RecipeType<MachineRecipe> type(String name) {
        return RecipeType.simple(new ResourceLocation("ic3", name));
    }

    public List<Ingredient> getInputs() {
        return inputs;
    }

    public List<ItemStack> getOutputs() {
        return outputs;
    }

    public long getEnergy() {
        return energy;
    }

    public boolean m_5818_(Container container, Level level) {
        return false;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return outputs.get(0);
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeType<?> m_6671_() {
        return type;
    }
}
