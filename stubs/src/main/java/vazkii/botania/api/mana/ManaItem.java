// Stand-in for Botania's ManaItem, a small working replacement: only what gravityintegration calls.
package vazkii.botania.api.mana;

public interface ManaItem {
    int getMana();

    int getMaxMana();

    void addMana(int mana);
}
