// Stand-in for AE2's ISubMenuHost, a small working replacement: only what gravityintegration calls.
package appeng.api.storage;

import appeng.menu.ISubMenu;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface ISubMenuHost {
    void returnToMainMenu(Player player, ISubMenu subMenu);

    ItemStack getMainMenuIcon();
}
