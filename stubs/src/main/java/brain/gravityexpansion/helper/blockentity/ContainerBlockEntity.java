// Replacement for gravityexpansion's ContainerBlockEntity, written from gravityintegration's callers.
package brain.gravityexpansion.helper.blockentity;

import brain.gravityexpansion.helper.container.BlockSimpleContainer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// a tile that is itself a Container over its own saved inventory
public class ContainerBlockEntity extends MachineBlockEntity implements Container {
    private final BlockSimpleContainer inventory;

    public ContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
        super(type, pos, state);
        inventory = new BlockSimpleContainer(this, size, "Items", 64);
    }

    public SimpleContainer getInventory() {
        return inventory;
    }

    @Override
    public int m_6643_() {
        return inventory.m_6643_();
    }

    @Override
    public boolean m_7983_() {
        return inventory.m_7983_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return inventory.m_8020_(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return inventory.m_7407_(slot, amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return inventory.m_8016_(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        inventory.m_6836_(slot, stack);
    }

    @Override
    public boolean m_6542_(Player player) {
        return !m_58901_();
    }

    @Override
    public void m_6211_() {
        inventory.m_6211_();
    }
}
