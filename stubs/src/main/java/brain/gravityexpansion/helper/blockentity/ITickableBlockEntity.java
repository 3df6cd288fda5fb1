// Replacement for gravityexpansion's ITickableBlockEntity, written from gravityintegration's callers.
package brain.gravityexpansion.helper.blockentity;

// a tile that MachineBlock's server ticker ticks
public interface ITickableBlockEntity {
    void tick();
}
