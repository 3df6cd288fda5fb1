/*
 * Client renderer that draws the generator from up to three baked models. First comes a mana layer
 * whose height follows the stored fraction, then a floating island and an optional flower that
 * spin, bob and wobble over time. Models are fetched from the model manager on the first render
 * and reused on later frames. A random offset derived from the block position shifts each
 * generator's animation phase.
 */
package brain.gravityintegration.block.botania.mana.generator;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;

import vazkii.botania.client.core.handler.ClientTickHandler;

@OnlyIn(Dist.CLIENT)
public class GeneratorRenderer implements BlockEntityRenderer<GeneratorTile> {
    private BakedModel[] models;

    public GeneratorRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(@NotNull GeneratorTile generator, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffers, int combinedLight, int combinedOverlay) {
        Minecraft minecraft = Minecraft.m_91087_();

        // The lookup is deferred to the first frame, and the array is kept for every later frame.
        if (models == null) {
            ModelManager modelManager = minecraft.m_91304_();
            models = new BakedModel[3];
            models[0] = modelManager.getModel(of("flower"));
            models[1] = modelManager.getModel(of("flying_island"));
            models[2] = modelManager.getModel(of("mana"));
        }

        ModelBlockRenderer renderer = minecraft.m_91289_().m_110937_();
        VertexConsumer buffer = buffers.m_6299_(RenderType.m_110463_());

        poseStack.m_85836_();
        // Centres on the block in X and Z; every later transform builds on this push.
        poseStack.m_252880_(0.5F, 0.0F, 0.5F);

        // The mana layer is skipped when storage is empty or capacity is not positive, which also
        // avoids dividing by zero.
        if (generator.storage > 0 && generator.capacity > 0) {
            poseStack.m_85836_();
            // The offset runs from -0.152 when empty to 0 when full. For example, half full gives
            // -0.152 + 0.076 = -0.076.
            poseStack.m_252880_(0, -0.152F + generator.storage * 0.152F / (float) generator.capacity, 0);
            renderer.renderModel(poseStack.m_85850_(), buffer, null, models[2], 1.0F, 1.0F, 1.0F, combinedLight, combinedOverlay, ModelData.EMPTY, null);
            // The pop keeps the mana offset from carrying over into the island's transforms.
            poseStack.m_85849_();
        }

        BlockPos blockPos = generator.m_58899_();
        // A Random seeded with the XOR of the coordinates adds a fixed 0–999 tick offset for each
        // position. Positions whose XOR is equal share the same phase.
        double worldTime = ClientTickHandler.ticksInGame + partialTicks + new Random(blockPos.m_123341_() ^ blockPos.m_123342_() ^ blockPos.m_123343_()).nextInt(1000);

        // The spin angle grows by 0.5 per tick around axis f_252392_.
        poseStack.m_252781_(Axis.f_252392_.m_252977_((float) worldTime * 0.5F));
        // Bobs vertically within ±0.1 blocks.
        poseStack.m_252880_(0.0F, (float) Math.sin(worldTime * 0.05F) * 0.1F, 0.0F);

        // The tilt swings up to 4 degrees, and 0.017453292 converts degrees to radians. The same
        // angle is applied about both X and Z.
        float rotation = 4.0F * (float) Math.sin(worldTime * 0.04F) * 0.017453292F;
        poseStack.m_252781_(new Quaternionf().rotationXYZ(rotation, 0.0F, rotation));

        renderer.renderModel(poseStack.m_85850_(), buffer, null, models[1], 1.0F, 1.0F, 1.0F, combinedLight, combinedOverlay, ModelData.EMPTY, null);
        // The flower uses exactly the island's transform, so both move together.
        if (generator.flower) {
            renderer.renderModel(poseStack.m_85850_(), buffer, null, models[0], 1.0F, 1.0F, 1.0F, combinedLight, combinedOverlay, ModelData.EMPTY, null);
        }
        poseStack.m_85849_();
    }

    /**
     * Builds a path under block/frame/generator_ in this mod's namespace. For example, "mana"
     * gives gravityintegration:block/frame/generator_mana.
     */
    public static ResourceLocation of(String value) {
        return new ResourceLocation("gravityintegration", "block/frame/generator_" + value);
    }
}
