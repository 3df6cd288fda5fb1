/*
 * Menu of the extreme pattern terminal part. It shows the part's 81 grid slots, the read-only
 * recipe result, and the blank and encoded pattern slots, followed by the player inventory. The
 * two client actions, "encode" and "fillGrid", run on the server. There, encode writes the grid,
 * recipe and result into a new pattern item. fillGrid replaces the grid from a byte buffer of 81
 * item stacks.
 */
package brain.gravityintegration.block.ae2.extreme.pattern_terminal;

import appeng.blockentity.networking.CableBusBlockEntity;
import appeng.menu.AEBaseMenu;
import appeng.menu.SlotSemantics;
import appeng.menu.slot.AppEngSlot;
import appeng.menu.slot.FakeSlot;
import appeng.menu.slot.RestrictedInputSlot;

import brain.gravityintegration.block.ae2.extreme.ExtremeCraftingPattern;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.init.GIMenuTypes;

import committee.nova.mods.avaritia.common.crafting.recipe.ExtremeCraftingRecipe;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ExtremeEncodingMenu extends AEBaseMenu {

    private final ExtremeEncodingPart part;

    public ExtremeEncodingMenu(int id, Inventory playerInv, FriendlyByteBuf buf) {
        // Client-side constructor: reads the block position and then the side, the order
        // ExtremeEncodingPart.onPartActivate writes them, and takes the part on that side of the
        // cable bus at that position.
        this(id, playerInv, (ExtremeEncodingPart) ((CableBusBlockEntity) playerInv.f_35978_.m_9236_().m_7702_(buf.m_130135_())).getPart(buf.m_130066_(Direction.class)));
    }

    public ExtremeEncodingMenu(int id, Inventory playerInv, ExtremeEncodingPart part) {
        super(GIMenuTypes.EXTREME_ENCODING_TERMINAL.get(), id, playerInv, part);
        this.part = part;
        for (int i = 0; i < 81; i++) {
            // The grid uses FakeSlots over part.grid, whose slots hold at most one item each.
            this.addSlot(new FakeSlot(part.grid, i), SlotSemantics.CRAFTING_GRID);
        }
        // Both overrides return false, so players can neither place a stack into the result slot
        // nor take one out of it.
        this.addSlot(new AppEngSlot(part.output, 0) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player player) {
                return false;
            }
        }, SlotSemantics.CRAFTING_RESULT);
        this.addSlot(new RestrictedInputSlot(RestrictedInputSlot.PlacableItemType.BLANK_PATTERN, part.blankPattern, 0), SlotSemantics.BLANK_PATTERN);
        this.addSlot(new RestrictedInputSlot(RestrictedInputSlot.PlacableItemType.ENCODED_PATTERN, part.encodedPattern, 0), SlotSemantics.ENCODED_PATTERN);
        this.createPlayerInventorySlots(playerInv);

        // Registering the actions lets the server run encode and fillGrid when a client sends them
        // by name.
        registerClientAction("encode", Boolean.class, b -> encode());
        registerClientAction("fillGrid", byte[].class, this::fillGrid);
    }

    // a blank pattern becomes the extreme pattern of the recipe the grid holds; an encoded one is overwritten
    public void encode() {
        if (isClientSide()) {
            sendClientAction("encode", true);
            return;
        }
        ExtremeCraftingRecipe recipe = part.getRecipe();
        // The recipe is checked first, so no blank pattern is used up for a grid that matches
        // nothing.
        if (recipe == null) return;
        if (part.encodedPattern.getStackInSlot(0).m_41619_()) {
            // A blank is consumed only when the encoded slot is empty; with neither a blank nor an
            // encoded pattern, nothing is written.
            if (part.blankPattern.extractItem(0, 1, false).m_41619_()) return;
        }
        ItemStack[] inputs = new ItemStack[81];
        for (int i = 0; i < 81; i++) inputs[i] = part.grid.getStackInSlot(i);
        ItemStack pattern = new ItemStack(GIItems.EXTREME_PATTERN.get());
        // The pattern's tag receives the recipe, all 81 grid stacks and the current result stack.
        ExtremeCraftingPattern.encode(pattern.m_41784_(), recipe, inputs, part.output.getStackInSlot(0));
        part.encodedPattern.setItemDirect(0, pattern);
    }

    // the 81 stacks of a recipe for the grid, written as items into a buffer (the client sends it on)
    public void fillGrid(List<ItemStack> stacks) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Stacks are written in list order; the server reads 81 back in the same order, so the
        // i-th stack lands in grid slot i.
        stacks.forEach(buf::m_130055_);
        byte[] data = new byte[buf.readableBytes()];
        buf.readBytes(data);
        fillGrid(data);
    }

    private void fillGrid(byte[] data) {
        if (isClientSide()) {
            // On the client, the raw bytes are forwarded and the server rebuilds the stacks.
            sendClientAction("fillGrid", data);
            return;
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeBytes(data);
        // Each read overwrites grid slot i, so the whole grid is replaced in one pass.
        for (int i = 0; i < 81; i++) part.grid.setItemDirect(i, buf.m_130267_());
    }
}
