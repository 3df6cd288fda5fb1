// Stand-in for AE2's GenericSlotCapacities, a small working replacement: only what gravityintegration calls.
package appeng.api.behaviors;

import appeng.api.stacks.AEKeyType;

import java.util.HashMap;
import java.util.Map;

public final class GenericSlotCapacities {
    private static final Map<AEKeyType, Long> CAPACITIES = new HashMap<>();

    private GenericSlotCapacities() {
    }

    public static synchronized void register(AEKeyType type, Long capacity) {
        CAPACITIES.put(type, capacity);
    }
}
