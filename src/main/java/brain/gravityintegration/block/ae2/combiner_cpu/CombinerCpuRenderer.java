/*
 * Client-only renderer that overlays a separate lights model on the combiner CPU block, but only
 * while the tile reports power. Because isPowered() on the client returns the flag synced by
 * CombinerCpuTile.readFromStream, the lights follow the grid's power state after each update
 * packet.
 */
package brain.gravityintegration.block.ae2.combiner_cpu;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class CombinerCpuRenderer implements BlockEntityRenderer<CombinerCpuTile> {
    /**
     * Location of the extra lights model, fetched from the model manager by this id each frame.
     */
    public static final ResourceLocation LIGHTS_MODEL = new ResourceLocation("gravityintegration", "block/me_combiner_cpu_lights");

    public CombinerCpuRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(CombinerCpuTile tile, float partialTicks, @NotNull PoseStack ms, @NotNull MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // When unpowered nothing is drawn, so only the normal block model is visible.
        if (tile.isPowered()) {
            Minecraft minecraft = Minecraft.m_91087_();
            BakedModel lightsModel = minecraft.m_91304_().getModel(LIGHTS_MODEL);
            // Vertex buffer for a fixed render type taken from the shared buffer source.
            VertexConsumer buffer = bufferIn.m_6299_(RenderType.m_110503_());
            // Draws the lights with the pose's current matrix, a white tint (1, 1, 1) and the
            // incoming light and overlay values, so the lights take the block's lighting.
            minecraft.m_91289_().m_110937_().renderModel(ms.m_85850_(), buffer, null, lightsModel, 1.0f, 1.0f, 1.0f, combinedLightIn, combinedOverlayIn, ModelData.EMPTY, null);
        }
    }
}
