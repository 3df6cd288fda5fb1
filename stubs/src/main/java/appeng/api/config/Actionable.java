// Stand-in for AE2's Actionable, a small working replacement: only what gravityintegration calls.
package appeng.api.config;

public enum Actionable {
    MODULATE, SIMULATE
}
