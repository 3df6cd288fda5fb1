// Stand-in for AE2's AEBaseBlockEntity, a small working replacement: only what gravityintegration calls.
package appeng.blockentity;

import appeng.block.AEBaseEntityBlock;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class AEBaseBlockEntity extends BlockEntity {
    private static final Map<BlockEntityType<?>, Item> REPRESENTATIVE_ITEMS = new HashMap<>();

    public AEBaseBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public static void registerBlockEntityItem(BlockEntityType<?> type, Item wrappedItem) {
        REPRESENTATIVE_ITEMS.put(type, wrappedItem);
    }

    @Nullable
    protected Item getItemFromBlockEntity() {
        return REPRESENTATIVE_ITEMS.get(m_58903_());
    }

    @Override
    public void m_142466_(CompoundTag tag) { // load
        super.m_142466_(tag);
        loadTag(tag);
    }

    public void loadTag(CompoundTag data) {
    }

    @Override
    public void m_183515_(CompoundTag data) { // saveAdditional
        super.m_183515_(data);
    }

    // the client-sync payload travels as the "#upd" byte array of the update tag
    @Override
    public CompoundTag m_5995_() { // getUpdateTag
        CompoundTag tag = new CompoundTag();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        writeToStream(buf);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        tag.m_128382_("#upd", bytes);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        if (!tag.m_128441_("#upd")) return;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeBytes(tag.m_128463_("#upd"));
        if (readFromStream(buf)) markForUpdate();
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        handleUpdateTag(pkt.m_131708_());
    }

    protected void writeToStream(FriendlyByteBuf data) {
    }

    protected boolean readFromStream(FriendlyByteBuf data) {
        return false;
    }

    public void onReady() {
    }

    @Override
    public void onLoad() {
        super.onLoad();
        onReady();
    }

    // lets the block turn this entity's state into its block state (e.g. POWERED); clients get the block update either way
    public void markForUpdate() {
        if (f_58857_ == null || m_58901_()) return;
        BlockState current = m_58900_();
        if (current.m_60734_() instanceof AEBaseEntityBlock<?> block) {
            BlockState next = block.getBlockEntityBlockState(current, this);
            if (next != current) f_58857_.m_46597_(f_58858_, next);
        }
        f_58857_.m_7260_(f_58858_, current, m_58900_(), 3);
    }

    public void saveChanges() {
        m_6596_();
    }

    public boolean isClientSide() {
        return f_58857_ != null && f_58857_.m_5776_();
    }

    public BlockEntity getBlockEntity() {
        return this;
    }

    public void addAdditionalDrops(Level level, BlockPos pos, List<ItemStack> drops) {
    }

    public void m_6211_() { // clearContent
    }

    public Component m_7755_() { // getName
        if (m_8077_()) return m_7770_();
        Item item = getItemFromBlockEntity();
        return item == null ? Component.m_237119_() : new ItemStack(item).m_41611_();
    }

    public Component m_5446_() { // getDisplayName
        return m_7755_();
    }

    /**
     * Always false here, and getCustomName always gives null, so a renamed item's name is neither
     * kept nor shown; AE2's block entity stores such a custom name, saves it and returns it from
     * getName.
     */
    public boolean m_8077_() { // hasCustomName
        return false;
    }

    @Nullable
    public Component m_7770_() { // getCustomName
        return null;
    }
}
