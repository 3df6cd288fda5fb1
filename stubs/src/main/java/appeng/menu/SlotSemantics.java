// Stand-in for AE2's SlotSemantics, a small working replacement: only what gravityintegration calls.
package appeng.menu;

public final class SlotSemantics {
    public static final SlotSemantic PLAYER_INVENTORY = new SlotSemantic("PLAYER_INVENTORY", true);
    public static final SlotSemantic PLAYER_HOTBAR = new SlotSemantic("PLAYER_HOTBAR", true);
    public static final SlotSemantic UPGRADE = new SlotSemantic("UPGRADE", false);
    public static final SlotSemantic CONFIG = new SlotSemantic("CONFIG", false);
    public static final SlotSemantic MACHINE_INPUT = new SlotSemantic("MACHINE_INPUT", false);
    public static final SlotSemantic MACHINE_OUTPUT = new SlotSemantic("MACHINE_OUTPUT", false);
    public static final SlotSemantic MACHINE_CRAFTING_GRID = new SlotSemantic("MACHINE_CRAFTING_GRID", false);
    public static final SlotSemantic ENCODED_PATTERN = new SlotSemantic("ENCODED_PATTERN", false);
    public static final SlotSemantic BLANK_PATTERN = new SlotSemantic("BLANK_PATTERN", false);
    public static final SlotSemantic CRAFTING_GRID = new SlotSemantic("CRAFTING_GRID", false);
    public static final SlotSemantic CRAFTING_RESULT = new SlotSemantic("CRAFTING_RESULT", false);

    private SlotSemantics() {
    }
}
