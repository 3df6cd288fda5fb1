/*
 * Runs the mechanical mana pool. On each tick it finds the first Botania mana infusion recipe that
 * matches both the block in catalyst slot 1 and the item in input slot 0. It then pays that
 * recipe's mana from the inherited store, consumes one input item and puts a copy of the result
 * into output slot 2. Crafting is instant, at most one item per tick, with no progress value.
 * Automation reaches only slots 0 and 2, through an item handler that ignores the side, so the
 * catalyst is changed by hand through ManaPoolMenu.
 */
package brain.gravityintegration.block.botania.mechanical.manapool;

import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.recipe.ManaInfusionRecipe;
import vazkii.botania.api.recipe.StateIngredient;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class ManaPoolTile extends ManaReceiverBlockEntity implements MenuProvider, WorldlyContainer {

    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null));

    public ManaPoolTile(BlockPos blockPos, BlockState state) {
        super(GIBlocks.MECHANICAL_MANA_POOL.getType(), blockPos, state, 3, 3000000);
    }

    private ManaInfusionRecipe getRecipe(ItemStack input) {
        // Any block item in slot 1 yields its block's default state; anything else, including an
        // empty slot, means no catalyst.
        BlockState catalyst = this.m_8020_(1).m_41720_() instanceof BlockItem blockItem ? blockItem.m_40614_().m_49966_() : null;

        for (ManaInfusionRecipe recipe : this.f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.MANA_INFUSION_TYPE)) {
            StateIngredient recipeCatalyst = recipe.getRecipeCatalyst();
            // A recipe without a catalyst matches only when there is no catalyst, so a catalyst in
            // slot 1 rules out plain infusions; a recipe with a catalyst needs the slot's block
            // state to pass its test.
            if ((recipeCatalyst == null ? catalyst == null : (catalyst != null && recipeCatalyst.test(catalyst)))
                    && recipe.matches(input))
                return recipe;
        }

        return null;
    }

    @Override
    public void tick() {
        // Nothing happens while flushStuck reports output slot 2 blocked, or while the input slot
        // is empty.
        if (!flushStuck(this, 2, 3) || m_8020_(0).m_41619_()) return;
        ManaInfusionRecipe recipe = getRecipe(m_8020_(0));
        // With too little mana, both the input and the mana are left untouched, and the same check
        // repeats on the next tick.
        if (recipe == null || storageMana < recipe.getManaToConsume()) return;
        // Example: a recipe costing 1,000 with 5,000 stored leaves 4,000, removes one input item
        // and outputs one copy of the result.
        storageMana -= recipe.getManaToConsume();
        m_7407_(0, 1);
        output(this, 2, 3, recipe.m_8043_(RegistryAccess.f_243945_).m_41777_());
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        // Slot 1 accepts only the alchemy or conjuration catalyst blocks, slot 0 accepts any
        // stack, and slot 2 refuses every stack.
        if (index == 1)
            return stack.m_41720_() instanceof BlockItem blockItem && (blockItem.m_40614_() == BotaniaBlocks.alchemyCatalyst || blockItem.m_40614_() == BotaniaBlocks.conjurationCatalyst);
        return index == 0;
    }

    @NotNull
    @Override
    public Component m_5446_() {
        return Component.m_237119_();
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new ManaPoolMenu(windowsId, inventory, this);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) return this.optional.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        // Faces expose only the input and output slots, which keeps the catalyst slot out of reach
        // of automation.
        return new int[] {0, 2};
    }

    @Override
    public boolean m_7155_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        return slotId == 0;
    }

    @Override
    public boolean m_7157_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        return slotId == 2;
    }
}
