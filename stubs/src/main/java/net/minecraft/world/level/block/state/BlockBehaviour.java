// Stand-in for Minecraft's BlockBehaviour (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties f_60439_; // properties

    public BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) { // onRemove
        if (state.m_155947_() && !newState.m_60713_(state.m_60734_())) level.m_46747_(pos);
    }

    // Plain loot: a block drops itself.
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) { // getDrops
        // Always the block's own item here; Minecraft rolls the block's loot table, so the tool,
        // silk touch and fortune can change the drops.
        ItemStack stack = new ItemStack((ItemLike) this);
        return stack.m_41619_() ? List.of() : List.of(stack);
    }

    public int m_6378_(BlockState state, Level level, BlockPos pos, net.minecraft.core.Direction direction) { // getSignal
        return 0;
    }

    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { // triggerEvent
        return false;
    }

    public RenderShape m_7514_(BlockState state) { // getRenderShape
        return RenderShape.MODEL;
    }

    public static class Properties {
        float destroyTime;

        public static Properties m_284310_() { // of
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) { // copy
            // Returns default properties and ignores the given block; Minecraft copies that
            // block's strength, sound and other settings.
            return new Properties();
        }

        public Properties m_60913_(float destroyTime, float resistance) { // strength
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties m_60978_(float strength) { // strength
            destroyTime = strength;
            return this;
        }

        public Properties m_60955_() { // noOcclusion
            return this;
        }

        public Properties m_60999_() { // requiresCorrectToolForDrops
            return this;
        }

        public Properties m_280606_() { // forceSolidOn
            return this;
        }

        public Properties m_60918_(SoundType sound) { // sound
            return this;
        }
    }
}
