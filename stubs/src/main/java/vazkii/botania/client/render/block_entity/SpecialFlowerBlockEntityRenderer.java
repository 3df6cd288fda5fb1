// Stand-in for Botania's SpecialFlowerBlockEntityRenderer, a plain renderer: only what gravityintegration calls.
package vazkii.botania.client.render.block_entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import vazkii.botania.api.block_entity.SpecialFlowerBlockEntity;

public class SpecialFlowerBlockEntityRenderer implements BlockEntityRenderer<SpecialFlowerBlockEntity> {
    public SpecialFlowerBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * Draws nothing in this stub, unlike Botania's renderer.
     */
    @Override
    public void m_6922_(SpecialFlowerBlockEntity flower, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
    }
}
