/*
 * Turns every Thermal smelter recipe into an entry with its own energy cost, and builds keys from
 * the machine name plus the input item paths. The constructor passes a fixed list of recipe ids to
 * hidden, and isShow returns the opposite of the inherited check. A single shared instance, typed
 * "smeltery", serves all smeltery tiles.
 */
package brain.gravityintegration.block.ae2.machine.smeltery;

import brain.gravityintegration.block.ae2.machine.MachineDataPattern;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import cofh.thermal.core.common.item.crafting.SmelterRecipe;
import cofh.thermal.core.init.registries.TCoreRecipeTypes;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;

class SmelteryDataStorage extends MachineDataStorage {
    
    static final SmelteryDataStorage INSTANCE = new SmelteryDataStorage();
    
    /**
     * Private, so INSTANCE is the only object and the hidden list below is registered exactly
     * once, when the class initializes.
     */
    private SmelteryDataStorage() {
        super();
        hidden("enderio:alloy_smelting/energetic_alloy_ingot");
        hidden("enderio:alloy_smelting/vibrant_alloy_ingot");
        hidden("enderio:alloy_smelting/conductive_alloy_ingot");
        hidden("enderio:alloy_smelting/pulsating_alloy_ingot");
        hidden("enderio:alloy_smelting/dark_steel_ingot");
        hidden("enderio:alloy_smelting/soularium_ingot");
        hidden("enderio:alloy_smelting/end_steel_ingot");
        hidden("enderio:alloy_smelting/fused_quartz");
        hidden("enderio:alloy_smelting/clear_glass");
        // The thermal ids in this list have the same shape getKey produces, "smelter_" followed by
        // input item paths joined with underscores.
        hidden("thermal:smelter_iron_ingot_coal_coke");
        hidden("thermal:smelter_copper_ingot_nickel_ingot");
        hidden("thermal:smelter_lead_ingot_diamond_dust_ender_pearl");
        hidden("thermal:smelter_tin_ingot_silver_ingot_glowstone_dust");
        hidden("thermal:smelter_copper_ingot_silver_ingot_redstone");
        hidden("thermal:smelter_iron_ingot_nickel_ingot");
        hidden("thermal:smelter_gold_ingot_silver_ingot");
    }
    
    @Override
    public boolean isShow(MachineDataPattern pattern) {
        return !super.isShow(pattern); // inverts the base visibility check
    }
    
    @Override
    protected void load(RecipeManager manager) {
        for (SmelterRecipe recipe : manager.m_44013_(TCoreRecipeTypes.SMELTER)) {
            // Inputs, output items and energy all come straight from the recipe.
            add(recipe.m_6423_(), recipe.getInputItems(), recipe.getOutputItems(), recipe.getEnergy());
        }
    }

    // Smelter keys name the machine and every input item
    @Override
    protected ResourceLocation getKey(ResourceLocation id, List<Ingredient> ingredients, List<ItemStack> items) {
        // The key keeps the namespace part of id (m_135827_) and builds the path from the items
        // alone. If path gives "iron_ingot" and "nickel_ingot", the key path is
        // "smelter_iron_ingot_nickel_ingot". An empty item list gives just "smelter_".
        return new ResourceLocation(id.m_135827_(), "smelter_" + items.stream().map(MachineDataStorage::path).collect(Collectors.joining("_")));
    }

    @Override
    public String getType() {
        return "smeltery";
    }
}
