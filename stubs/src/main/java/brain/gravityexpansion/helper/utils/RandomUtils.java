// Replacement for gravityexpansion's RandomUtils, written from gravityintegration's callers.
package brain.gravityexpansion.helper.utils;

import java.util.Random;

public class RandomUtils {
    public static final Random rnd = new Random();
}
