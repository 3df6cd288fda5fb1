/*
 * Crafting provider tile for the mana pool. BasicCrafterTile supplies the patterns held by the
 * core, and this class filters them by the upgrade in upgrade slot 0. A pattern is offered when
 * its stored type is empty or equals the upgrade's type, "alchemy" or "conjuration"; the rest stay
 * in the display with a false recipeStates flag. loadPatterns fills the patterns list that
 * loadDisplay reads, so the display has to be loaded after the patterns.
 */
package brain.gravityintegration.block.botania.ae2.manapool.crafter;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.GenericStack;
import appeng.core.definitions.AEItems;

import brain.gravityintegration.block.botania.ae2.BasicCrafterTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.misc.ae2.PatternCoreItem;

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

public class MEManaPoolTile extends BasicCrafterTile {
    /**
     * Full, unfiltered list of the core's patterns; its indices match the display slots and
     * recipeStates.
     */
    private final List<IPatternDetails> patterns = new ArrayList<>();
    /**
     * One flag per display slot, true when the pattern at that index is offered to the network.
     * The menu syncs these flags to the client.
     */
    public final boolean[] recipeStates = new boolean[21];

    public MEManaPoolTile(BlockPos blockPos, BlockState state) {
        // 21 matches the display grid and 6 matches the upgrade slots the menu opens.
        super(GIBlocks.ME_MANA_POOL.getType(), blockPos, state, 16, 21, 6);

        // The core inventory accepts only the mana pool core item, and only in slot 0.
        this.core.insert((slot, itemStack, direction) -> slot == 0 && itemStack.m_150930_(GIItems.MANA_POOL_CORE.get()));
        // Slot 0 takes an alchemy or conjuration upgrade, and every other upgrade slot takes only
        // AE2 speed cards.
        this.upgrade.insert((slot, itemStack, direction) -> {
            if (slot == 0) {
                return itemStack.m_150930_(GIItems.POOL_ALCHEMY_UPGRADE.get()) || itemStack.m_150930_(GIItems.POOL_CONJURATION_UPGRADE.get());
            }
            return AEItems.SPEED_CARD.isSameAs(itemStack);
        });
        this.baseDelay = 5;
    }

    // Every pattern of the core is shown; only those whose "type" is empty or matches the upgrade are offered
    @Override
    protected List<IPatternDetails> loadPatterns() {
        this.patterns.clear();
        this.patterns.addAll(super.loadPatterns());
        ItemStack stack = this.upgrade.m_8020_(0);
        // With no recognised upgrade the type is empty, so only untyped patterns pass. For
        // example, with a conjuration upgrade an "alchemy" pattern is kept out of the returned
        // list but stays in the display.
        String type = stack.m_150930_(GIItems.POOL_ALCHEMY_UPGRADE.get()) ? "alchemy" : stack.m_150930_(GIItems.POOL_CONJURATION_UPGRADE.get()) ? "conjuration" : "";
        List<IPatternDetails> available = new ArrayList<>();
        for (int i = 0; i < this.patterns.size(); i++) {
            String patternType = PatternCoreItem.getType(this.patterns.get(i));
            this.recipeStates[i] = patternType.isEmpty() || patternType.equals(type);
            if (this.recipeStates[i]) available.add(this.patterns.get(i));
        }
        return available;
    }

    @Override
    protected void loadDisplay() {
        // The display is cleared first so slots left over from an earlier, longer list don't
        // remain.
        this.display.m_6211_();
        for (int i = 0; i < this.patterns.size(); i++) {
            // Each slot shows its pattern's primary output wrapped as an item stack, in the same
            // index order as recipeStates.
            this.display.m_6836_(i, GenericStack.wrapInItemStack(this.patterns.get(i).getPrimaryOutput()));
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new MEManaPoolMenu(windowsId, inventory, this);
    }

    @Override
    protected void markDirty() {
        // Every change runs pattern loading again, so a swapped upgrade or core takes effect right
        // away.
        super.markDirty();
        reloadPatterns();
    }
}
