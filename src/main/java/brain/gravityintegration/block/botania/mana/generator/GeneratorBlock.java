/*
 * Block for the natural mana generator. It builds its properties through a chain of
 * BlockBehaviour.Properties calls, ending with the floats 2.0 and 10.0. It creates a GeneratorTile
 * as its block entity and returns a fixed mod name through ICustomTooltipMod. Machine handling
 * comes from MachineBlockBase parameterised on GeneratorTile.
 */
package brain.gravityintegration.block.botania.mana.generator;

import brain.gravityexpansion.helper.item.ICustomTooltipMod;
import brain.gravityintegration.misc.MachineBlockBase;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GeneratorBlock extends MachineBlockBase<GeneratorTile> implements ICustomTooltipMod {
    public GeneratorBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60999_().m_60955_().m_280606_().m_60913_(2.0F, 10.0F));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState state) {
        return new GeneratorTile(blockPos, state);
    }

    @Override
    public String getModName() {
        return "GravityExpansion: Botania";
    }
}
