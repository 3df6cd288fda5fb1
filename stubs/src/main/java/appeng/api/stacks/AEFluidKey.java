// Stand-in for AE2's AEFluidKey, a small working replacement: only what gravityintegration calls.
package appeng.api.stacks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This stub's key holds only the fluid. AE2's AEFluidKey also keeps the fluid's NBT tag, writes it
 * to tags and packets and compares it in equals.
 */
public final class AEFluidKey extends AEKey {
    static final AEKeyType TYPE = new AEKeyType(new ResourceLocation("ae2", "f"), AEFluidKey.class, Component.m_237115_("gui.ae2.Fluids")) {
        @Override
        public AEKey readFromPacket(FriendlyByteBuf input) {
            return of(ForgeRegistries.FLUIDS.getValue(input.m_130281_()));
        }

        @Override
        public AEKey loadKeyFromTag(CompoundTag tag) {
            return of(ForgeRegistries.FLUIDS.getValue(new ResourceLocation(tag.m_128461_("id"))));
        }
    };

    private final Fluid fluid;

    private AEFluidKey(Fluid fluid) {
        this.fluid = fluid;
    }

    public static AEFluidKey of(Fluid fluid) {
        return new AEFluidKey(fluid);
    }

    public Fluid getFluid() {
        return fluid;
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
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", getId().toString());
        return tag;
    }

    @Override
    public Object getPrimaryKey() {
        return fluid;
    }

    @Override
    public ResourceLocation getId() {
        return ForgeRegistries.FLUIDS.getKey(fluid);
    }

    @Override
    public void writeToPacket(FriendlyByteBuf data) {
        data.m_130085_(getId());
    }

    @Override
    protected Component computeDisplayName() {
        return Component.m_237115_("fluid." + getId().toString().replace(':', '.'));
    }

    @Override
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof AEFluidKey k && k.fluid == fluid;
    }

    @Override
    public int hashCode() {
        return fluid.hashCode();
    }
}
