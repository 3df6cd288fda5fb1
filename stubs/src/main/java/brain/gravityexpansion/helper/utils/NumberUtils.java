// Replacement for gravityexpansion's NumberUtils, written from gravityintegration's callers.
package brain.gravityexpansion.helper.utils;

import java.util.Locale;

public class NumberUtils {
    public static String formatInt(int value) {
        return formatLong(value);
    }

    public static String formatLong(long value) {
        return String.format(Locale.ROOT, "%,d", value);
    }
}
