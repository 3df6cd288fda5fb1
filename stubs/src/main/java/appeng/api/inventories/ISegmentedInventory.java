// Stand-in for AE2's ISegmentedInventory, a small working replacement: only what gravityintegration calls.
package appeng.api.inventories;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public interface ISegmentedInventory {
    ResourceLocation STORAGE = new ResourceLocation("ae2", "storage");
    ResourceLocation UPGRADES = new ResourceLocation("ae2", "upgrades");
    ResourceLocation CONFIG = new ResourceLocation("ae2", "config");

    @Nullable
    InternalInventory getSubInventory(ResourceLocation id);
}
