// Stand-in for AE2's AEBasePart, a small working replacement: a part on one side of a cable bus, which hands it right-clicks, saves and drops it.
package appeng.parts;

import appeng.items.parts.PartItem;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public abstract class AEBasePart {
    private final PartItem<?> partItem;
    private Direction side;
    private BlockEntity blockEntity;

    public AEBasePart(PartItem<?> partItem) {
        this.partItem = partItem;
    }

    public PartItem<?> getPartItem() {
        return partItem;
    }

    public void setPartHostInfo(Direction side, BlockEntity blockEntity) {
        this.side = side;
        this.blockEntity = blockEntity;
    }

    public Direction getSide() {
        return side;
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

    // what the part holds, dropped beside its item when it is broken
    public void addAdditionalDrops(List<ItemStack> drops, boolean wrenched) {
    }

    public void readFromNBT(CompoundTag data) {
    }

    public void writeToNBT(CompoundTag data) {
    }
}
