/*
 * Crafts Botania petal apothecary recipes mechanically: petals in slots 0-15, a reagent in slot 16
 * and water in an 8000 mB tank yield the recipe result in output slots 17-20. Each tick that
 * flushStuck allows, it finds the first matching recipe and checks the reagent and 1000 mB of
 * water. It then counts progress up to 100 before consuming one item per matched slot, one reagent
 * and 1000 mB. Items and fluid are exposed through Forge capabilities on every side, and the tank
 * is saved to NBT alongside the parent's data.
 */
package brain.gravityintegration.block.botania.mechanical.apothecary;

import brain.gravityintegration.block.botania.StuckBlockEntity;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.RecipeHelper;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.recipe.PetalApothecaryRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class ApothecaryTile extends StuckBlockEntity implements MenuProvider, WorldlyContainer {
    /**
     * Slot indices 0 to 20, returned for every direction.
     */
    private static final int[] SLOTS = IntStream.range(0, 21).toArray();

    public final FluidTank fluidTank = new FluidTank(8000);

    /**
     * The item handler caps petal slots 0-15 at one item and slots 16-20 at 64.
     */
    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null) {
        @Override
        public int getSlotLimit(int slot) {
            return slot < 16 ? 1 : 64;
        }
    });
    /**
     * The tank itself is exposed as the fluid handler, so any fluid it accepts can be piped in,
     * but tick only crafts when it can drain water.
     */
    private final LazyOptional<IFluidHandler> fluidOptional = LazyOptional.of(() -> fluidTank);

    public ApothecaryTile(BlockPos blockPos, BlockState state) {
        super(GIBlocks.MECHANICAL_APOTHECARY.getType(), blockPos, state, 21);
    }

    /**
     * Returns the first petal recipe whose ingredients RecipeHelper.matchesFind locates in slots
     * 0-15, or null when none match.
     */
    private PetalApothecaryRecipe getRecipe() {
        for (PetalApothecaryRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.PETAL_TYPE)) {
            if (RecipeHelper.matchesFind(this, 16, recipe.m_7527_())) {
                return recipe;
            }
        }

        return null;
    }

    // petals, the reagent and a bucket of water make the flower
    @Override
    public void tick() {
        // Nothing else runs on a tick where flushStuck over slots 17 to 21 returns false.
        if (!flushStuck(this, 17, 21)) return;
        PetalApothecaryRecipe recipe = getRecipe();
        // Any failed condition resets progress to 0, so a craft needs 100 consecutive valid ticks.
        // For example, 999 mB of water, or a tank holding another fluid, drains less than 1000 in
        // the simulation and resets it.
        if (recipe == null || !recipe.getReagent().test(m_8020_(16))
                || fluidTank.drain(new FluidStack(Fluids.f_76193_, 1000), IFluidHandler.FluidAction.SIMULATE).getAmount() < 1000) {
            progress = 0;
            return;
        }
        // progress is incremented before the check, so the craft fires on the 100th valid tick.
        if (++progress >= 100) {
            for (int slot : RecipeHelper.find(this, 0, 16, recipe.m_7527_())) m_7407_(slot, 1);
            m_7407_(16, 1);
            // Drains 1000 mB of whatever the tank holds, which the simulation above has already
            // confirmed is water.
            fluidTank.drain(1000, IFluidHandler.FluidAction.EXECUTE);
            // The result goes into output slots 17-20 only after the inputs, reagent and water
            // have been consumed.
            output(this, 17, 21, recipe.m_8043_(RegistryAccess.f_243945_).m_41777_());
            progress = 0;
        }
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Slot 16 accepts only items that are the reagent of some petal recipe. Slots 0-15 accept
        // anything, and slots 17-20 accept nothing.
        if (index == 16) {
            for (PetalApothecaryRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.PETAL_TYPE)) {
                if (recipe.getReagent().test(stack)) return true;
            }

            return false;
        }

        return index < 17;
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new ApothecaryMenu(windowsId, inventory, this);
    }

    @Override
    public void m_183515_(@NotNull CompoundTag compound) {
        super.m_183515_(compound);
        // The tank is written into the same compound as the parent's data and read back in
        // m_142466_.
        fluidTank.writeToNBT(compound);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag compound) {
        super.m_142466_(compound);
        fluidTank.readFromNBT(compound);
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Serves the item and fluid handlers on every side, including a null side, and passes
        // other capabilities to the parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return this.optional.cast();
        } else if (cap == ForgeCapabilities.FLUID_HANDLER) {
            return fluidOptional.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        // Both lazy handlers are invalidated along with the parent's capabilities.
        super.invalidateCaps();
        optional.invalidate();
        fluidOptional.invalidate();
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        return SLOTS;
    }

    @Override
    public boolean m_7155_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        return this.m_7013_(slotId, stack);
    }

    @Override
    public boolean m_7157_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Extraction is allowed only from output slots 17-20.
        return slotId >= 17;
    }
}
