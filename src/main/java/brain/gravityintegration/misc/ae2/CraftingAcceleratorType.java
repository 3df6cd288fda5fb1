/*
 * AE2 crafting unit type for this mod's crafting accelerators. It adds accelerator threads and no
 * storage bytes. The static helpers wrap a type in AE2's CraftingUnitBlock and build that block's
 * block-entity type.
 */
package brain.gravityintegration.misc.ae2;

import appeng.block.crafting.CraftingUnitBlock;
import appeng.block.crafting.ICraftingUnitType;
import appeng.blockentity.crafting.CraftingBlockEntity;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.RegistryObject;

public class CraftingAcceleratorType implements ICraftingUnitType {
    private final RegistryObject<BlockItem> item;
    /**
     * Number reported to AE2 through getAcceleratorThreads.
     */
    private final int acceleratorThreads;

    public CraftingAcceleratorType(RegistryObject<BlockItem> item, int acceleratorThreads) {
        this.item = item;
        this.acceleratorThreads = acceleratorThreads;
    }

    public static Block of(RegistryObject<BlockItem> item, int acceleratorThreads) {
        // Each call creates a new type and a new block.
        return new CraftingUnitBlock(new CraftingAcceleratorType(item, acceleratorThreads));
    }

    // the unit block's own crafting block-entity type, built when the block-entity types are registered
    public static BlockEntityType<CraftingBlockEntity> type(CraftingUnitBlock block) {
        // The factory lambda must return the type that is still being built, so it reads the
        // reference later; it is set on the next line, before the reference is read again.
        AtomicReference<BlockEntityType<CraftingBlockEntity>> type = new AtomicReference<>();
        // Built for this single block, with a null argument to the final build call.
        type.set(BlockEntityType.Builder.<CraftingBlockEntity>m_155273_((pos, state) -> new CraftingBlockEntity(type.get(), pos, state), block).m_58966_(null));
        // Links the block to CraftingBlockEntity and this type; the last two arguments are null.
        block.setBlockEntity(CraftingBlockEntity.class, type.get(), null, null);
        return type.get();
    }

    @Override
    public long getStorageBytes() {
        // Units of this type count as accelerators only and add no storage.
        return 0;
    }

    @Override
    public int getAcceleratorThreads() {
        return acceleratorThreads;
    }

    @Override
    public Item getItemFromType() {
        // Resolves the registry object on each call, so it must be registered before this is used.
        return item.get();
    }
}
