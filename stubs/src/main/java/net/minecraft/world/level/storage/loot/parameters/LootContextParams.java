// Stand-in for Minecraft's LootContextParams (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
    public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>(); // THIS_ENTITY
    public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>(); // ORIGIN
    public static final LootContextParam<BlockEntity> f_81462_ = new LootContextParam<>(); // BLOCK_ENTITY
    public static final LootContextParam<ItemStack> f_81463_ = new LootContextParam<>(); // TOOL
}
