/*
 * Block entity of the ME runic altar crafter, built on the shared crafter tile. It passes sizes 10
 * and 5, which match the menu's ten display slots and five upgrade slots, sets a base delay of 100
 * and opens the crafter menu.
 */
package brain.gravityintegration.block.botania.ae2.runicaltar.crafter;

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

public class MERunicAltarTile extends BasicCrafterTile {
    public MERunicAltarTile(BlockPos blockPos, BlockState state) {
        super(GIBlocks.ME_RUNIC_ALTAR.getType(), blockPos, state, 10, 5);
        // The core container accepts only a runic altar core, and only in slot 0.
        this.core.insert((i, itemStack, direction) -> i == 0 && itemStack.m_150930_(GIItems.RUNIC_ALTAR_CORE.get()));
        this.baseDelay = 100;
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int windowsId, @NotNull Inventory inventory, @NotNull Player player) {
        return new MERunicAltarMenu(windowsId, inventory, this);
    }
}
