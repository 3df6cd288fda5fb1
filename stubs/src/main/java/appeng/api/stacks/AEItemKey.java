// Stand-in for AE2's AEItemKey, a small working replacement: only what gravityintegration calls.
package appeng.api.stacks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public final class AEItemKey extends AEKey {
    static final AEKeyType TYPE = new AEKeyType(new ResourceLocation("ae2", "i"), AEItemKey.class, Component.m_237115_("gui.ae2.Items")) {
        @Override
        public AEKey readFromPacket(FriendlyByteBuf input) {
            return fromPacket(input);
        }

        @Override
        public AEKey loadKeyFromTag(CompoundTag tag) {
            return fromTag(tag);
        }
    };

    // one item with its tag, never handed out
    private final ItemStack stack;

    private AEItemKey(ItemStack stack) {
        this.stack = stack;
    }

    @Nullable
    public static AEItemKey of(ItemStack stack) {
        return stack == null || stack.m_41619_() ? null : new AEItemKey(stack.m_255036_(1));
    }

    public static AEItemKey of(ItemLike item) {
        return of(new ItemStack(item));
    }

    @Nullable
    public static AEItemKey fromTag(CompoundTag tag) {
        return of(ItemStack.m_41712_(tag));
    }

    @Nullable
    public static AEItemKey fromPacket(FriendlyByteBuf data) {
        return of(data.m_130267_());
    }

    public boolean matches(ItemStack other) {
        return ItemStack.m_150942_(stack, other);
    }

    public boolean matches(Ingredient ingredient) {
        return ingredient.test(stack);
    }

    public Item getItem() {
        return stack.m_41720_();
    }

    public boolean hasTag() {
        return stack.m_41782_();
    }

    @Nullable
    public CompoundTag getTag() {
        return stack.m_41783_();
    }

    public ItemStack toStack() {
        return stack.m_41777_();
    }

    public ItemStack toStack(int count) {
        return stack.m_255036_(count);
    }

    @Override
    public AEKeyType getType() {
        return TYPE;
    }

    @Override
    public AEKey dropSecondary() {
        return hasTag() ? of(getItem()) : this;
    }

    @Override
    public CompoundTag toTag() {
        return stack.m_41739_(new CompoundTag());
    }

    @Override
    public Object getPrimaryKey() {
        return getItem();
    }

    @Override
    public ResourceLocation getId() {
        return ForgeRegistries.ITEMS.getKey(getItem());
    }

    @Override
    public void writeToPacket(FriendlyByteBuf data) {
        data.m_130055_(stack);
    }

    @Override
    protected Component computeDisplayName() {
        return stack.m_41611_();
    }

    @Override
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {
        int max = Math.max(1, stack.m_41741_());
        for (; amount > 0; amount -= max) {
            drops.add(toStack((int) Math.min(amount, max)));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof AEItemKey k && ItemStack.m_150942_(stack, k.stack);
    }

    @Override
    public int hashCode() {
        // Only the item goes into the hash, so keys for one item with different tags share a hash
        // code; AE2's own item key also mixes the tag into its hash. Equality still compares both
        // item and tag.
        return getItem().hashCode();
    }
}
