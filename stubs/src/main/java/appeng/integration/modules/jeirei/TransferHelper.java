// Stand-in for AE2's TransferHelper, a small working replacement: only what gravityintegration calls.
package appeng.integration.modules.jeirei;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public final class TransferHelper {
    private TransferHelper() {
    }

    public static List<Component> createEncodingTooltip(boolean hasCraftables) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_("jei.ae2.encode_pattern"));
        if (hasCraftables) lines.add(Component.m_237115_("jei.ae2.craftable_slots"));
        return lines;
    }
}
