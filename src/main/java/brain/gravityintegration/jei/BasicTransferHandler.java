/*
 * A base for JEI transfer handlers that do not move items on the client. On a real transfer they
 * send stacks built by a subclass to the server in a JeiTransferPacket. Subclasses supply only
 * getInputs, and transferRecipe is final, so every handler shares the same send-and-return-null
 * flow and the same cosmetic tooltip when JEI is only checking.
 */
package brain.gravityintegration.jei;

import appeng.integration.modules.jei.JEIPlugin;
import appeng.integration.modules.jei.transfer.AbstractTransferHandler;
import appeng.integration.modules.jeirei.TransferHelper;

import brain.gravityexpansion.GravityExpansion;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasicTransferHandler<C extends AbstractContainerMenu, R> extends AbstractTransferHandler implements IRecipeTransferHandler<C, R> {
    /**
     * Called only when doTransfer is true, and the list is sent as it is, so its order and size
     * are exactly what the server receives.
     */
    public abstract NonNullList<ItemStack> getInputs(@NotNull C menu, @NotNull R recipeBase);

    @Override
    public final @Nullable IRecipeTransferError transferRecipe(@NotNull C menu, @NotNull R recipeBase, @NotNull IRecipeSlotsView slotsView, @NotNull Player player, boolean maxTransfer, boolean doTransfer) {
        if (doTransfer) {
            GravityExpansion.sendToServer(new JeiTransferPacket(getInputs(menu, recipeBase)));
            return null;
        }
        // When JEI is only checking the recipe, a cosmetic error with no highlighted slots is
        // returned, so the button stays usable and shows the encoding tooltip.
        return new ErrorRenderer(List.of());
    }

    private record ErrorRenderer(List<IRecipeSlotView> craftableSlots) implements IRecipeTransferError {

        @NotNull
        @Override
        public Type getType() {
            return Type.COSMETIC;
        }

        @Override
        public int getButtonHighlightColor() {
            return 0;
        }

        @Override
        public void showError(GuiGraphics guiGraphics, int mouseX, int mouseY, @NotNull IRecipeSlotsView recipeSlotsView, int recipeX, int recipeY) {
            // The push, the translate to the recipe's origin and the matching pop make slot
            // highlights relative to the recipe and keep the offset from leaking into later
            // drawing.
            PoseStack poseStack = guiGraphics.m_280168_();
            poseStack.m_85836_();
            poseStack.m_252880_(recipeX, recipeY, 0.0F);

            for (IRecipeSlotView slot : craftableSlots) {
                slot.drawHighlight(guiGraphics, 0x400000FF);
            }

            poseStack.m_85849_();

            // This is drawn after the pop at raw mouse coordinates. With the empty slot list from
            // transferRecipe, the tooltip is built with false.
            JEIPlugin.drawHoveringText(guiGraphics, TransferHelper.createEncodingTooltip(!craftableSlots.isEmpty()), mouseX, mouseY);
        }
    }
}
