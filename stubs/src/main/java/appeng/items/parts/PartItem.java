// Stand-in for AE2's PartItem, a small working replacement: the item of a cable part, which makes the part.
package appeng.items.parts;

import java.util.function.Function;

import net.minecraft.world.item.Item;

public class PartItem<T> extends Item {
    private final Function<PartItem<T>, T> factory;

    /**
     * partClass is not kept here, unlike AE2.
     */
    public PartItem(Item.Properties properties, Class<T> partClass, Function<PartItem<T>, T> factory) {
        super(properties);
        this.factory = factory;
    }

    public T createPart() {
        return factory.apply(this);
    }
}
