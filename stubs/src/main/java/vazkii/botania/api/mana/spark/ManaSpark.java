// Stand-in for Botania's ManaSpark, a small working replacement: only what gravityintegration calls (the type).
package vazkii.botania.api.mana.spark;

public interface ManaSpark {
}
