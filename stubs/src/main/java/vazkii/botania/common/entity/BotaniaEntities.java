// Stand-in for Botania's BotaniaEntities, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.entity;

import net.minecraft.world.entity.EntityType;

public final class BotaniaEntities {
    public static final EntityType<GaiaGuardianEntity> DOPPLEGANGER = new EntityType<>(GaiaGuardianEntity::new, 0.6F, 1.8F);
}
