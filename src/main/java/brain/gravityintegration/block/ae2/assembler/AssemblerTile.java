/*
 * A block entity shared by all three assembler tiers. It holds 45 pattern slots through
 * AssemblerLogic and rebuilds a list containing only crafting and extreme patterns, which it
 * reports to the grid. It also syncs its powered flag to clients and takes its craft rate and
 * display name from the block state. When the tile is ready, onReady calls logic.updatePatterns,
 * which calls this updatePatterns, which then asks the grid to refresh its provider data.
 */
package brain.gravityintegration.block.ae2.assembler;

import appeng.api.crafting.IPatternDetails;
import appeng.api.crafting.PatternDetailsHelper;
import appeng.api.inventories.InternalInventory;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.ticking.IGridTickable;
import appeng.api.stacks.AEItemKey;
import appeng.api.util.IConfigManager;
import appeng.crafting.pattern.AECraftingPattern;
import appeng.helpers.patternprovider.PatternProviderLogic;
import appeng.helpers.patternprovider.PatternProviderLogicHost;
import appeng.util.inv.InternalInventoryHost;

import brain.gravityintegration.block.ae2.extreme.ExtremeCraftingPattern;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.misc.ae2.AE2RecipeProviderTile;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AssemblerTile extends AE2RecipeProviderTile implements PatternProviderLogicHost, IGridTickable, InternalInventoryHost, MenuProvider
{
    /**
     * The 45 slots match the menu's 5 by 9 grid.
     */
    private final AssemblerLogic logic = new AssemblerLogic(this, 45);
    /**
     * This list is cleared and refilled on each updatePatterns call and returned as is by
     * getAvailablePatterns.
     */
    private final List<IPatternDetails> patterns = new ArrayList<>();
    private final int craftPerTick;
    private boolean powered;

    public AssemblerTile(BlockPos pos, BlockState state)
    {
        super(GIBlocks.INFINITY_MOLECULAR_ASSEMBLER.getType(), pos, state);
        // The infinity block gets Short.MAX_VALUE (32767), the ultimate block gets 81, and any
        // other state gets 9; the tile type passed to super is the infinity type in every case.
        craftPerTick = state.m_60713_(GIBlocks.INFINITY_MOLECULAR_ASSEMBLER.getBlock()) ? Short.MAX_VALUE : state.m_60713_(GIBlocks.ULTIMATE_MOLECULAR_ASSEMBLER.getBlock()) ? 81 : 9;
    }

    public boolean isPowered()
    {
        // Clients use the synced field, while the server asks the grid node directly.
        return isClientSide() ? this.powered : getMainNode().isPowered();
    }

    @Override
    public void onMainNodeStateChanged(IGridNodeListener.State reason)
    {
        if (reason == IGridNodeListener.State.POWER)
        {
            // A power change marks the tile for update so writeToStream resends the flag; every
            // reason is then passed to the logic.
            markForUpdate();
        }
        logic.onMainNodeStateChanged();
    }

    // the saved patterns decode once the tile is in its level
    @Override
    public void onReady()
    {
        super.onReady();
        logic.updatePatterns();
    }

    @Override
    public List<IPatternDetails> getAvailablePatterns()
    {
        return patterns;
    }

    @Override
    protected void writeToStream(FriendlyByteBuf data)
    {
        // Writes one boolean, which readFromStream reads back in the same order.
        data.writeBoolean(isPowered());
    }

    @Override
    protected boolean readFromStream(FriendlyByteBuf data)
    {
        boolean poweredOld = powered;
        powered = data.readBoolean();
        // Returns true only when the flag changed, for example from false to true.
        return poweredOld != powered;
    }

    @Override
    public boolean isProcessing() {return true;}

    @Override
    public long getProcessPerTick() {return craftPerTick;}

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player)
    {
        return new AssemblerMenu(windowsId, inventory, this);
    }

    /**
     * The menu reads the pattern inventory through this.
     */
    public PatternProviderLogic getLogic() {return logic;}

    @Override
    public EnumSet<Direction> getTargets() {return EnumSet.noneOf(Direction.class);}

    @Override
    public IConfigManager getConfigManager()
    {
        return logic.getConfigManager();
    }

    @Override
    public AEItemKey getTerminalIcon() {return null;}

    @Override
    public boolean m_8077_() {return true;}

    @Override
    @NotNull
    public Component m_5446_()
    {
        return super.m_5446_();
    }

    @Override
    public Component m_7770_()
    {
        // 9 maps to advanced, 81 to ultimate, and any other value to infinity; for example, 32767
        // gives block.gravityintegration.infinity_molecular_assembler.
        String type = craftPerTick == 9 ? "advanced" : craftPerTick == 81 ? "ultimate" : "infinity";
        return Component.m_237115_("block.gravityintegration." + type + "_molecular_assembler");
    }

    @Override
    public void onChangeInventory(InternalInventory internalInventory, int i)
    {
        // Inventory changes go to the logic, which owns the pattern inventory.
        logic.onChangeInventory(internalInventory, i);
    }

    // Only crafting patterns are accepted; processing patterns are skipped
    public void updatePatterns()
    {
        // Clearing first means patterns that were removed from the inventory do not linger in the
        // list.
        patterns.clear();
        for (ItemStack stack : logic.getPatternInv())
        {
            if (stack.m_41619_()) continue;

            // Decoding uses this tile's level; a null or non-crafting result fails both instanceof
            // checks and is skipped.
            IPatternDetails details = PatternDetailsHelper.decodePattern(stack, m_58904_());
            if (!(details instanceof AECraftingPattern) && !(details instanceof ExtremeCraftingPattern)) continue;
            patterns.add(details);
        }
        // Tells the grid that this provider's pattern list may have changed.
        ICraftingProvider.requestUpdate(this.getMainNode());
    }
}
