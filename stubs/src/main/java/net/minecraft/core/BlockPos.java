// Stand-in for Minecraft's BlockPos (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0); // ZERO

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274561_(double x, double y, double z) { // containing
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Minecraft returns this same position when all three offsets are zero; this stub always
     * builds a new one, equal to it.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); } // offset

    public BlockPos m_5484_(Direction d, int n) { return m_7918_(d.m_122429_() * n, d.m_122430_() * n, d.m_122431_() * n); } // relative

    public BlockPos m_121945_(Direction d) { return m_5484_(d, 1); } // relative

    public BlockPos m_7494_() { return m_121945_(Direction.UP); } // above

    public BlockPos m_7495_() { return m_121945_(Direction.DOWN); } // below

    public BlockPos m_7949_() { return this; } // immutable

    public net.minecraft.world.phys.Vec3 m_252807_() { return new net.minecraft.world.phys.Vec3(x + 0.5, y + 0.5, z + 0.5); } // getCenter

    public long m_121878_() { // asLong
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    public static BlockPos m_122022_(long v) { // of
        return new BlockPos((int) (v >> 38), (int) (v << 52 >> 52), (int) (v << 26 >> 38));
    }
}
