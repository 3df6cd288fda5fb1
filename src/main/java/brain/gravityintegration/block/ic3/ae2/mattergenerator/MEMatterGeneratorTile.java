/*
 * AE2 recipe provider tile that offers the network one fixed pattern. The pattern consumes COST
 * units of the energy key and yields one UU-matter item, looked up in the Forge item registry by
 * UU_MATTER.
 */
package brain.gravityintegration.block.ic3.ae2.mattergenerator;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import brain.gravityintegration.block.ae2.energy.storage.EnergyKey;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;
import brain.gravityintegration.misc.ae2.SimpleCraftPattern;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class MEMatterGeneratorTile extends AE2RecipeProviderTile {
    public static final ResourceLocation UU_MATTER = new ResourceLocation("ic3", "uu_matter");
    /**
     * Amount of EnergyKey.KEY that each craft consumes from the network.
     */
    public static final long COST = 1_000_000L;

    public MEMatterGeneratorTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_MATTER_GENERATOR.getType(), pos, state);
    }

    // energy from the network -> one UU-matter
    @Override
    protected List<IPatternDetails> loadPatterns() {
        // Built with an empty first list, one input stack of COST energy and one output stack of a
        // single item. The item is resolved from the registry each time patterns are loaded.
        return List.of(new SimpleCraftPattern(NonNullList.m_122779_(), new GenericStack[]{new GenericStack(EnergyKey.KEY, COST)},
                new GenericStack[]{new GenericStack(AEItemKey.of(ForgeRegistries.ITEMS.getValue(UU_MATTER)), 1)}));
    }
}
