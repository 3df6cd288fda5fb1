/*
 * Supplies the AE2 crafting unit model for this mod's advanced and ultimate crafting accelerators.
 * It combines four ring and base textures from AE2 with one light texture chosen by name.
 * getMaterials lists all five textures, and getBakedModel resolves each of them into AE2's
 * LightBakedModel.
 */
package brain.gravityintegration.misc.ae2;

import appeng.block.crafting.AbstractCraftingUnitBlock;
import appeng.block.crafting.ICraftingUnitType;
import appeng.client.render.crafting.AbstractCraftingUnitModelProvider;
import appeng.client.render.crafting.LightBakedModel;

import brain.gravityintegration.init.GIBlocks;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;

public class CraftingAcceleratorModelProvider extends AbstractCraftingUnitModelProvider<ICraftingUnitType> {
    /**
     * Shared by every instance; all four come from the ae2 namespace.
     */
    private static final Material RING_CORNER = texture("ae2", "ring_corner");
    private static final Material RING_SIDE_HOR = texture("ae2", "ring_side_hor");
    private static final Material RING_SIDE_VER = texture("ae2", "ring_side_ver");
    private static final Material LIGHT_BASE = texture("ae2", "light_base");
    /**
     * The only texture that differs between instances, set from the constructor's name.
     */
    private final Material light;

    public CraftingAcceleratorModelProvider(String name) {
        // The name "advanced" picks the advanced accelerator block and any other name the ultimate
        // one. That block's crafting unit type goes to the base class, so the cast expects an
        // AbstractCraftingUnitBlock.
        super(((AbstractCraftingUnitBlock<?>) (name.equals("advanced") ? GIBlocks.ADVANCED_CRAFTING_ACCELERATOR : GIBlocks.ULTIMATE_CRAFTING_ACCELERATOR).getBlock()).type);
        // For example, "ultimate" gives
        // gravityintegration:block/crafting/ultimate_accelerator_light.
        this.light = texture("gravityintegration", name + "_accelerator_light");
    }

    private static Material texture(String namespace, String name) {
        // Every texture lives under block/crafting/ in the atlas named by the TextureAtlas
        // constant.
        return new Material(TextureAtlas.f_118259_, new ResourceLocation(namespace, "block/crafting/" + name));
    }

    @Override
    public List<Material> getMaterials() {
        // Lists all five textures, so each one is requested before getBakedModel runs.
        return List.of(RING_CORNER, RING_SIDE_HOR, RING_SIDE_VER, LIGHT_BASE, light);
    }

    @Override
    public BakedModel getBakedModel(Function<Material, TextureAtlasSprite> spriteGetter) {
        // The argument order sets each sprite's role in the model: corner, horizontal side,
        // vertical side, light base, light.
        return new LightBakedModel(spriteGetter.apply(RING_CORNER), spriteGetter.apply(RING_SIDE_HOR), spriteGetter.apply(RING_SIDE_VER), spriteGetter.apply(LIGHT_BASE), spriteGetter.apply(light));
    }
}
