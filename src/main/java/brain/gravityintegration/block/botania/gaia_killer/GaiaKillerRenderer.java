/*
 * Draws a spinning miniature Gaia Guardian on each Gaia killer. One guardian entity is built
 * lazily for each renderer and rebuilt when the level changes; the frame that builds it draws
 * nothing. After that, every frame centres the guardian on the block, spins it with game time,
 * tilts it and scales it to fit.
 */
package brain.gravityintegration.block.botania.gaia_killer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.entity.BotaniaEntities;
import vazkii.botania.common.entity.GaiaGuardianEntity;
import vazkii.botania.common.proxy.Proxy;

@OnlyIn(Dist.CLIENT)
public class GaiaKillerRenderer implements BlockEntityRenderer<GaiaKillerTile> {
    private final EntityRenderDispatcher entityRenderer;
    /**
     * Shared by every tile this renderer draws; it belongs to whichever level last rebuilt it.
     */
    private GaiaGuardianEntity entity;

    public GaiaKillerRenderer(BlockEntityRendererProvider.Context context) {
        this.entityRenderer = context.m_234446_();
    }

    @Override
    public void m_6922_(@NotNull GaiaKillerTile tile, float partialTick, @NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        final Level level = tile.m_58904_();
        // Returning here skips the push below, so the pose stack stays balanced on the frame that
        // builds the entity.
        if ((entity == null || entity.m_9236_() != level) && level != null) {
            entity = new GaiaGuardianEntity(BotaniaEntities.DOPPLEGANGER, level);
            Proxy.INSTANCE.removeBoss(entity);
            return;
        }

        stack.m_85836_();
        stack.m_252880_(0.5F, 0.0F, 0.5F);
        if (entity != null) {
            float scale = 0.53125F;
            float max = Math.max(this.entity.m_20205_(), this.entity.m_20206_());
            // Larger models shrink to fit: if the larger of the two size values is 1.8, scale
            // becomes 0.53125 / 1.8, about 0.295.
            if ((double) max > 1.0D) scale /= max;

            stack.m_252880_(0.0F, 0.4F, 0.0F);
            // The spin angle is level.m_46467_() modulo 360, so it wraps around instead of growing
            // without limit.
            stack.m_252781_(Axis.f_252436_.m_252977_(level.m_46467_() % 360L));
            stack.m_252880_(0.0F, -0.2F, 0.0F);
            stack.m_252781_(Axis.f_252529_.m_252977_(-30.0F));
            stack.m_85841_(scale, scale, scale);

            entityRenderer.m_114384_(entity, 0, 0, 0, 0, partialTick, stack, bufferSource, packedLight);
        }

        // Pairs with the push above; it runs even when no entity exists, such as when level is
        // null.
        stack.m_85849_();
    }
}
