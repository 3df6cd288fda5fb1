/*
 * Single shared store of macerator MachineRecipe entries. The constructor marks a fixed list of
 * recipe ids with hidden. load copies each macerator recipe's inputs, outputs and energy into the
 * store, and isShow reports the opposite of the base check. MaceratorBlock reads INSTANCE early
 * and every MaceratorTile returns it, so all macerator tiles share this state.
 */
package brain.gravityintegration.block.ae2.machine.ic3.macerator;

import brain.gravityintegration.block.ae2.machine.MachineDataPattern;
import brain.gravityintegration.block.ae2.machine.MachineDataStorage;

import ic3.api.recipe.MachineRecipe;

import net.minecraft.world.item.crafting.RecipeManager;

class MaceratorDataStorage extends MachineDataStorage {
    /**
     * Eager singleton; the private constructor keeps it the only instance.
     */
    static final MaceratorDataStorage INSTANCE = new MaceratorDataStorage();

    private MaceratorDataStorage() {
        hidden("ic3:macerator/blaze_rod_to_blaze_powder");
        hidden("ic3:macerator/dust_gold");
        hidden("ic3:macerator/glowstone_dust_from_block");
        hidden("ic3:macerator/certus_quartz_dust/certus_quartz_crystal");
        hidden("ic3:macerator/dust_obsidian");
        hidden("ic3:macerator/dust_diamond");
        hidden("ic3:macerator/bone_to_white_dye");
        hidden("ic3:macerator/gravel_to_flint");
        hidden("ic3:macerator/sand_from_cobblestone");
        hidden("ic3:macerator/fluix_dust");
        hidden("ic3:macerator/dust_toxic_from_spider_eye");
        hidden("ic3:macerator/dust_silver/silver_ingot");
        hidden("ic3:macerator/dust_silver/silver_ingot");
        hidden("ic3:macerator/dust_silver/silver_ingot");
        hidden("ic3:macerator/iridium_to_iridium_shard");
        hidden("ic3:macerator/wool_to_string/white_wool");
        hidden("ic3:macerator/dust_lapis");
        hidden("ic3:macerator/dust_lead/lead_ingot");
        hidden("ic3:macerator/dust_coal");
        hidden("ic3:macerator/dust_tin/tin_ingot");
        hidden("ic3:macerator/dust_iron");
        hidden("ic3:macerator/dust_clay");
    }

    // Inverts the base visibility check.
    @Override
    public boolean isShow(MachineDataPattern pattern) {
        return !super.isShow(pattern);
    }

    @Override
    protected void load(RecipeManager manager) {
        for (MachineRecipe recipe : manager.m_44013_(MachineRecipe.MACERATOR)) {
            // Energy comes straight from the recipe without scaling, and each recipe is added
            // under its own id.
            add(recipe.m_6423_(), recipe.getInputs(), recipe.getOutputs(), recipe.getEnergy());
        }
    }

    @Override
    public String getType() {
        // Type label, printed by MaceratorBlock's constructor.
        return "crushed";
    }

}
