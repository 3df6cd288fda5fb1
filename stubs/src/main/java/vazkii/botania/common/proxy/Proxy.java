// Stand-in for Botania's Proxy, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.proxy;

import vazkii.botania.common.entity.GaiaGuardianEntity;

public class Proxy {
    public static final Proxy INSTANCE = new Proxy();

    // Removes the boss bar of a display entity: no boss bars are shown here.
    public void removeBoss(GaiaGuardianEntity entity) {
    }
}
