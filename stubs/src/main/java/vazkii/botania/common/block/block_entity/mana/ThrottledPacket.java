// Stand-in for Botania's ThrottledPacket, a small working replacement: only what gravityintegration calls.
package vazkii.botania.common.block.block_entity.mana;

public interface ThrottledPacket {
    void markDispatchable();
}
