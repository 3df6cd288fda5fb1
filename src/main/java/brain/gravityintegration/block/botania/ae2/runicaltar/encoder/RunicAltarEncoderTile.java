/*
 * Encoder tile for runic altar patterns, built on the shared encoder base with a 16-slot input
 * grid and 10 display slots, matching the menu. It looks up a Botania rune recipe that matches the
 * input grid. When a pattern is built, its inputs are extended with livingrock and with the
 * recipe's mana cost as an AE2 mana stack.
 */
package brain.gravityintegration.block.botania.ae2.runicaltar.encoder;

import appbot.ae2.ManaKey;

import appeng.api.stacks.GenericStack;

import brain.gravityintegration.block.botania.ae2.BasicEncoderTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.recipe.RunicAltarRecipe;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class RunicAltarEncoderTile extends BasicEncoderTile<RunicAltarRecipe> {
    public RunicAltarEncoderTile(BlockPos blockPos, BlockState state) {
        super(GIBlocks.RUNIC_ALTAR_ENCODER.getType(), blockPos, state, 16, 10);
    }

    @Override
    public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
        // Only slot 0 accepts items, and only runic altar cores, so every other slot rejects input
        // through this check.
        return slotId == 0 && stack.m_150930_(GIItems.RUNIC_ALTAR_CORE.get());
    }

    @Override
    protected int getSkipItems() {
        // The value 2 matches the two entries that executeInject appends.
        return 2;
    }

    @Override
    protected RunicAltarRecipe getRecipe() {
        // Matches the input container against rune recipes through the level's recipe manager and
        // gives null when none fits, so callers must handle null.
        return this.f_58857_.m_7465_().m_44015_(BotaniaRecipeTypes.RUNE_TYPE, this.input, this.f_58857_).orElse(null);
    }

    // Adds the livingrock and the recipe's mana cost as extra pattern inputs
    @Override
    protected void executeInject(RunicAltarRecipe recipe, NonNullList<ItemStack> inputs) {
        inputs.add(new ItemStack(BotaniaBlocks.livingrock));
        // The mana amount is the recipe's own mana usage, wrapped into an item stack so it can sit
        // in the item list beside real items.
        inputs.add(GenericStack.wrapInItemStack(ManaKey.KEY, recipe.getManaUsage()));
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new RunicAltarEncoderMenu(windowsId, inventory, this);
    }
}
