// Stand-in for Minecraft's Direction (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0, 1, -1), UP(0, 1, 0, 0, -1), NORTH(0, 0, -1, 3, 2), SOUTH(0, 0, 1, 2, 0), WEST(-1, 0, 0, 5, 1), EAST(1, 0, 0, 4, 3);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int dx, dy, dz, opposite, data2d;

    Direction(int dx, int dy, int dz, int opposite, int data2d) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.opposite = opposite;
        this.data2d = data2d;
    }

    public int m_122429_() { return dx; } // getStepX

    public int m_122430_() { return dy; } // getStepY

    public int m_122431_() { return dz; } // getStepZ

    public Vec3i m_122436_() { return new Vec3i(dx, dy, dz); } // getNormal

    public Direction m_122424_() { return values()[opposite]; } // getOpposite

    public int m_122411_() { return ordinal(); } // get3DDataValue

    public int m_122416_() { return data2d; } // get2DDataValue

    public static Direction m_122376_(int v) { return values()[Math.abs(v % 6)]; } // from3DDataValue

    public static Direction m_122407_(int v) { return BY_2D[Math.abs(v % 4)]; } // from2DDataValue

    public static Direction m_122364_(double yRot) { return m_122407_((int) Math.floor(yRot / 90.0 + 0.5) & 3); } // fromYRot

    /**
     * DOWN and UP have data2d -1, so here they give SOUTH, and NORTH counter-clockwise, where
     * Minecraft throws IllegalStateException.
     */
    public Direction m_122427_() { return m_122407_(data2d + 1); } // getClockWise (horizontal only)

    public Direction m_122428_() { return m_122407_(data2d + 3); } // getCounterClockWise (horizontal only)

    public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; } // getAxis

    public String m_122433_() { return name().toLowerCase(); } // getName

    public String m_7912_() { return m_122433_(); } // getSerializedName

    public enum Axis { X, Y, Z }
}
