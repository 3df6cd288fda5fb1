// Stand-in for Minecraft's RandomSource (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound); // nextInt

    float m_188501_(); // nextFloat

    double m_188500_(); // nextDouble

    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); } // create

    static RandomSource m_216335_(long seed) { // create(seed)
        Random r = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return r.nextInt(bound); }

            public float m_188501_() { return r.nextFloat(); }

            public double m_188500_() { return r.nextDouble(); }
        };
    }
}
