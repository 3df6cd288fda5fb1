/*
 * Automates a Botania runic altar. Each tick it finds the rune recipe that the tile's own input
 * slots match, sets the mana capacity to that recipe's cost and, once that much mana is stored and
 * the catalyst slot holds a livingrock, uses up one of each input and the livingrock and outputs
 * the rune. A recipe can be locked, either from the current inputs or through a JEI transfer. Its
 * ingredients are then kept as one-count ghosts in the display container, and the input slots only
 * accept items that match them. On the first tick after loading, the lock is rebuilt from those
 * ghosts.
 */
package brain.gravityintegration.block.botania.mechanical.runicaltar;

import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import brain.gravityexpansion.helper.container.wrapper.OutputInvWrapper;
import brain.gravityexpansion.helper.utils.RandomUtils;
import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.jei.IJeiTransfer;
import brain.gravityintegration.misc.RecipeHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import team.luxinfine.mcsplitter.api.Inline;

import vazkii.botania.api.recipe.RunicAltarRecipe;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.crafting.BotaniaRecipeTypes;

public class RunicAltarTile extends ManaReceiverBlockEntity implements MenuProvider, IJeiTransfer {
   /**
    * One slot holding at most 64 items. The insert rule lets only livingrock into slot 0.
    */
   public final BlockSimpleContainer catalyst = new BlockSimpleContainer(this,1,"catalyst",64)
      .insert((slot,stack, direction)->{
         return slot == 0 && stack.m_41720_() == BotaniaBlocks.livingrock.m_5456_();
      });
   public final BlockSimpleContainer output = new BlockSimpleContainer(this,1,"output",64);
   /**
    * Sixteen ghost slots, each limited to one item. They hold a copy of the locked recipe's inputs
    * and are never consumed.
    */
   public final BlockSimpleContainer displayInputs = new BlockSimpleContainer(this,16,"display",1);
   /**
    * Null means no recipe is locked. When it is set, tick and m_7013_ hold the inputs to this
    * recipe.
    */
   public RunicAltarRecipe selectedRecipe;
   private ItemStack currentResult = ItemStack.f_41583_;
   private boolean loading;
   /**
    * One handler over the catalyst slot, then the tile's own slots, then the output slot, in that
    * order of indices. It is built lazily on first request.
    */
   private final LazyOptional<IItemHandler> optional = LazyOptional.of(()->new CombinedInvWrapper(
      new InvWrapper(catalyst),
      new InvWrapper(this),
      new OutputInvWrapper(output)
   ));

   protected int tick = RandomUtils.rnd.nextInt(1000);

   public RunicAltarTile(BlockPos pos, BlockState state) {
      super(GIBlocks.MECHANICAL_RUNIC_ALTAR.getType(), pos, state, 16, 0);
   }

   @Override
   public int m_6893_() {
      return 1;
   }

   public boolean isRecipeSelected() {
      return selectedRecipe != null;
   }

   // the lock button: locks the recipe the inputs make now, their items kept as ghosts, or unlocks
   public void switchLock() {
      selectedRecipe = isRecipeSelected() ? null : getRecipe(this);
      // selectedRecipe is assigned first so the loop sees the new state. Locking with inputs that
      // match no recipe leaves it null, which clears the ghosts and keeps the altar unlocked.
      for (int i = 0; i < 16; i++) displayInputs.m_6836_(i, selectedRecipe == null ? ItemStack.f_41583_ : m_8020_(i).m_255036_(1));
   }

   // the recipe's mana is the capacity; once it is in, inputs and one livingrock make the rune
   @Override
   public void tick() {
      if (loading) {
         // the lock comes back from the saved ghosts once the recipes can be looked up
         loading = false;
         selectedRecipe = getRecipe(displayInputs);
      }
      // Nothing else runs until flushStuck reports success for output slot 0.
      if (!flushStuck(output, 0, 1)) return;
      RunicAltarRecipe recipe = getRecipe(this);
      // When the inputs make no recipe, or a different recipe from the locked one, nothing is
      // crafted. The capacity then follows the locked recipe, so mana can fill ahead of time, and
      // is 0 when no recipe is locked.
      if (recipe == null || isRecipeSelected() && recipe != selectedRecipe) {
         capacityMana = isRecipeSelected() ? selectedRecipe.getManaUsage() : 0;
         return;
      }
      capacityMana = recipe.getManaUsage();
      // Waits until the stored mana reaches the full cost and a catalyst is present.
      if (storageMana < capacityMana || catalyst.m_8020_(0).m_41619_()) return;
      // One craft per tick: it pays the mana, takes one item from each of the 16 input slots,
      // takes one livingrock, and outputs a copy of the result so the recipe's own stack is left
      // untouched.
      storageMana -= capacityMana;
      for (int i = 0; i < 16; i++) m_7407_(i, 1);
      catalyst.m_7407_(0, 1);
      output(output, 0, 1, recipe.m_8043_(RegistryAccess.f_243945_).m_41777_());
   }

   @Override
   public void m_142466_(@NotNull CompoundTag tag) {
      super.m_142466_(tag);
      // getRecipe needs the level's recipe manager, so the lock is looked up again on the next
      // tick rather than here.
      loading = true;
   }

   @Inline
   public static int busySlotsCount(Container inv) {
      int result = 0;
      for (int i = 0; i < inv.m_6643_(); i++) {
         if (!inv.m_8020_(i).m_41619_()) result++;
      }
      return result;
   }

   public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
      // With a lock, an input slot accepts an item only if it is empty, has a ghost, and the item
      // matches that ghost in item and tags. Without a lock, every input slot accepts anything.
      if (slotId < 16) {
         if (selectedRecipe == null) return true;
         if (!m_8020_(slotId).m_41619_()) return false;
         ItemStack ghost = displayInputs.m_8020_(slotId);
         if (ghost.m_41619_()) return false;
         return ItemStack.m_150942_(ghost,stack);
      }
      // Slot 16 accepts only livingrock. Any other index is refused.
      return slotId == 16 && stack.m_41720_() == BotaniaBlocks.livingrock.m_5456_();
   }

   @Override
   @NotNull
   public Component m_5446_() {
      return Component.m_237119_();
   }

   @Nullable
   @Override
   public AbstractContainerMenu m_7208_(int id, @NotNull Inventory inventory, @NotNull Player player) {
      return new RunicAltarMenu(id, inventory, this);
   }

   @Override
   @NotNull
   public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
      if (cap == ForgeCapabilities.ITEM_HANDLER) return optional.cast();
      return super.getCapability(cap, side);
   }

   @Override
   public void jeiTransfer(NonNullList<ItemStack> stacks) {
      // The ghosts are cleared first, so slots beyond the transferred list stay empty. The lock is
      // then set to whatever recipe the new ghosts match, which may be null.
      displayInputs.m_6211_();
      for (int i = 0; i < stacks.size(); i++) displayInputs.m_6836_(i, stacks.get(i));
      selectedRecipe = getRecipe(displayInputs);
   }

   private RunicAltarRecipe getRecipe(Container container) {
      // Returns the first rune recipe whose ingredients match over the container's whole size, or
      // null when none does.
      for (RunicAltarRecipe recipe : f_58857_.m_7465_().m_44013_(BotaniaRecipeTypes.RUNE_TYPE)) {
         if (RecipeHelper.matches(container,container.m_6643_(),recipe.m_7527_()))
            return recipe;
      }
      return null;
   }
}
