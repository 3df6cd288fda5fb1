/*
 * Block item whose tooltip gains one fixed translated line for stacks that pass both checks on the
 * "jei" key, and gains nothing otherwise.
 */
package brain.gravityintegration.init;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class GrowthChamberBlockItem extends BlockItem {

    GrowthChamberBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * The superclass version is not called, so this block item adds at most the single line below
     * to components.
     */
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag tooltipFlag) {
        // The && short-circuits, so m_41783_ and the "jei" lookup run only on stacks for which
        // m_41782_ is true.
        if(stack.m_41782_() && stack.m_41783_().m_128471_("jei")) {
            components.add(Component.m_237115_("tooltip.gravityintegration.growth_chamber.jei"));
        }
    }
}
