// Stand-in for AE2's RedstoneMode, a small working replacement: only what gravityintegration calls.
package appeng.api.config;

public enum RedstoneMode {
    IGNORE, LOW_SIGNAL, HIGH_SIGNAL, SIGNAL_PULSE
}
