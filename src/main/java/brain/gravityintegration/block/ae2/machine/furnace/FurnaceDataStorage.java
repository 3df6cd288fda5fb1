/*
 * Single shared store of smelting recipes for the furnace machine. The constructor marks a fixed
 * set of recipe ids with hidden. load walks every smelting recipe in the recipe manager and adds
 * each one with an energy cost, and isShow reports the opposite of the base check. FurnaceBlock
 * reads INSTANCE early and every FurnaceTile returns it, so all furnace tiles share this state.
 */
package brain.gravityintegration.block.ae2.machine.furnace;

import brain.gravityintegration.block.ae2.machine.MachineDataPattern;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import appeng.api.stacks.GenericStack;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;

class FurnaceDataStorage extends MachineDataStorage {
    /**
     * Eager singleton; the private constructor keeps it the only instance.
     */
    static final FurnaceDataStorage INSTANCE = new FurnaceDataStorage();

    private FurnaceDataStorage() {
        hidden("minecraft:stone");
        hidden("minecraft:glass/sand");
        hidden("minecraft:terracotta");
        hidden("minecraft:cooked_rabbit");
        hidden("minecraft:cooked_porkchop");
        hidden("minecraft:cooked_beef");
        hidden("minecraft:baked_potato");
        hidden("minecraft:cooked_cod");
        hidden("minecraft:cooked_chicken");
        hidden("minecraft:cooked_mutton");
        hidden("minecraft:cooked_salmon");
        hidden("enderio:conduit_binder_from_smelting");
        hidden("ic3:smelting/dark_coffee_mug");
        hidden("ic3:smelting/ingot_toxic");
        hidden("ic3:smelting/crystal_memory");
        hidden("twilightforest:material/smelted_ironwood_ingot");
        hidden("twilightforest:food/smelted_meef");
        hidden("twilightforest:food/smelted_venison");
    }

    // Inverts the base visibility check.
    @Override
    public boolean isShow(MachineDataPattern pattern) {
        return !super.isShow(pattern);
    }

    // 10 FE for each tick of cooking
    @Override
    protected void load(RecipeManager manager) {
        for (SmeltingRecipe recipe : manager.m_44013_(RecipeType.f_44108_)) {
            GenericStack[] outputs = {GenericStack.fromItemStack(recipe.m_8043_(RegistryAccess.f_243945_))};
            // The 10L makes the product a long, so a 200-tick recipe yields 2000 with no risk of
            // int overflow.
            add(recipe.m_6423_(), recipe.m_7527_(), outputs, recipe.m_43753_() * 10L);
        }
    }

    @Override
    public String getType() {
        // Type label, for example in FurnaceBlock's pre-load message.
        return "smelting";
    }

}
