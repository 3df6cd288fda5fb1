// Stand-in for Minecraft's EntityRenderDispatcher (the game is not rebuilt): entities are not drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    /**
     * Draws nothing here, while the game's dispatcher renders the entity.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { // render
    }
}
