// Stand-in for AE2's AEKeyRendering, a small working replacement: only what gravityintegration calls.
package appeng.api.client;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import java.util.HashMap;
import java.util.Map;

public final class AEKeyRendering {
    private static final Map<AEKeyType, AEKeyRenderHandler<?>> HANDLERS = new HashMap<>();

    private AEKeyRendering() {
    }

    public static synchronized <T extends AEKey> void register(AEKeyType type, Class<T> keyClass, AEKeyRenderHandler<T> handler) {
        HANDLERS.put(type, handler);
    }
}
