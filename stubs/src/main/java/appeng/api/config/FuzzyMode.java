// Stand-in for AE2's FuzzyMode, a small working replacement: only what gravityintegration calls.
package appeng.api.config;

public enum FuzzyMode {
    DESTROY_MODE, PERCENT_99, PERCENT_75, PERCENT_50, PERCENT_25, IGNORE_ALL
}
