/*
 * A mana-powered machine that turns a Gaia ingot, with a Terra sword in the second slot, into a
 * batch of random Botania loot. Each tick it checks the output slots and both input slots and
 * needs 1024 stored mana. It spends that mana and advances craftProcess, and after 1200 such ticks
 * it rolls loot, pushes it into slots 2 to 17 and decrements slot 0. Automation sees all 18 slots
 * on every side; m_7155_ admits only the inputs and m_7157_ only the outputs, while the menu syncs
 * progress and mana to the client.
 */
package brain.gravityintegration.block.botania.gaia_killer;

import brain.gravityintegration.block.botania.ManaReceiverBlockEntity;
import brain.gravityintegration.init.GIBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.common.item.BotaniaItems;
import vazkii.botania.common.lib.BotaniaTags;

public class GaiaKillerTile extends ManaReceiverBlockEntity implements MenuProvider, WorldlyContainer {
    /**
     * Slot ids 0 to 17: 0 takes the Gaia ingot, 1 the Terra sword, and 2 to 17 hold output.
     */
    private static final int[] SLOTS = IntStream.range(0, 18).toArray();
    /**
     * One wrapper with a null side serves every side, so the slot rules below apply equally from
     * all directions.
     */
    private final LazyOptional<SidedInvWrapper> optional = LazyOptional.of(() -> new SidedInvWrapper(this, null));
    /**
     * -1 marks idle; during a craft it counts powered ticks from 1 up to getWorkTime.
     */
    public int craftProcess = -1;

    public GaiaKillerTile(BlockPos blockPos, BlockState state) {
        // 18 matches SLOTS and the menu's 2 inputs plus 16 outputs; 10_000_000 is passed alongside
        // it to ManaReceiverBlockEntity.
        super(GIBlocks.GAIA_KILLER.getType(), blockPos, state, 18, 10_000_000);
    }

    @Override
    public int getManaPerTick() {
        return 1024;
    }

    public int getWorkTime() {
        return 1200;
    }

    // getWorkTime ticks of getManaPerTick mana each turn the ingot and the sword into loot
    @Override
    public void tick() {
        // Ends the tick whenever flushStuck over the output range 2, 18 returns false, before any
        // mana is spent.
        if (!flushStuck(this, 2, 18)) return;
        if (m_8020_(0).m_41619_() || m_8020_(1).m_41619_()) {
            // If either input slot's m_41619_ check holds, progress resets to -1 and any partial
            // craft is lost.
            craftProcess = -1;
            return;
        }
        // Too little mana pauses the craft without resetting it; progress resumes once mana
        // arrives.
        if (storageMana < getManaPerTick()) return;
        storageMana -= getManaPerTick();
        if (craftProcess < 0) craftProcess = 0;
        // The first powered tick moves -1 to 0 and then to 1, so the 1200th tick completes the
        // craft: 1200 × 1024 = 1,228,800 mana per craft.
        if (++craftProcess >= getWorkTime()) {
            List<ItemStack> loot = new ArrayList<>();
            generateLoot(loot);
            loot.forEach(stack -> output(this, 2, 18, stack));
            // Only slot 0 is decremented; the sword in slot 1 stays for the next craft.
            if (isDecrementResource()) m_7407_(0, 1);
            craftProcess = -1;
        }
    }

    protected void generateLoot(List<ItemStack> list) {
        final RandomSource rand = f_58857_.f_46441_;
        // An exact class comparison, so subclasses get every roll except the life essence.
        final boolean def = getClass() == GaiaKillerTile.class;
        if (def) list.add(new ItemStack(BotaniaItems.lifeEssence, 16)); // only the base machine, not subclasses

        final Item ancientWill;
        // Cases 1 to 5 name five wills and default covers 0 and any other value, so exactly one
        // will is always added.
        switch (rand.m_188503_(6)) {
            default /* case 0 */ -> ancientWill = BotaniaItems.ancientWillAhrim;
            case 1 -> ancientWill = BotaniaItems.ancientWillDharok;
            case 2 -> ancientWill = BotaniaItems.ancientWillGuthan;
            case 3 -> ancientWill = BotaniaItems.ancientWillTorag;
            case 4 -> ancientWill = BotaniaItems.ancientWillVerac;
            case 5 -> ancientWill = BotaniaItems.ancientWillKaril;
        }
        list.add(new ItemStack(ancientWill));

        // Chance rolls use Math.random, while stack sizes and picks use the level's RandomSource.
        if (Math.random() < 0.25) // 25%
            list.add(new ItemStack(BotaniaItems.overgrowthSeed, 1 + rand.m_188503_(3)));
        if (Math.random() < 0.5) { // 50%
            final boolean voidLotus = Math.random() < 0.3f; // 30% of 50% = 15%
            list.add(new ItemStack(voidLotus ? BotaniaItems.blackerLotus : BotaniaItems.blackLotus, voidLotus ? 1 : 1 + rand.m_188503_(3)));
        }
        if (Math.random() < 0.9) // 90%
            list.add(new ItemStack(BotaniaItems.manaSteel, 16 + rand.m_188503_(12)));
        if (Math.random() < 0.7) // 70%
            list.add(new ItemStack(BotaniaItems.manaPearl, 8 + rand.m_188503_(6)));
        if (Math.random() < 0.5) // 50%
            list.add(new ItemStack(BotaniaItems.manaDiamond, 4 + rand.m_188503_(3)));

        // Runes come from Botania's rune tag in the item registry; if the tag is absent, this step
        // adds nothing.
        final Optional<HolderSet.Named<Item>> optional = f_58857_.m_246945_(Registries.f_256913_).m_254901_(BotaniaTags.Items.RUNES);
        if (optional.isPresent()) {
            final HolderSet.Named<Item> runes = optional.get();
            // A random number of 30% rolls, each adding a stack of a randomly picked rune, so
            // several rune stacks or none may appear.
            final int count = rand.m_188503_(6) + 1;
            for (int i = 0; i < count; i++)
                if (Math.random() < 0.3) // 30%
                    list.add(new ItemStack(runes.m_203662_(rand.m_188503_(runes.m_203632_())).get(), 2 + rand.m_188503_(3)));
        }

        if (Math.random() < 0.2) // 20%
            list.add(new ItemStack(BotaniaItems.pinkinator));

        if (Math.random() < 0.3) { // 30%
            final int low = Item.m_41393_(Items.f_42752_);
            final int high = Item.m_41393_(Items.f_42712_);
            // Picks an item by raw id between those of two vanilla items, both ends included, so
            // the result depends on registry id order.
            final int id = low + rand.m_188503_(high - low + 1);
            list.add(new ItemStack(Item.m_41445_(id)));
        }
    }

    @Override
    public boolean isDecrementResource() {
        return true;
    }

    @Override
    public boolean m_7013_(int slotId, @NotNull ItemStack stack) {
        // Slot 1 accepts only terraSword and slot 0 only gaiaIngot; output slots accept nothing
        // placed directly.
        if (slotId == 1) return stack.m_150930_(BotaniaItems.terraSword);
        return slotId == 0 && stack.m_150930_(BotaniaItems.gaiaIngot);
    }

    @Override
    public int @NotNull [] m_7071_(@Nullable Direction direction) {
        return SLOTS;
    }

    @Override
    public boolean m_7155_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Automated insertion reaches only the inputs and applies the same item checks.
        return slotId < 2 && m_7013_(slotId, stack);
    }

    @Override
    public boolean m_7157_(int slotId, @NotNull ItemStack stack, @Nullable Direction direction) {
        // Extraction is limited to slots above 1, so automation cannot pull out the ingot or the
        // sword.
        return slotId > 1;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new GaiaKillerMenu(windowsId, inventory, this);
    }

    @NotNull
    @Override
    public Component m_5446_() {
        // Returns an empty component as the title.
        return Component.m_237119_();
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Item handler requests get the sided wrapper; every other capability goes to
        // ManaReceiverBlockEntity.
        if (cap == ForgeCapabilities.ITEM_HANDLER) return this.optional.cast();
        return super.getCapability(cap, side);
    }
}
