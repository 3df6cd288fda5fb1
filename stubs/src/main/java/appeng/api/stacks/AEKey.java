// Stand-in for AE2's AEKey, a small working replacement: only what gravityintegration calls.
package appeng.api.stacks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class AEKey {
    private Component displayName;

    @Nullable
    public static AEKey fromTagGeneric(CompoundTag tag) {
        String id = tag.m_128461_("#c");
        AEKeyType type = id.isEmpty() ? null : AEKeyTypes.get(new ResourceLocation(id));
        return type == null ? null : type.loadKeyFromTag(tag);
    }

    public final CompoundTag toTagGeneric() {
        CompoundTag tag = toTag();
        tag.m_128359_("#c", getType().getId().toString());
        return tag;
    }

    public final boolean matches(@Nullable GenericStack stack) {
        return stack != null && stack.what().equals(this);
    }

    public final Component getDisplayName() {
        if (displayName == null) displayName = computeDisplayName();
        return displayName;
    }

    public abstract AEKeyType getType();

    public abstract AEKey dropSecondary();

    public abstract CompoundTag toTag();

    public abstract Object getPrimaryKey();

    public abstract ResourceLocation getId();

    public abstract void writeToPacket(FriendlyByteBuf data);

    protected abstract Component computeDisplayName();

    public abstract void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos);
}
