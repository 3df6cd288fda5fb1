// Stand-in for AE2's TickRateModulation, a small working replacement: only what gravityintegration calls.
package appeng.api.networking.ticking;

public enum TickRateModulation {
    IDLE, SLOWER, SAME, FASTER, URGENT, SLEEP
}
