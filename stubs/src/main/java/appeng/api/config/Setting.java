// Stand-in for AE2's Setting, a small working replacement: only what gravityintegration calls.
package appeng.api.config;

import java.util.EnumSet;

public final class Setting<T extends Enum<T>> {
    private final String name;
    private final EnumSet<T> values;

    public Setting(String name, Class<T> enumClass) {
        this.name = name;
        this.values = EnumSet.allOf(enumClass);
    }

    public String getName() {
        return name;
    }

    public EnumSet<T> getValues() {
        return values;
    }
}
