package brain.gravityintegration.block.botania.ae2.alfheimportal.crafter;

import appeng.me.helpers.MachineSource;

import brain.gravityintegration.block.botania.ae2.BasicCrafterTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"JavaReflectionMemberAccess", "UnstableApiUsage"})
public class MEAlfheimPortalTile extends BasicCrafterTile {
    private final MachineSource source = new MachineSource(this);
    public int storageMana;
    public boolean started;

    public MEAlfheimPortalTile(BlockPos pos, BlockState state) {
        super(GIBlocks.ME_ALFHEIM_PORTAL.getType(), pos, state, 64, 25, 5);
        core.insert((slot, stack, side) -> slot == 0 && stack.m_150930_(GIItems.ALFHEIM_PORTAL_CORE.get()));
        baseDelay = 10;
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowId, @NotNull Inventory playerInventory, @NotNull Player playerEntity) {
        return new MEAlfheimPortalMenu(windowId, playerInventory, this);
    }

    @Override
    public boolean isBusy() {
        return !started || super.isBusy();
    }
}
