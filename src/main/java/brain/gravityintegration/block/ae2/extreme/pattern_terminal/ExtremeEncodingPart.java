/*
 * A cable-bus part that holds the state behind the extreme pattern terminal: the 9x9 grid, the
 * computed result and the two pattern slots. When the grid changes, onChangeInventory looks up a
 * matching avaritia extreme crafting recipe and puts its result into the output slot, or empties
 * that slot. Activating the part opens ExtremeEncodingMenu from the server, sending the block
 * position and side so the client-side menu can find this part. All four inventories are saved
 * under their own NBT keys.
 */
package brain.gravityintegration.block.ae2.extreme.pattern_terminal;

import appeng.api.inventories.InternalInventory;
import appeng.items.parts.PartItem;
import appeng.items.parts.PartModels;
import appeng.parts.AEBasePart;
import appeng.util.inv.AppEngInternalInventory;
import appeng.util.inv.InternalInventoryHost;

import committee.nova.mods.avaritia.common.crafting.recipe.ExtremeCraftingRecipe;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class ExtremeEncodingPart extends AEBasePart implements MenuProvider, InternalInventoryHost {

    @PartModels
    public static final ResourceLocation MODEL = new ResourceLocation("gravityintegration", "part/extreme_pattern_terminal");

    /**
     * Third argument limits each grid slot to one item.
     */
    final AppEngInternalInventory grid = new AppEngInternalInventory(this, 81, 1);
    final AppEngInternalInventory output = new AppEngInternalInventory(this, 1);
    final AppEngInternalInventory blankPattern = new AppEngInternalInventory(this, 1);
    final AppEngInternalInventory encodedPattern = new AppEngInternalInventory(this, 1);

    public ExtremeEncodingPart(PartItem<?> partItem) {
        super(partItem);
    }

    public static Item create() {
        return new PartItem<>(new Item.Properties(), ExtremeEncodingPart.class, ExtremeEncodingPart::new);
    }

    @Nullable
    public ExtremeCraftingRecipe getRecipe() {
        // Returns the first extreme crafting recipe the grid, seen as a container, matches, or
        // null when there is none.
        return getLevel().m_7465_().m_44015_(ExtremeCraftingRecipe.TYPE, grid.toContainer(), getLevel()).orElse(null);
    }

    @Override
    public boolean onPartActivate(Player player, InteractionHand hand, Vec3 pos) {
        // The screen is opened only from the server side, and the method returns true on both
        // sides so the activation is consumed.
        if (!getLevel().m_5776_()) {
            // Writes the position and then the side; ExtremeEncodingMenu's byte-buffer constructor
            // reads them in this order.
            NetworkHooks.openScreen((ServerPlayer) player, this, buf -> buf.m_130064_(getBlockEntity().m_58899_()).m_130068_(getSide()));
        }
        return true;
    }

    @Override
    public void saveChanges() {
        // Marks the host block entity as changed so the part's inventories are saved with it.
        getBlockEntity().m_6596_();
    }

    @Override
    public void onChangeInventory(InternalInventory inv, int slot) {
        // Only grid changes recompute the result; changes to output, blank or encoded slots leave
        // it alone.
        if (inv == grid) {
            ExtremeCraftingRecipe recipe = getRecipe();
            output.setItemDirect(0, recipe == null ? ItemStack.f_41583_ : recipe.m_8043_(RegistryAccess.f_243945_));
        }
    }

    @Override
    public void addAdditionalDrops(List<ItemStack> drops, boolean wrenched) {
        // Only the two pattern slots go into the drops; grid and output contents are not added
        // here.
        for (ItemStack stack : blankPattern) drops.add(stack);
        for (ItemStack stack : encodedPattern) drops.add(stack);
    }

    @Override
    public void readFromNBT(CompoundTag data) {
        // Keys match those used in writeToNBT.
        grid.readFromNBT(data, "grid");
        output.readFromNBT(data, "output");
        blankPattern.readFromNBT(data, "blankPattern");
        encodedPattern.readFromNBT(data, "encodedPattern");
    }

    @Override
    public void writeToNBT(CompoundTag data) {
        grid.writeToNBT(data, "grid");
        output.writeToNBT(data, "output");
        blankPattern.writeToNBT(data, "blankPattern");
        encodedPattern.writeToNBT(data, "encodedPattern");
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("item.gravityintegration.extreme_pattern_terminal");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new ExtremeEncodingMenu(id, inventory, this);
    }
}
