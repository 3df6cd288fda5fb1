/*
 * Encoder tile that writes Botania mana infusion recipes as patterns onto a mana pool core.
 * getRecipe finds a recipe from the item in input slot 0 and the catalyst block in input slot 1.
 * executeInject replaces the catalyst with the recipe's mana cost as an ME mana stack.
 * encodeInject tags the pattern "alchemy" or "conjuration" when its catalyst accepts one of those
 * blocks, and MEManaPoolTile reads that tag to decide which upgrade enables the pattern.
 */
package brain.gravityintegration.block.botania.ae2.manapool.encoder;

import appbot.ae2.ManaKey;

import appeng.api.stacks.GenericStack;

import brain.gravityintegration.block.botania.ae2.BasicEncoderTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.misc.ae2.PatternCoreItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.recipe.ManaInfusionRecipe;
import vazkii.botania.api.recipe.StateIngredient;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class ManaPoolEncoderTile extends BasicEncoderTile<ManaInfusionRecipe> {
    public ManaPoolEncoderTile(BlockPos blockPos, BlockState state) {
        // 21 matches the 7x3 display grid in the menu.
        super(GIBlocks.MANA_POOL_ENCODER.getType(), blockPos, state, 2, 21);
    }

    @Override
    public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
        // Only slot 0 of the tile's own inventory accepts anything, and only a mana pool core.
        return slotId == 0 && stack.m_150930_(GIItems.MANA_POOL_CORE.get());
    }

    @Override
    protected ManaInfusionRecipe getRecipe() {
        ItemStack input = this.input.m_8020_(0);
        // The second input counts as a catalyst only if it is a block item. Its block's default
        // state is what gets tested.
        BlockState blockState = this.input.m_8020_(1).m_41720_() instanceof BlockItem blockItem ? blockItem.m_40614_().m_49966_() : null;
        for (ManaInfusionRecipe recipe : this.f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.MANA_INFUSION_TYPE)) {
            // The catalyst has to match in both directions: with no block, only recipes without a
            // catalyst qualify, and with a block, the recipe needs a catalyst that accepts it. For
            // example, a stone block in slot 1 skips every recipe that has no catalyst.
            if (blockState == null ? recipe.getRecipeCatalyst() != null : (recipe.getRecipeCatalyst() == null || !recipe.getRecipeCatalyst().test(blockState))) {
                continue;
            }
            // The first matching recipe in iteration order is returned, and null is returned when
            // none match.
            if (recipe.matches(input)) {
                return recipe;
            }
        }
        return null;
    }

    @Override
    protected void executeInject(ManaInfusionRecipe recipe, NonNullList<ItemStack> inputs) {
        // The catalyst entry, if present, is removed, leaving the item input followed by the mana
        // cost.
        if (inputs.size() == 2) {
            inputs.remove(1);
        }
        // The mana cost is added as a stack of the ME mana key whose amount is the recipe's mana
        // consumption.
        inputs.add(GenericStack.wrapInItemStack(ManaKey.KEY, recipe.getManaToConsume()));
    }

    @Override
    protected void encodeInject(ManaInfusionRecipe recipe, ItemStack stack, NonNullList<ItemStack> inputs, ItemStack output, int shift) {
        PatternCoreItem.encodeInject(stack, inputs, output, shift, compoundTag -> {
            // Recipes with no catalyst, or with one that accepts neither block, get no type, so
            // the crafter offers them whatever upgrade is installed.
            StateIngredient ingredient = recipe.getRecipeCatalyst();
            if (ingredient != null) {
                // Alchemy is checked first, so a catalyst that accepts both blocks is tagged
                // "alchemy".
                if (ingredient.test(BotaniaBlocks.alchemyCatalyst.m_49966_())) {
                    compoundTag.m_128359_("type", "alchemy");
                } else if (ingredient.test(BotaniaBlocks.conjurationCatalyst.m_49966_())) {
                    compoundTag.m_128359_("type", "conjuration");
                }
            }
        });
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new ManaPoolEncoderMenu(windowsId, inventory, this);
    }
}
