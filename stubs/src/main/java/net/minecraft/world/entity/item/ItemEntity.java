// Stand-in for Minecraft's ItemEntity (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        this.item = stack;
    }

    public ItemStack m_32055_() { // getItem
        return item;
    }

    public void m_32045_(ItemStack stack) { // setItem
        this.item = stack;
    }
}
