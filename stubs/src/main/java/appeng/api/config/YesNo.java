// Stand-in for AE2's YesNo, a small working replacement: only what gravityintegration calls.
package appeng.api.config;

public enum YesNo {
    YES, NO, UNDECIDED
}
