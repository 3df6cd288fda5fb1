// Stand-in for appbot's ManaKey (Botania mana as an AE2 key), a small working replacement: only what gravityintegration calls.
package appbot.ae2;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;
import appeng.api.stacks.AEKeyTypes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class ManaKey extends AEKey {
    public static final ManaKey KEY = new ManaKey();
    public static final AEKeyType TYPE = new AEKeyType(new ResourceLocation("appbot", "mana"), ManaKey.class, Component.m_237115_("appbot.mana")) {
        @Override
        public AEKey readFromPacket(FriendlyByteBuf input) {
            return KEY;
        }

        @Override
        public AEKey loadKeyFromTag(CompoundTag tag) {
            return KEY;
        }
    };

    static {
        AEKeyTypes.register(TYPE);
    }

    private ManaKey() {
    }

    @Override
    public AEKeyType getType() {
        return TYPE;
    }

    @Override
    public AEKey dropSecondary() {
        return this;
    }

    @Override
    public CompoundTag toTag() {
        return new CompoundTag();
    }

    @Override
    public Object getPrimaryKey() {
        return this;
    }

    @Override
    public ResourceLocation getId() {
        return TYPE.getId();
    }

    @Override
    public void writeToPacket(FriendlyByteBuf data) {
    }

    @Override
    protected Component computeDisplayName() {
        return TYPE.getDescription();
    }

    @Override
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {
    }
}
