/*
 * Appends a farm-loot summary, framed by dashed lines, to an item's tooltip. It only does this
 * while a FarmStationScreen is open and the hovered stack matches a loaded loot entry.
 */
package brain.gravityintegration.block.farmstation.loot;

import brain.gravityintegration.block.farmstation.FarmStationScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FarmLootTooltip {
    private final Minecraft mc = Minecraft.m_91087_();

    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {
        if (!(mc.f_91080_ instanceof FarmStationScreen))
            return;
        final ItemStack stack = event.getItemStack();
        // Empty stacks are skipped before the filter lookup runs.
        if (stack.m_41619_()) return;
        final FarmLoot loot = FarmLootLoader.INSTANCE.find(stack);
        if (loot == null) return;
        final List<Component> components = event.getToolTip();
        components.add(Component.m_237113_("---------------"));
        // The open station's speed divides the grow times shown, so the numbers fit that machine.
        loot.tooltip(components, ((FarmStationScreen) mc.f_91080_).m_6262_().tile.getSpeed());
        components.add(Component.m_237113_("---------------"));
    }
}
