// Stand-in for Botania's RadiusDescriptor, a small working replacement: only what gravityintegration calls (the type).
package vazkii.botania.api.block_entity;

public class RadiusDescriptor {
}
