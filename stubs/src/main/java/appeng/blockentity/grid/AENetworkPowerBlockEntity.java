// Stand-in for AE2's AENetworkPowerBlockEntity, a small working replacement: only what gravityintegration calls.
package appeng.blockentity.grid;

import appeng.api.config.Actionable;
import appeng.api.config.PowerMultiplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// an inventory block entity with its own AE power buffer (AE2 puts it under AEBasePoweredBlockEntity)
public abstract class AENetworkPowerBlockEntity extends AENetworkInvBlockEntity {
    private double internalMaxPower = 10000, internalCurrentPower;

    public AENetworkPowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void setInternalMaxPower(double maxPower) {
        internalMaxPower = maxPower;
        internalCurrentPower = Math.min(internalCurrentPower, maxPower);
    }

    public double getInternalCurrentPower() {
        return internalCurrentPower;
    }

    // the network keeps the buffer charged while it has power; without it the buffer runs down
    public double extractAEPower(double amt, Actionable mode, PowerMultiplier multiplier) {
        if (getMainNode().isPowered()) internalCurrentPower = internalMaxPower;
        // The multiplier is ignored here; AE2 scales the request by it and scales the result back.
        double taken = Math.min(amt, internalCurrentPower);
        if (mode == Actionable.MODULATE) internalCurrentPower -= taken;
        return taken;
    }

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        internalCurrentPower = data.m_128459_("internalCurrentPower");
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        data.m_128347_("internalCurrentPower", internalCurrentPower);
    }
}
