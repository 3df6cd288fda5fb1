// Stand-in for AE2's SlotSemantic, a small working replacement: only what gravityintegration calls.
package appeng.menu;

// id is the key of the slot group in a screen style's "slots"
public record SlotSemantic(String id, boolean playerSide) {
}
