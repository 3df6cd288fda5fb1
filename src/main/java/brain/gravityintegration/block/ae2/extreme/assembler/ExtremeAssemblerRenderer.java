/*
 * Client-only renderer that draws an extra lights model over the assembler while the tile reports
 * power; nothing is drawn when it is unpowered. The model is fetched from the model manager by the
 * LIGHTS_MODEL location on each render call, not cached.
 */
package brain.gravityintegration.block.ae2.extreme.assembler;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class ExtremeAssemblerRenderer implements BlockEntityRenderer<ExtremeAssemblerTile> {

    public static final ResourceLocation LIGHTS_MODEL = new ResourceLocation("gravityintegration", "block/extreme_molecular_assembler_lights");

    /**
     * The context is ignored; the renderer holds no state.
     */
    public ExtremeAssemblerRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    @Override
    public void m_6922_(ExtremeAssemblerTile molecularAssembler, float partialTicks, @NotNull PoseStack ms, @NotNull MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        if (molecularAssembler.isPowered()) {
            var minecraft = Minecraft.m_91087_();
            var lightsModel = minecraft.m_91304_().getModel(LIGHTS_MODEL);
            // All three colour factors are 1.0, leaving the model's colours unscaled. Light and
            // overlay are passed straight through with empty model data.
            VertexConsumer buffer = bufferIn.m_6299_(RenderType.m_110503_());
            minecraft.m_91289_().m_110937_().renderModel(ms.m_85850_(), buffer, null, lightsModel, 1.0f, 1.0f, 1.0f, combinedLightIn, combinedOverlayIn, ModelData.EMPTY, null);
        }
    }
}
