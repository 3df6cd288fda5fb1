// Stand-in for AE2's GridFlags, a small working replacement: only what gravityintegration calls.
package appeng.api.networking;

public enum GridFlags {
    REQUIRE_CHANNEL, MULTIBLOCK
}
