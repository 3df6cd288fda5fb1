// Stand-in for AE2's PowerMultiplier, a small working replacement: only what gravityintegration calls (the config's multiplier is 1).
package appeng.api.config;

public enum PowerMultiplier {
    ONE, CONFIG
}
