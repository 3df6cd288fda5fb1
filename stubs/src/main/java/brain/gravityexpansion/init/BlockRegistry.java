// Replacement for gravityexpansion's BlockRegistry, written from gravityintegration's callers.
package brain.gravityexpansion.init;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {
    public static final BlockObject EMPTY = new BlockObject();

    private final DeferredRegister<Block> blocks;
    private final DeferredRegister<Item> items;
    private final DeferredRegister<BlockEntityType<?>> types;

    private BlockRegistry(DeferredRegister<Block> blocks, DeferredRegister<Item> items, DeferredRegister<BlockEntityType<?>> types) {
        this.blocks = blocks;
        this.items = items;
        this.types = types;
    }

    public static BlockRegistry create(DeferredRegister<Block> blocks, DeferredRegister<Item> items, DeferredRegister<BlockEntityType<?>> types) {
        return new BlockRegistry(blocks, items, types);
    }

    public Builder register(String name) {
        return new Builder(name);
    }

    public void register(IEventBus bus) {
        blocks.register(bus);
        items.register(bus);
        types.register(bus);
    }

    // the suppliers given here are only opened inside the registry callbacks
    public class Builder {
        private final String name;
        private Supplier<Supplier<? extends Block>> block;
        private Supplier<Function<Block, ? extends BlockItem>> item;
        private String typeName;
        private Supplier<BlockEntityType.BlockEntitySupplier<?>> entity;
        private BlockObject[] others = {};
        private Supplier<BiConsumer<BlockEntityType<?>, Block>> postBlock;
        private Supplier<BiConsumer<BlockEntityType<?>, Item>> postItem;
        private String[] mods = {};

        private Builder(String name) {
            this.name = name;
        }

        public Builder block(Supplier<Supplier<? extends Block>> block) {
            this.block = block;
            return this;
        }

        public Builder item(Supplier<Function<Block, ? extends BlockItem>> item) {
            this.item = item;
            return this;
        }

        public Builder entity(Supplier<BlockEntityType.BlockEntitySupplier<?>> entity) {
            return entity(name, entity);
        }

        // one type under typeName, valid for this block and the others, which answer getType() with it too
        public Builder entity(String typeName, Supplier<BlockEntityType.BlockEntitySupplier<?>> entity, BlockObject... others) {
            this.typeName = typeName;
            this.entity = entity;
            this.others = others;
            return this;
        }

        public Builder postBlock(Supplier<BiConsumer<BlockEntityType<?>, Block>> postBlock) {
            this.postBlock = postBlock;
            return this;
        }

        public Builder postItem(Supplier<BiConsumer<BlockEntityType<?>, Item>> postItem) {
            this.postItem = postItem;
            return this;
        }

        public Builder mod(String... mods) {
            this.mods = mods;
            return this;
        }

        public BlockObject build() {
            for (String mod : mods) if (!ModList.get().isLoaded(mod)) return EMPTY;
            BlockObject object = new BlockObject();
            object.block = blocks.register(name, () -> block.get().get());
            if (item != null) object.item = items.register(name, () -> item.get().apply(object.getBlock()));
            if (entity != null) {
                object.type = types.register(typeName, () -> {
                    Block[] valid = new Block[others.length + 1];
                    valid[0] = object.getBlock();
                    for (int i = 0; i < others.length; i++) valid[i + 1] = others[i].getBlock();
                    BlockEntityType<?> type = BlockEntityType.Builder.m_155273_(entity.get(), valid).m_58966_(null);
                    if (postBlock != null) postBlock.get().accept(type, object.getBlock());
                    if (postItem != null) postItem.get().accept(type, object.getItem());
                    return type;
                });
                for (BlockObject other : others) other.type = object.type;
            }
            return object;
        }
    }

    public static class BlockObject {
        private RegistryObject<Block> block;
        private RegistryObject<? extends Item> item;
        private RegistryObject<BlockEntityType<?>> type;

        public Block getBlock() {
            return block.get();
        }

        public Item getItem() {
            return item.get();
        }

        @SuppressWarnings("unchecked")
        public <T extends BlockEntity> BlockEntityType<T> getType() {
            return (BlockEntityType<T>) type.get();
        }

        public Supplier<BlockEntityType<?>> getRegistryType() {
            return type;
        }

        public boolean isEmpty() {
            return block == null;
        }
    }
}
