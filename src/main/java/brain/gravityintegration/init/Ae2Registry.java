/*
 * Builds one crafting-accelerator entry from a name and a thread count by registering an item, a
 * block and a block entity type under that same name, then packing the block and item handles into
 * a BlockObject. The item supplier reads the block that the block supplier stores in the shared
 * reference, so it needs the block to have been built first.
 */
package brain.gravityintegration.init;

import appeng.block.crafting.CraftingUnitBlock;

import brain.gravityexpansion.helper.utils.ReflectionUtils;
import brain.gravityexpansion.init.BlockRegistry;
import brain.gravityexpansion.init.ModItems;
import brain.gravityintegration.misc.ae2.CraftingAcceleratorType;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

class Ae2Registry {

    public static BlockRegistry.BlockObject create(String name, int acceleratorThreads) {
        AtomicReference<Block> reference = new AtomicReference<>();
        RegistryObject<BlockItem> item = GIItems.REGISTRY.register(name, () -> ModItems.defaultBlock(reference.get()));
        RegistryObject<Block> block = GIBlocks.DEFERRED_REGISTER.register(name, () -> {
            var unitBlock = CraftingAcceleratorType.of(item, acceleratorThreads);
            reference.set(unitBlock);
            return unitBlock;
        });
        GIBlocks.BLOCK_ENTITY_TYPES.register(name, () -> CraftingAcceleratorType.type((CraftingUnitBlock) block.get()));
        BlockRegistry.BlockObject object = new BlockRegistry.BlockObject();
        // BlockObject's fields are filled by name through reflection, so "block" and "item" must
        // match its declared field names.
        ReflectionUtils.setFieldValue(BlockRegistry.BlockObject.class, object, "block", block);
        ReflectionUtils.setFieldValue(BlockRegistry.BlockObject.class, object, "item", item);
        return object;
    }
}
