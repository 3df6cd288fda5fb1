// Stand-in for Thermal's ThermalRecipe, a small working replacement for machine recipe data.
package cofh.thermal.lib.common.item.crafting;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

// Inputs and outputs of one machine operation, and the energy it costs.
public abstract class ThermalRecipe implements Recipe<Container> {
    protected final ResourceLocation id;
    protected final int energy;
    protected final List<Ingredient> inputItems;
    protected final List<ItemStack> outputItems;
    protected final List<FluidStack> outputFluids;

    protected ThermalRecipe(ResourceLocation id, int energy, List<Ingredient> inputItems, List<ItemStack> outputItems, List<FluidStack> outputFluids) {
        this.id = id;
        this.energy = energy;
        this.inputItems = inputItems;
        this.outputItems = outputItems;
        this.outputFluids = outputFluids;
    }

    public List<Ingredient> getInputItems() {
        return inputItems;
    }

    public List<ItemStack> getOutputItems() {
        return outputItems;
    }

    public List<FluidStack> getOutputFluids() {
        return outputFluids;
    }

    public int getEnergy() {
        return energy;
    }

    public boolean m_5818_(Container inv, Level level) {
        return false;
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return outputItems.isEmpty() ? ItemStack.f_41583_ : outputItems.get(0);
    }
}
