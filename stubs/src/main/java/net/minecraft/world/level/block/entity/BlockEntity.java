// Stand-in for Minecraft's BlockEntity (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity implements ICapabilityProvider {
    private final BlockEntityType<?> f_58855_; // type
    @Nullable
    protected Level f_58857_; // level
    protected final BlockPos f_58858_; // worldPosition
    protected boolean f_58859_; // remove
    private BlockState f_58856_; // blockState

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.f_58855_ = type;
        this.f_58858_ = pos;
        this.f_58856_ = state;
    }

    @Nullable
    public Level m_58904_() { // getLevel
        return f_58857_;
    }

    public void m_142339_(Level level) { // setLevel
        this.f_58857_ = level;
    }

    public boolean m_58898_() { // hasLevel
        return f_58857_ != null;
    }

    public BlockPos m_58899_() { // getBlockPos
        return f_58858_;
    }

    public BlockState m_58900_() { // getBlockState
        return f_58856_;
    }

    public void m_155250_(BlockState state) { // setBlockState
        this.f_58856_ = state;
    }

    public BlockEntityType<?> m_58903_() { // getType
        return f_58855_;
    }

    public boolean m_58901_() { // isRemoved
        return f_58859_;
    }

    public void m_7651_() { // setRemoved
        f_58859_ = true;
        invalidateCaps();
    }

    public void m_6339_() { // clearRemoved
        f_58859_ = false;
    }

    /**
     * Does nothing here; Minecraft marks the chunk as needing a save and updates neighbouring
     * comparators when the level is set.
     */
    public void m_6596_() { // setChanged
    }

    public void m_142466_(CompoundTag tag) { // load
    }

    protected void m_183515_(CompoundTag tag) { // saveAdditional
    }

    public final CompoundTag m_187480_() { // saveWithoutMetadata
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { // getUpdateTag
        return new CompoundTag();
    }

    @Nullable
    public ClientboundBlockEntityDataPacket m_58483_() { // getUpdatePacket
        return null;
    }

    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) m_142466_(tag);
    }

    public void handleUpdateTag(CompoundTag tag) {
        m_142466_(tag);
    }

    public boolean m_7531_(int id, int param) { // triggerEvent
        return false;
    }

    public void onLoad() {
    }

    public void deserializeNBT(CompoundTag nbt) {
        m_142466_(nbt);
    }

    public CompoundTag serializeNBT() {
        // Omits the id and position; Forge's serializeNBT saves with full metadata, which adds
        // both.
        return m_187480_();
    }

    public void requestModelDataUpdate() {
    }

    public boolean hasCustomOutlineRendering(net.minecraft.world.entity.player.Player player) {
        return false;
    }

    public void invalidateCaps() {
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return LazyOptional.empty();
    }
}
