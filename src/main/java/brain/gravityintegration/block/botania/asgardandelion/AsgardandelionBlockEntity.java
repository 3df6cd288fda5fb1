/*
 * A mana generator that refills itself: on every flower tick it tops its store up toward a fixed
 * 1,000,000 cap, and it reports a green colour and no radius.
 */
package brain.gravityintegration.block.botania.asgardandelion;

import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.block_entity.GeneratingFlowerBlockEntity;
import vazkii.botania.api.block_entity.RadiusDescriptor;
import vazkii.botania.common.lib.BotaniaTags;

public class AsgardandelionBlockEntity extends GeneratingFlowerBlockEntity {

    public AsgardandelionBlockEntity(BlockPos pos, BlockState state) {
        // The ground and floating blocks both use the floating variant's block entity type;
        // whether the entity floats comes from the state's tag.
        super(GIBlocks.FLOATING_ASGARDANDELION.getType(), pos, state);
        setFloating(state.m_204336_(BotaniaTags.Blocks.FLOATING_FLOWERS));
    }

    @Override
    public void tickFlower() {
        super.tickFlower();

        // Adds the whole cap, 1000000, whenever the store is below max, so one tick after any
        // drain it asks for a complete refill.
        if (getMana() < getMaxMana()) {
            addMana(1000000);
        }
    }

    @Override
    public int getMaxMana() {
        return 1000000;
    }

    @Override
    public int getColor() {
        return 0x11FF00;
    }

    @Nullable
    @Override
    public RadiusDescriptor getRadius() {
        return null;
    }
}
