// Stand-in for AE2's AEBasePart, a small working replacement: a part on a cable bus, which hands it right-clicks and saves it.
package appeng.parts;

import appeng.items.parts.PartItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public abstract class AEBasePart {
    private final PartItem<?> partItem;
    private BlockEntity blockEntity;

    public AEBasePart(PartItem<?> partItem) {
        this.partItem = partItem;
    }

    public PartItem<?> getPartItem() {
        return partItem;
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public BlockEntity getBlockEntity() {
        return blockEntity;
    }

    public Level getLevel() {
        return blockEntity.m_58904_();
    }

    public boolean onPartActivate(Player player, InteractionHand hand, Vec3 pos) {
        return false;
    }

    public void readFromNBT(CompoundTag data) {
    }

    public void writeToNBT(CompoundTag data) {
    }
}
