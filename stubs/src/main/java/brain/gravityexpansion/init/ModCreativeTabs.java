// Replacement for gravityexpansion's ModCreativeTabs, written from gravityintegration's callers.
package brain.gravityexpansion.init;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    // gravityexpansion's own mod constructor puts this on its bus
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab")), "gravityexpansion");

    public static final RegistryObject<CreativeModeTab> MAIN = REGISTRY.register("main", CreativeModeTab::new);

    public static void displayItems(DeferredRegister<Item> items, Consumer<ItemStack> output) {
        for (RegistryObject<Item> item : items.getEntries()) output.accept(new ItemStack(item.get()));
    }
}
