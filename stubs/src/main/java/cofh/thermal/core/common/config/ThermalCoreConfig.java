// Stand-in for Thermal's ThermalCoreConfig, a small working replacement: only what gravityintegration calls.
package cofh.thermal.core.common.config;

public class ThermalCoreConfig {
    public static int machineAugments = 4;
}
