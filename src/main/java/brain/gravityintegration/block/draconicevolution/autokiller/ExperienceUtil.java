/*
 * Experience arithmetic that maps total experience points to levels and back with a three-piece
 * formula, gives the cost of the next level, and converts levels to fluid amounts.
 * getTotalLevelFromXp searches upward using getTotalXpFromLevel.
 */
package brain.gravityintegration.block.draconicevolution.autokiller;

public class ExperienceUtil {
    // millibuckets of experience fluid per experience point
    public static final int EXP_TO_FLUID = 20;

    public static int getTotalLevelFromXp(int xp) {
        int level = 0;
        // Counts levels up while the next level's total still fits. For example, xp 20: level 1
        // needs 7, level 2 needs 16, level 3 needs 27, so the result is 2. Any xp below 7 gives 0.
        while (getTotalXpFromLevel(level + 1) <= xp) {
            level++;
        }
        return level;
    }

    public static long getTotalXpFromLevel(int level) {
        if (level <= 16) {
            // Up to 16: level 16 gives 256 + 96 = 352.
            return (long) level * level + 6L * level;
        }
        if (level <= 31) {
            // For 17 to 31: level 17 gives 722.5 - 688.5 + 360 = 394, and level 31 gives 1507; the
            // long cast drops any fraction.
            return (long) (2.5 * level * level - 40.5 * level + 360);
        }
        // From 32 on: level 32 gives 4608 - 5200 + 2220 = 1628.
        return (long) (4.5 * level * level - 162.5 * level + 2220);
    }

    public static int getNeededXpToNextLevel(int level) {
        if (level >= 30) {
            // For example, level 30 needs 112 and level 31 needs 121.
            return 112 + (level - 30) * 9;
        }
        if (level >= 15) {
            return 37 + (level - 15) * 5;
        }
        // For example, level 0 needs 7, level 14 needs 35, and level 15 (the branch above) needs
        // 37.
        return 7 + level * 2;
    }

    public static long getFluidFromLevel(int level) {
        // For example, level 2 is 16 xp, so 320 millibuckets.
        return getTotalXpFromLevel(level) * EXP_TO_FLUID;
    }
}
