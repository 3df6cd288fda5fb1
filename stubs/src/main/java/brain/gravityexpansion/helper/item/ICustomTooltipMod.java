// Replacement for gravityexpansion's ICustomTooltipMod, written from gravityintegration's callers.
package brain.gravityexpansion.helper.item;

public interface ICustomTooltipMod {
    String getModName();
}
