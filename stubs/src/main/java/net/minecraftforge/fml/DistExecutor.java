// Stand-in for Forge's DistExecutor (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public class DistExecutor {
    public interface SafeReferent {
    }

    public interface SafeSupplier<T> extends SafeReferent, Supplier<T> {
    }
}
