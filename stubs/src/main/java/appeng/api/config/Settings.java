// Stand-in for AE2's Settings, a small working replacement: only what gravityintegration calls.
package appeng.api.config;

public final class Settings {
    public static final Setting<RedstoneMode> REDSTONE_CONTROLLED = new Setting<>("redstone_controlled", RedstoneMode.class);
    public static final Setting<FuzzyMode> FUZZY_MODE = new Setting<>("fuzzy_mode", FuzzyMode.class);
    public static final Setting<YesNo> PATTERN_ACCESS_TERMINAL = new Setting<>("pattern_access_terminal", YesNo.class);

    private Settings() {
    }
}
