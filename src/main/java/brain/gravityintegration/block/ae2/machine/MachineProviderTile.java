/*
 * A block entity for a machine that offers recipes to the AE2 grid. It owns a 45-slot pattern
 * inventory inside `MachineProviderLogic` and exposes it as a vanilla `Container` for
 * `MachineProviderMenu`. `loadPatterns` works in two modes. In auto mode it lists the storage's
 * shown patterns minus the `disabled` keys. In manual mode it lists the patterns matched from the
 * items placed in the slots. `auto` and `disabled` are saved in NBT, and `disabled` is also
 * written to and read from a byte stream. Slots accept items only in manual mode and only items
 * the storage accepts.
 */
package brain.gravityintegration.block.ae2.machine;

import appeng.api.config.Settings;
import appeng.api.config.YesNo;
import appeng.api.crafting.IPatternDetails;
import appeng.api.implementations.blockentities.PatternContainerGroup;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridNode;
import appeng.api.orientation.BlockOrientation;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.AEKey;
import appeng.api.util.IConfigManager;
import appeng.helpers.patternprovider.PatternProviderLogic;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.menu.locator.MenuLocator;

import brain.gravityintegration.block.ae2.machine.container.MachineProviderMenu;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MachineProviderTile extends AE2RecipeProviderTile implements PatternProviderLogicHost, MenuProvider, Container {

	/**
	 * Field initialisers run after the superclass constructor, so `getMainNode()` in the logic
	 * constructor can already use the node.
	 */
	private final MachineProviderLogic logic = new MachineProviderLogic(this, 45);

	/**
	 * Keys of storage patterns that auto mode leaves out.
	 */
	public final Set<ResourceLocation> disabled = new HashSet<>();

	private int rotation;

	/**
	 * True for a new block entity, but `loadTag` reads a missing `auto` tag as false.
	 */
	public boolean auto = true;

	public MachineProviderTile(BlockEntityType<?> tileEntityType, BlockPos pos, BlockState blockState) {
		super(tileEntityType, pos, blockState);

		// Turns off this provider's pattern access terminal setting.
		this.logic.getConfigManager().putSetting(Settings.PATTERN_ACCESS_TERMINAL, YesNo.NO);
	}

	public abstract MachineDataStorage getDataStorage();

	@Override
	public void m_6211_() {
		super.m_6211_();
		// Also empties the pattern inventory held by the logic.
		this.logic.clearContent();
	}

	// Auto: the machine's shown recipes that are not disabled; manual: the recipes of the placed patterns
	@Override
	protected List<IPatternDetails> loadPatterns() {
		MachineDataStorage storage = this.getDataStorage();
		List<IPatternDetails> patterns = new ArrayList<>();

		if (this.auto) {
			for (MachineDataPattern pattern : storage.getPatterns()) {
				if (!this.disabled.contains(pattern.getKey())) {
					patterns.add(pattern);
				}
			}
		} else {
			for (ItemStack stack : this.logic.getPatternInv()) {
				// Empty slots are skipped, and so are items that match no stored recipe, since
				// `find` returns null for them.
				IPatternDetails pattern = stack.m_41619_() ? null : storage.find(this.f_58857_, stack);
				if (pattern != null) {
					patterns.add(pattern);
				}
			}
		}

		return patterns;
	}

	@Override
	public void loadTag(CompoundTag data) {
		super.loadTag(data);
		this.auto = data.m_128471_("auto");
		this.disabled.clear();
		// Each key is stored as a tag name in the `disabled` compound; only the names are read
		// back.
		data.m_128469_("disabled").m_128431_().forEach(key -> this.disabled.add(new ResourceLocation(key)));
	}

	@Override
	public void m_183515_(CompoundTag data) {
		super.m_183515_(data);
		data.m_128379_("auto", this.auto);
		CompoundTag disabled = new CompoundTag();
		this.disabled.forEach(key -> disabled.m_128379_(key.toString(), true));
		data.m_128365_("disabled", disabled);
	}

	protected void writeToStream(FriendlyByteBuf data) {
		// Writes a varint count followed by each key, in the order `readFromStream` reads them.
		data.m_130130_(this.disabled.size());
		this.disabled.forEach(data::m_130085_);
	}

	protected boolean readFromStream(FriendlyByteBuf data) {
		this.disabled.clear();

		for (int i = (data.m_130242_()); i > 0; i--) {
			this.disabled.add(data.m_130281_());
		}

		return true;
	}

	@Override
	public int getPatternPriority() {
		return 1000;
	}

	@Override
	public Set<AEKey> getEmitableItems() {
		return super.getEmitableItems();
	}

	@Override
	public boolean isProcessing() {
		return true;
	}

	@Override
	public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
		return new MachineProviderMenu(windowsId, inventory, this);
	}

	@Override
	public int m_6643_() {
		return this.logic.getPatternInv().size();
	}

	@Override
	public boolean m_7983_() {
		// Always reports as not empty.
		return false;
	}

	@Override
	public @NotNull ItemStack m_8020_(int slotId) {
		return this.logic.getPatternInv().getStackInSlot(slotId);
	}

	@Override
	public @NotNull ItemStack m_7407_(int slotId, int amount) {
		return this.logic.getPatternInv().extractItem(slotId, amount, false);
	}

	@Override
	public @NotNull ItemStack m_8016_(int slotId) {
		ItemStack stack = this.m_8020_(slotId);
		// Clears the slot directly after reading it, so the returned stack is whatever was there.
		this.logic.getPatternInv().setItemDirect(slotId, ItemStack.f_41583_);

		return stack;
	}

	@Override
	public void m_6836_(int slotId, @NotNull ItemStack stack) {
		this.logic.getPatternInv().setItemDirect(slotId, stack);
	}

	@Override
	public int m_6893_() {
		// Each slot holds at most one item.
		return 1;
	}

	@Override
	public boolean m_6542_(@NotNull Player player) {
		// Usable while the block entity is not removed and the player is within 8 blocks of its
		// centre (64 is the squared distance).
		return !this.m_58901_() && player.m_20238_(this.f_58858_.m_252807_()) <= 64;
	}

	@Override
	public void m_5856_(Player player) {
		Container.super.m_5856_(player);
	}

	@Override
	public void m_5785_(Player player) {
		Container.super.m_5785_(player);
	}

	@Override
	public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
		// In auto mode every slot refuses items. Otherwise `accept` decides, and it may write the
		// `type` tag into the stack.
		return !this.auto && this.getDataStorage().accept(this.f_58857_, stack);
	}

	@Override
	public boolean m_271862_(Container container, int p_275593_, ItemStack p_275162_) {
		return Container.super.m_271862_(container, p_275593_, p_275162_);
	}

	@Override
	public int m_18947_(Item item) {
		return Container.super.m_18947_(item);
	}

	@Override
	public boolean m_18949_(Set<Item> items) {
		return Container.super.m_18949_(items);
	}

	@Override
	public boolean m_216874_(Predicate<ItemStack> predicate) {
		return Container.super.m_216874_(predicate);
	}

	public boolean isOnlyAuto() {
		return false;
	}

	@Override
	public PatternProviderLogic getLogic() {
		return this.logic;
	}

	@Override
	public InternalInventory getTerminalPatternInventory() {
		return this.logic.getPatternInv();
	}

	@Override
	public long getTerminalSortOrder() {
		return PatternProviderLogicHost.super.getTerminalSortOrder();
	}

	@Override
	public PatternContainerGroup getTerminalGroup() {
		return PatternProviderLogicHost.super.getTerminalGroup();
	}

	@Override
	public EnumSet<Direction> getTargets() {
		// There are no target sides, so the logic has no neighbour to push to.
		return EnumSet.noneOf(Direction.class);
	}

	@Override
	public BlockEntity getBlockEntity() {
		return this;
	}

	@Override
	public IConfigManager getConfigManager() {
		return this.logic.getConfigManager();
	}

	@Override
	public void openMenu(Player player, MenuLocator locator) {
		PatternProviderLogicHost.super.openMenu(player, locator);
	}

	@Override
	public @Nullable IGrid getGrid() {
		return PatternProviderLogicHost.super.getGrid();
	}

	@Override
	public AEItemKey getTerminalIcon() {
		// The terminal shows the main menu icon as an item key.
		return AEItemKey.of(this.getMainMenuIcon());
	}

	@Override
	public boolean isVisibleInTerminal() {
		return PatternProviderLogicHost.super.isVisibleInTerminal();
	}

	@Override
	public Set<Direction> getGridConnectableSides(BlockOrientation orientation) {
		return super.getGridConnectableSides(orientation);
	}

	@Override
	public @Nullable IGridNode getGridNode() {
		return super.getGridNode();
	}

	@Override
	public IGridNode getGridNode(Direction dir) {
		return super.getGridNode(dir);
	}

	@Override
	public boolean ifGridPresent(Consumer<IGrid> action) {
		return super.ifGridPresent(action);
	}

	@Override
	public IGridNode getActionableNode() {
		return super.getActionableNode();
	}

	@Override
	public void setOwner(Player owner) {
		super.setOwner(owner);
	}

	@Override
	public boolean m_8077_() {
		return super.m_8077_();
	}

	@Override
	public Component m_5446_() {
		return super.m_5446_();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		super.deserializeNBT(nbt);
	}

	@Override
	public CompoundTag serializeNBT() {
		return super.serializeNBT();
	}

	@Override
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
		super.onDataPacket(net, pkt);
	}

	@Override
	public void handleUpdateTag(CompoundTag tag) {
		super.handleUpdateTag(tag);
	}

	@Override
	public void onLoad() {
		super.onLoad();
	}

	@Override
	public void requestModelDataUpdate() {
		super.requestModelDataUpdate();
	}

	@Override
	public boolean hasCustomOutlineRendering(Player player) {
		return super.hasCustomOutlineRendering(player);
	}

	@Override
	public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap) {
		return super.getCapability(cap);
	}
}
