/*
 * AE2 key type for energy. It registers the id, key class and display name. Both decoding paths
 * ignore their input and return the singleton EnergyKey.KEY.
 */
package brain.gravityintegration.block.ae2.energy.storage;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EnergyKeyType extends AEKeyType {
    /**
     * Declared before TYPE so that it is already set when TYPE's constructor runs during static
     * initialization; in the other order the constructor would see null.
     */
    public static final Component ENERGY = Component.m_237115_("gui.gravityintegration.energy");
    public static final EnergyKeyType TYPE = new EnergyKeyType();

    private EnergyKeyType() {
        super(new ResourceLocation("gravityintegration", "energy"), EnergyKey.class, ENERGY);
    }

    @Override
    public AEKey readFromPacket(FriendlyByteBuf input) {
        // The packet carries no data for this key, so nothing is read.
        return EnergyKey.KEY;
    }

    @Override
    public AEKey loadKeyFromTag(CompoundTag tag) {
        // The tag is ignored for the same reason.
        return EnergyKey.KEY;
    }
}
