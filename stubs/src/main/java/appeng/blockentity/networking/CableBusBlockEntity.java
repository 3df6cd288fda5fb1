// Stand-in for AE2's CableBusBlockEntity, a small working replacement: holds a part on each side it was placed on.
package appeng.blockentity.networking;

import appeng.block.networking.CableBusBlock;
import appeng.blockentity.AEBaseBlockEntity;
import appeng.items.parts.PartItem;
import appeng.parts.AEBasePart;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class CableBusBlockEntity extends AEBaseBlockEntity {
    public static final BlockEntityType<CableBusBlockEntity> TYPE = new BlockEntityType<>(CableBusBlockEntity::new, Set.of(CableBusBlock.CABLE_BUS), null);
    private final Map<Direction, AEBasePart> parts = new EnumMap<>(Direction.class);

    public CableBusBlockEntity(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
    }

    @Nullable
    public AEBasePart getPart(@Nullable Direction side) { // no cable here: nothing at the centre (null)
        return side == null ? null : parts.get(side);
    }

    public Map<Direction, AEBasePart> getParts() {
        return parts;
    }

    public void addPart(Direction side, AEBasePart part) {
        parts.put(side, part);
        part.setPartHostInfo(side, this);
    }

    @Nullable
    private static AEBasePart create(String itemId) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId)) instanceof PartItem<?> partItem ? (AEBasePart) partItem.createPart() : null;
    }

    @Override
    public void loadTag(CompoundTag data) {
        for (Direction side : Direction.values()) {
            CompoundTag tag = data.m_128469_(side.m_122433_());
            AEBasePart part = create(tag.m_128461_("id"));
            if (part == null) continue;
            addPart(side, part);
            part.readFromNBT(tag);
        }
    }

    @Override
    protected void writeToStream(FriendlyByteBuf data) { // the client learns each side's part by its item
        data.m_130130_(parts.size());
        // Only each part's item id goes out here; AE2 follows each id with that part's own stream
        // data, so here no part state reaches the client.
        parts.forEach((side, part) -> data.m_130068_(side).m_130085_(ForgeRegistries.ITEMS.getKey(part.getPartItem())));
    }

    @Override
    protected boolean readFromStream(FriendlyByteBuf data) {
        for (int n = data.m_130242_(); n > 0; n--) {
            Direction side = data.m_130066_(Direction.class);
            AEBasePart part = create(data.m_130281_().toString());
            if (!parts.containsKey(side) && part != null) addPart(side, part);
        }
        return false;
    }

    @Override
    public void m_183515_(CompoundTag data) {
        parts.forEach((side, part) -> {
            CompoundTag tag = new CompoundTag();
            tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(part.getPartItem()).toString());
            part.writeToNBT(tag);
            data.m_128365_(side.m_122433_(), tag);
        });
    }
}
