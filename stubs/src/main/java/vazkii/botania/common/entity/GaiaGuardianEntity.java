// Stand-in for Botania's GaiaGuardianEntity, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GaiaGuardianEntity extends Entity {
    public GaiaGuardianEntity(EntityType<GaiaGuardianEntity> type, Level level) {
        super(type, level);
    }
}
