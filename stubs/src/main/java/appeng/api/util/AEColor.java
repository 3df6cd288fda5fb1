// Stand-in for AE2's AEColor, a small working replacement: only what gravityintegration calls.
package appeng.api.util;

public enum AEColor {
    TRANSPARENT
}
