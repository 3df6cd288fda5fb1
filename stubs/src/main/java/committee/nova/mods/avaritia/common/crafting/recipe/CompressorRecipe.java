// Stand-in for Avaritia's neutron compressor recipe, a small working replacement: `cost` items of the input make the result.
package committee.nova.mods.avaritia.common.crafting.recipe;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record CompressorRecipe(ResourceLocation id, Ingredient input, int cost, ItemStack result) implements Recipe<Container> {
    public static final RecipeType<CompressorRecipe> TYPE = RecipeType.simple(new ResourceLocation("avaritia", "compressor"));

    @Override
    public boolean m_5818_(Container inv, Level level) {
        return input.test(inv.m_8020_(0));
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return TYPE;
    }
}
