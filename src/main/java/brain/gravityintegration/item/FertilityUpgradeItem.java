/*
 * Upgrade item with no behavior of its own. It adds two translated tooltip lines, a description
 * and a note tying it to the wood farm station as an upgrade, and gives its mod label for the
 * custom tooltip.
 */
package brain.gravityintegration.item;

import brain.gravityexpansion.helper.item.ICustomTooltipMod;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FertilityUpgradeItem extends Item implements ICustomTooltipMod {
    public FertilityUpgradeItem() {
        super(new Item.Properties());
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag tooltipFlag) {
        // Description line first, then the upgrade note; both are translation keys, so the text
        // comes from the language files.
        components.add(Component.m_237115_("tooltip.gravityintegration.fertility_upgrade.desc"));
        components.add(Component.m_237115_("tooltip.gravityintegration.wood_farm_station.upgrade"));
    }

    @Override
    public String getModName() {
        // Fixed label read through ICustomTooltipMod.
        return "GravityExpansion";
    }
}
