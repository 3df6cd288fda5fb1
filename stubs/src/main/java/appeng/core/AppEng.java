// Stand-in for AE2's AppEng, a small working replacement: only what gravityintegration calls.
package appeng.core;

import net.minecraft.resources.ResourceLocation;

public interface AppEng {
    String MOD_ID = "ae2";

    static ResourceLocation makeId(String id) {
        return new ResourceLocation(MOD_ID, id);
    }
}
