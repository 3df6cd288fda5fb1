// Stand-in for Minecraft's BlockEntityRendererProvider (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context); // create

    class Context {
        private final EntityRenderDispatcher entities = new EntityRenderDispatcher();

        public EntityRenderDispatcher m_234446_() { // getEntityRenderer
            return entities;
        }
    }
}
