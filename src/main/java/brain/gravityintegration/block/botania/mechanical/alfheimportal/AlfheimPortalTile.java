/*
 * Runs the mechanical portal's elven trades. The tile stores mana through ManaReceiverBlockEntity
 * and opens once its store is full. While open, it spends 4 mana each tick and performs at most
 * one matching ElvenTradeRecipe per tick, taking from input slots 0-5 and putting into output slot
 * 6. The started flag is saved to NBT and synced to the menu. The seven slots are exposed on every
 * side through a SidedInvWrapper, with insertion limited by m_7013_ and extraction limited to slot
 * 6.
 */
package brain.gravityintegration.block.botania.mechanical.alfheimportal;

import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.RecipeHelper;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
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

import vazkii.botania.api.recipe.ElvenTradeRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class AlfheimPortalTile extends ManaReceiverBlockEntity implements MenuProvider, WorldlyContainer {
    /**
     * Slot indices 0 to 6, returned for every direction.
     */
    private static final int[] SLOTS = IntStream.range(0, 7).toArray();

    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null));
    public boolean started;
    private int startUseCooldown;

    public AlfheimPortalTile(BlockPos blockPos, BlockState state) {
        // Seven slots and a mana capacity of 1000000, the number the screen's closed tooltip also
        // shows.
        super(GIBlocks.MECHANICAL_ALFHEIM_PORTAL.getType(), blockPos, state, 7, 1000000);
    }

    /**
     * Returns the first elven trade recipe, in the recipe manager's order, whose ingredients
     * RecipeHelper.matchesFind locates in the first six slots, or null when none match.
     */
    private ElvenTradeRecipe getRecipe() {
        for (ElvenTradeRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.ELVEN_TRADE_TYPE)) {
            if (RecipeHelper.matchesFind(this, 6, recipe.m_7527_())) {
                return recipe;
            }
        }

        return null;
    }

    // opens once full, then uses 4 mana a tick and trades while open
    @Override
    public void tick() {
        // Nothing else runs on a tick where flushStuck over slot range 6 to 7 returns false.
        if (!flushStuck(this, 6, 7)) return;
        if (!started) {
            // Opening only records isFull(), so no mana is spent and no trade is made on the tick
            // the portal opens.
            started = isFull();
            return;
        }
        // With less than 4 mana the portal closes and stays closed until the store is full again.
        // For example, 3 mana left closes it, and partial refills do not reopen it.
        if (storageMana < 4) {
            started = false;
            return;
        }
        // The 4 mana is spent on every open tick, whether or not a recipe matches.
        storageMana -= 4;
        ElvenTradeRecipe recipe = getRecipe();
        if (recipe != null) {
            // Removes one item from each slot that RecipeHelper.find returns for the recipe's
            // ingredients within slots 0 to 5.
            for (int slot : RecipeHelper.find(this, 0, 6, recipe.m_7527_())) m_7407_(slot, 1);
            // Each output stack is passed through m_41777_ before being handed to output for slot
            // range 6 to 7.
            recipe.getOutputs().forEach(stack -> output(this, 6, 7, stack.m_41777_()));
        }
    }

    @Override
    public int m_6893_() {
        return 1;
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Only slots 0-5 accept items, and only items that match some ingredient of any elven
        // trade recipe. Slot 6 and any higher index reject everything.
        if (index < 6) {
            for (ElvenTradeRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.ELVEN_TRADE_TYPE)) {
                if (recipe.m_7527_().stream().anyMatch(ingredient -> ingredient.test(stack))) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void m_183515_(@NotNull CompoundTag compound) {
        super.m_183515_(compound);
        // Persisting started keeps an open portal open after a reload, instead of waiting for a
        // full store again.
        compound.m_128379_("started", started);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag compound) {
        super.m_142466_(compound);
        started = compound.m_128471_("started");
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new AlfheimPortalMenu(windowsId, inventory, this);
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item handler is served here, and every other capability goes to the parent.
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
        // Insertion from any side follows the same rule as m_7013_.
        return this.m_7013_(slotId, stack);
    }

    @Override
    public boolean m_7157_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Extraction is allowed only from output slot 6.
        return slotId == 6;
    }
}
