// Stand-in for AE2's Point, a small working replacement: only what gravityintegration calls.
package appeng.client;

public final class Point {
    private final int x, y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
