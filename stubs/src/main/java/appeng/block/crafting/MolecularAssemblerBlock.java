// Stand-in for AE2's MolecularAssemblerBlock, a small working replacement: only what gravityintegration calls.
package appeng.block.crafting;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class MolecularAssemblerBlock {
    public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
}
