// Stand-in for AE2's AEKeyType, a small working replacement: only what gravityintegration calls.
package appeng.api.stacks;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public abstract class AEKeyType {
    private final ResourceLocation id;
    private final Component description;

    /**
     * This stub drops keyClass, while AE2 stores it and returns it from getKeyClass.
     */
    public AEKeyType(ResourceLocation id, Class<? extends AEKey> keyClass, Component description) {
        this.id = id;
        this.description = description;
    }

    public static AEKeyType items() {
        return AEItemKey.TYPE;
    }

    public static AEKeyType fluids() {
        return AEFluidKey.TYPE;
    }

    public final ResourceLocation getId() {
        return id;
    }

    public final boolean contains(AEKey key) {
        return key != null && key.getType() == this;
    }

    public final Component getDescription() {
        return description;
    }

    public abstract AEKey readFromPacket(FriendlyByteBuf input);

    @Nullable
    public abstract AEKey loadKeyFromTag(CompoundTag tag);
}
