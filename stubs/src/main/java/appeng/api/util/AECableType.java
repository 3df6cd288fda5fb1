// Stand-in for AE2's AECableType, a small working replacement: only what gravityintegration calls.
package appeng.api.util;

public enum AECableType {
    NONE, GLASS, COVERED, SMART, DENSE_COVERED, DENSE_SMART
}
