// Replacement for gravityexpansion's ReflectionUtils, written from gravityintegration's callers.
package brain.gravityexpansion.helper.utils;

import java.lang.reflect.Field;

public class ReflectionUtils {
    public static void setFieldValue(Class<?> owner, Object target, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
