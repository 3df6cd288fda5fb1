/*
 * Runs the mechanical brewery. On each tick it looks for a Botania brewery recipe whose
 * ingredients match slots 1 to 6 and spends mana through the inherited mana store. Once progress
 * reaches 100, it turns one vial or flask from slot 0 and one of each ingredient into a brew in
 * output slot 7. All eight slots are exposed to automation through a single item handler that
 * ignores the side, with insertion limited to empty input slots and extraction to the output.
 */
package brain.gravityintegration.block.botania.mechanical.brewery;

import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.RecipeHelper;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

import vazkii.botania.api.recipe.BotanicalBreweryRecipe;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;
import vazkii.botania.common.item.BotaniaItems;

public class BreweryTile extends ManaReceiverBlockEntity implements MenuProvider, WorldlyContainer {

    /**
     * Every slot index, 0 to 7, returned for every face.
     */
    private static final int[] SLOTS = IntStream.range(0, 8).toArray();
    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null));

    public BreweryTile(BlockPos blockPos, BlockState state) {
        super(GIBlocks.MECHANICAL_BREWERY_STAND.getType(), blockPos, state, 8, 100000);
    }

    private BotanicalBreweryRecipe getRecipe() {
        // Returns the first brewery recipe in the level's recipe list whose ingredients the helper
        // finds in slots 1 up to 7; with no match it returns null.
        for (BotanicalBreweryRecipe recipe : this.f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.BREW_TYPE))
            if (RecipeHelper.matches(this, 1, 7, recipe.m_7527_()))
                return recipe;

        return null;
    }

    // slot 0's vial or flask takes the brew of slots 1-6
    @Override
    public void tick() {
        // Stops the tick while flushStuck reports that the output range, slot 7, cannot be
        // cleared.
        if (!flushStuck(this, 7, 8)) return;
        // An empty vial slot means no recipe is looked up, which resets progress so a
        // half-finished brew starts over.
        BotanicalBreweryRecipe recipe = m_8020_(0).m_41619_() ? null : getRecipe();
        if (recipe == null) {
            progress = 0;
            return;
        }
        // useMana is called on every tick that has a recipe, before progress is checked; the brew
        // is produced only when it returns true and progress has reached 100.
        if (useMana(recipe.getManaUsage()) && progress >= 100) {
            // One vial or flask is removed from slot 0 and passed to the recipe to build the brew,
            // then one item is removed from each ingredient slot 1 to 6.
            ItemStack brew = recipe.getOutput(m_7407_(0, 1));
            for (int i = 1; i < 7; i++) m_7407_(i, 1);
            output(this, 7, 8, brew);
            progress = 0;
        }
    }

    // Slot 0 accepts only vials and flasks; the other slots accept anything but them
    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Parses as (index == 0) == isVialOrFlask: a flask in slot 0 gives true == true and is
        // accepted, a flask in slot 3 gives false == true and is refused, and empty stacks are
        // always refused.
        return !stack.m_41619_() && index == 0 == (stack.m_41720_() == BotaniaItems.vial || stack.m_41720_() == BotaniaItems.flask);
    }

    @NotNull
    @Override
    public Component m_5446_() {
        return Component.m_237119_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new BreweryMenu(windowsId, inventory, this);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) return this.optional.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        return SLOTS;
    }

    @Override
    public boolean m_7155_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        // With the eight slots given to the superclass, this allows slots 0 to 6, and only when
        // the slot is empty and accepts the item.
        return slotId < (this.m_6643_() - 1) && this.m_8020_(slotId).m_41619_() && this.m_7013_(slotId, stack);
    }

    @Override
    public boolean m_7157_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        return slotId == 7;
    }

    @Override
    public int m_6893_() {
        // Caps every slot at one item, so each ingredient slot holds exactly what one brew
        // consumes.
        return 1;
    }
}
