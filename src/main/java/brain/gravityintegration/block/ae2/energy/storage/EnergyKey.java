/*
 * Defines one stack key for energy inside AE2's key system, so that energy amounts can be counted
 * as GenericStacks. There is a single shared instance with no data. Its tag and packet forms are
 * empty, and EnergyKeyType turns any tag or packet back into that same instance.
 */
package brain.gravityintegration.block.ae2.energy.storage;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnergyKey extends AEKey {
    /**
     * The only instance; the private constructor keeps every energy amount on this one key.
     */
    public static final EnergyKey KEY = new EnergyKey();

    private EnergyKey() {
    }

    @Override
    public AEKeyType getType() {
        return EnergyKeyType.TYPE;
    }

    @Override
    public AEKey dropSecondary() {
        // There are no secondary properties to drop, so the key itself is returned.
        return this;
    }

    @Override
    public CompoundTag toTag() {
        // Empty, because EnergyKeyType.loadKeyFromTag ignores the tag and returns KEY.
        return new CompoundTag();
    }

    @Override
    public Object getPrimaryKey() {
        return this;
    }

    @Override
    public ResourceLocation getId() {
        return EnergyKeyType.TYPE.getId();
    }

    /**
     * Writes nothing; EnergyKeyType.readFromPacket returns KEY without reading.
     */
    @Override
    public void writeToPacket(FriendlyByteBuf data) {
    }

    @Override
    protected Component computeDisplayName() {
        return EnergyKeyType.ENERGY;
    }

    @Override
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {
    }
}
