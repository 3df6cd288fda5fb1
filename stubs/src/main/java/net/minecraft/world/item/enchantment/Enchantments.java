// Stand-in for Minecraft's Enchantments (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44977_ = reg("sharpness");
    public static final Enchantment f_44981_ = reg("fire_aspect");
    public static final Enchantment f_44982_ = reg("looting");
    public static final Enchantment f_44984_ = reg("efficiency");
    public static final Enchantment f_44985_ = reg("silk_touch");
    public static final Enchantment f_44987_ = reg("fortune");

    private static Enchantment reg(String name) {
        Enchantment e = new Enchantment();
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(name), e);
        return e;
    }
}
