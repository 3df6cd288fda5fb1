// Stand-in for Minecraft's BlockState (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { // getBlock
        return block;
    }

    public boolean m_60713_(Block other) { // is
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) { // is(tag)
        return tag.ids().contains(ForgeRegistries.BLOCKS.getKey(block));
    }

    /**
     * Only the one block f_50016_ counts as air in this stub; in Minecraft a state is air whenever
     * its block was built with the air property, which covers more than one block.
     */
    public boolean m_60795_() { // isAir
        return block == Blocks.f_50016_;
    }

    public float m_60800_(BlockGetter level, BlockPos pos) { // getDestroySpeed
        return m_60734_().f_60439_.destroyTime;
    }

    public boolean m_155947_() { // hasBlockEntity
        return block instanceof EntityBlock;
    }

    public boolean m_61138_(Property<?> property) { // hasProperty
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
        T v = (T) values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property.m_61708_());
        return v;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { // setValue
        // Only the property's presence is checked, never that the value is one the property
        // allows, so any value yields a state; Minecraft's setValue throws
        // IllegalArgumentException for a value outside the property's possible values.
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.m_61708_());
        Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return block.m_49965_().state(next);
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { // use
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moved) { // onRemove
        block.m_6810_(this, level, pos, newState, moved);
    }

    public int m_60746_(Level level, BlockPos pos, net.minecraft.core.Direction direction) { // getSignal
        return block.m_6378_(this, level, pos, direction);
    }

    public List<ItemStack> m_287290_(LootParams.Builder params) { // getDrops
        return block.m_49635_(this, params);
    }
}
