/*
 * Shared base for pattern-driven crafters on the AE2 network that read their patterns from a core
 * item. The core slot supplies the pattern list through loadPatterns, and loadDisplay copies each
 * pattern's primary output into display. The upgrade container holds speed cards; their count is
 * cached in speedCount and passed on by userPower. A change to the upgrades clears that cache
 * through markDirty, and each finished craft resets delay to baseDelay.
 */
package brain.gravityintegration.block.botania.ae2;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.GenericStack;
import appeng.api.stacks.KeyCounter;
import appeng.core.definitions.AEItems;
import appeng.menu.ISubMenu;
import appeng.menu.implementations.PriorityMenu;

import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;
import brain.gravityintegration.misc.ae2.PatternCoreItem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public abstract class BasicCrafterTile extends AE2RecipeProviderTile implements MenuProvider {
    public final BlockSimpleContainer core;
    public final BlockSimpleContainer display;
    public final BlockSimpleContainer upgrade;

    /**
     * A value of -1 means the speed cards must be counted again on the next userPower call.
     */
    private byte speedCount = -1;
    protected int baseDelay = 0;

    /**
     * @param type        machine type
     * @param pos         pos
     * @param state       blockstate
     * @param displaySize display slot count
     * @param upgradeSize Max 5
     */
    public BasicCrafterTile(BlockEntityType<?> type, BlockPos pos, BlockState state, int displaySize, int upgradeSize) {
        // Uses 4 as the parallel craft limit.
        this(type, pos, state, 4, displaySize, upgradeSize);
    }

    /**
     * @param type        machine type
     * @param pos         pos
     * @param state       blockstate
     * @param parallelMax maximum parallel crafts
     * @param displaySize display slot count
     * @param upgradeSize Max 5
     */
    public BasicCrafterTile(BlockEntityType<?> type, BlockPos pos, BlockState state, int parallelMax, int displaySize, int upgradeSize) {
        super(type, pos, state, parallelMax);
        core = new BlockSimpleContainer(this, 1, "core", 1);
        display = new BlockSimpleContainer(this, displaySize, "display", 64);

        // Any change to the upgrades clears the cached speed card count, so the next power query
        // counts again. The insert filter admits only speed cards.
        upgrade = new BlockSimpleContainer(this, upgradeSize, "upgrade", 1) {
            @Override
            public void m_6596_() {
                super.m_6596_();
                BasicCrafterTile.this.markDirty();
            }
        }.insert((slot, item, side) -> AEItems.SPEED_CARD.isSameAs(item));
    }

    @Override
    public void loadTag(CompoundTag data) {
        super.loadTag(data);
        // Only core and upgrade are stored in the tag; display is rebuilt from the patterns by
        // loadDisplay.
        core.load(data);
        upgrade.load(data);
    }

    @Override
    public void m_183515_(CompoundTag data) {
        super.m_183515_(data);
        core.save(data);
        upgrade.save(data);
    }

    @Override
    protected void handleAdditionalOutput(IPatternDetails pattern, KeyCounter[] inputs, KeyCounter outputList) {
        // Each finished pattern restarts the wait at baseDelay, which subclasses set.
        delay = baseDelay;
    }

    @Override
    protected List<IPatternDetails> loadPatterns() {
        return PatternCoreItem.getPatterns(core.m_8020_(0), f_58857_);
    }

    @Override
    protected void loadDisplay() {
        // Cleared first so that slots past the current pattern count lose old entries; slot i
        // shows the primary output of pattern i.
        display.m_6211_();
        List<IPatternDetails> patterns = getAvailablePatterns();
        for (int i = 0; i < patterns.size(); i++) {
            display.m_6836_(i, GenericStack.wrapInItemStack(patterns.get(i).getPrimaryOutput()));
        }
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public void returnToMainMenu(Player player, ISubMenu iSubMenu) {
        // Only a server player who leaves the AE2 priority menu is sent back to this machine's own
        // screen.
        if (player instanceof ServerPlayer serverPlayer && iSubMenu instanceof PriorityMenu) {
            NetworkHooks.openScreen(serverPlayer, this, this.m_58899_());
        }
    }

    @Override
    protected int userPower(int p) {
        // Counts the speed cards in upgrade slots 0 to 4 once, then reuses that count until
        // markDirty resets it; with two cards, super.userPower receives 2.
        if (speedCount == -1) {
            speedCount = 0;
            for (int i = 0; i < 5; i++) {
                if (AEItems.SPEED_CARD.isSameAs(upgrade.m_8020_(i))) speedCount++;
            }
        }
        return super.userPower(p, speedCount);
    }

    protected void markDirty() {
        speedCount = -1;
    }
}
