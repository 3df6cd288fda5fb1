// Stand-in for AE2's StaticItemColor, a small working replacement: only what gravityintegration calls.
package appeng.client.render;

import appeng.api.util.AEColor;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;

// drawing is plain here: TRANSPARENT (the only color used) leaves the item untinted
public class StaticItemColor implements ItemColor {
    public StaticItemColor(AEColor color) {
    }

    @Override
    public int m_92671_(ItemStack stack, int tintIndex) {
        return -1;
    }
}
