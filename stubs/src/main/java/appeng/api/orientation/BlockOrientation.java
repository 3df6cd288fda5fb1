// Stand-in for AE2's BlockOrientation, a small working replacement: only what gravityintegration calls.
package appeng.api.orientation;

// only named as a parameter type by the mod
public enum BlockOrientation {
    NORTH_UP, SOUTH_UP, EAST_UP, WEST_UP, UP_NORTH, DOWN_NORTH
}
