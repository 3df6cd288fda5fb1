// Stand-in for AE2's MolecularAssemblerBlockEntity, a small working replacement: only what gravityintegration calls.
package appeng.blockentity.crafting;

import appeng.core.AppEng;

import net.minecraft.resources.ResourceLocation;

public class MolecularAssemblerBlockEntity {
    public static final ResourceLocation INV_MAIN = AppEng.makeId("molecular_assembler");
}
