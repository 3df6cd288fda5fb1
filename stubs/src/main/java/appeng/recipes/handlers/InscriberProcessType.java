// Stand-in for AE2's InscriberProcessType, a small working replacement: only what gravityintegration calls.
package appeng.recipes.handlers;

public enum InscriberProcessType {
    INSCRIBE, PRESS
}
