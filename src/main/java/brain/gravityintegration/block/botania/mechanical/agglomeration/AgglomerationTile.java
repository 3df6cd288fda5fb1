/*
 * Crafts Botania terrestrial agglomeration recipes with mana: slots 0-2 take mana steel, mana
 * pearl and mana diamond, and slot 3 holds the result. Each tick it first checks the output with
 * flushStuck, then finds the first recipe matching the inputs and spends mana through useMana.
 * Once progress reaches 100 it takes one of each input and places a copy of the result in slot 3.
 * Automation can insert only valid inputs into slots 0-2 and extract only from slot 3.
 */
package brain.gravityintegration.block.botania.mechanical.agglomeration;

import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.RecipeHelper;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.recipe.TerrestrialAgglomerationRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;
import vazkii.botania.common.item.BotaniaItems;

public class AgglomerationTile extends ManaReceiverBlockEntity implements MenuProvider, WorldlyContainer {
    /**
     * Indices 0-3, returned for every face.
     */
    private static final int[] SLOTS = IntStream.range(0, 4).toArray();
    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null));

    public AgglomerationTile(BlockPos blockPos, BlockState state) {
        super(GIBlocks.MECHANICAL_AGGLOMERATION_PLATE.getType(), blockPos, state, 4, 10_000_000);
    }

    private TerrestrialAgglomerationRecipe getRecipe() {
        // The first recipe that RecipeHelper.matches accepts for this tile, with 3 and its
        // ingredients, wins; null means none matched.
        for (TerrestrialAgglomerationRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.TERRA_PLATE_TYPE))
            if (RecipeHelper.matches(this, 3, recipe.m_7527_()))
                return recipe;

        return null;
    }

    @Override
    public void tick() {
        // Ends the tick whenever flushStuck returns false, before any recipe lookup or progress
        // reset.
        if (!flushStuck(this, 3, 4)) return;
        TerrestrialAgglomerationRecipe recipe = getRecipe();
        if (recipe == null) {
            // Progress is cleared as soon as the inputs stop matching, so a partly done craft
            // restarts from 0.
            progress = 0;
            return;
        }
        // useMana is evaluated before the progress test, so it runs on every tick a recipe
        // matches, not only on the finishing tick.
        if (useMana(recipe.getMana()) && progress >= 100) {
            for (int i = 0; i < 3; i++) m_7407_(i, 1);
            // The result is copied so the stack placed in the slot is not the recipe's own.
            output(this, 3, 4, recipe.m_8043_(RegistryAccess.f_243945_).m_41777_());
            progress = 0;
        }
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        if (index == 0) {
            // Each input slot takes one item kind, and slot 3 accepts nothing here, so it cannot
            // be filled by placement.
            return stack.m_150930_(BotaniaItems.manaSteel);
        }

        if (index == 1) {
            return stack.m_150930_(BotaniaItems.manaPearl);
        }

        if (index == 2) {
            return stack.m_150930_(BotaniaItems.manaDiamond);
        }

        return false;
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new AgglomerationMenu(windowsId, inventory, this);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return optional.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        return SLOTS;
    }

    @Override
    public boolean m_7155_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Insertion through a face also applies the per-slot item checks.
        return slotId < 3 && m_7013_(slotId, stack);
    }

    @Override
    public boolean m_7157_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Only the result slot can be pulled out.
        return slotId == 3;
    }
}
