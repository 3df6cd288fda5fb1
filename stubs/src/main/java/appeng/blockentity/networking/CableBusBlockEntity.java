// Stand-in for AE2's CableBusBlockEntity, a small working replacement: holds the one part placed with it.
package appeng.blockentity.networking;

import appeng.block.networking.CableBusBlock;
import appeng.blockentity.AEBaseBlockEntity;
import appeng.items.parts.PartItem;
import appeng.parts.AEBasePart;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class CableBusBlockEntity extends AEBaseBlockEntity {
    public static final BlockEntityType<CableBusBlockEntity> TYPE = new BlockEntityType<>(CableBusBlockEntity::new, Set.of(CableBusBlock.CABLE_BUS), null);
    @Nullable
    private AEBasePart part;

    public CableBusBlockEntity(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
    }

    @Nullable
    public AEBasePart getPart() {
        return part;
    }

    public void setPart(AEBasePart part) {
        this.part = part;
        part.setBlockEntity(this);
    }

    @Override
    public void loadTag(CompoundTag data) {
        if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(data.m_128461_("part"))) instanceof PartItem<?> item) {
            setPart((AEBasePart) item.createPart());
            part.readFromNBT(data);
        }
    }

    @Override
    protected void writeToStream(FriendlyByteBuf data) { // the client learns the part by its item
        data.m_130070_(part == null ? "" : ForgeRegistries.ITEMS.getKey(part.getPartItem()).toString());
    }

    @Override
    protected boolean readFromStream(FriendlyByteBuf data) {
        if (part == null && ForgeRegistries.ITEMS.getValue(new ResourceLocation(data.m_130277_())) instanceof PartItem<?> item)
            setPart((AEBasePart) item.createPart());
        return false;
    }

    @Override
    public void m_183515_(CompoundTag data) {
        if (part == null) return;
        data.m_128359_("part", ForgeRegistries.ITEMS.getKey(part.getPartItem()).toString());
        part.writeToNBT(data);
    }
}
