/*
 * Encoder tile for Botania elven trade recipes. The five input stacks are matched against the
 * world's elven trade recipes, and the first recipe that matches supplies its first output item to
 * the shared encoder base. Only tile slot 0 accepts an item, and only the portal core.
 */
package brain.gravityintegration.block.botania.ae2.alfheimportal.encoder;

import brain.gravityintegration.block.botania.ae2.BasicEncoderTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.recipe.ElvenTradeRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class AlfheimPortalEncoderTile extends BasicEncoderTile<ElvenTradeRecipe> {
    public AlfheimPortalEncoderTile(BlockPos blockPos, BlockState state) {
        // 5 and 25 match the menu's five fake input slots and its 5 by 5 display grid.
        super(GIBlocks.ALFHEIM_PORTAL_ENCODER.getType(), blockPos, state, 5, 25);
    }

    @Override
    public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
        return slotId == 0 && stack.m_150930_(GIItems.ALFHEIM_PORTAL_CORE.get());
    }

    @Override
    protected int getSkipItems() {
        return 0;
    }

    @Nullable
    @Override
    protected ElvenTradeRecipe getRecipe() {
        // Empty slots are dropped before matching, so stacks in slots 0 and 3 give a two-item
        // list.
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < input.m_6643_(); i++) {
            ItemStack s = input.m_8020_(i);
            if (!s.m_41619_()) stacks.add(s);
        }
        // Recipes are tried in the recipe manager's order; the first match wins, and null means
        // none matched.
        for (ElvenTradeRecipe recipe : this.f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.ELVEN_TRADE_TYPE)) {
            if (recipe.match(stacks).isPresent()) return recipe;
        }
        return null;
    }

    @Override
    protected ItemStack executeOutput(ElvenTradeRecipe recipe) {
        return recipe.getOutputs().get(0);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inv, @NotNull Player player) {
        return new AlfheimPortalEncoderMenu(windowsId, inv, this);
    }
}
