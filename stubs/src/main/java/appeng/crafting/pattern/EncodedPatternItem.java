// Stand-in for AE2's EncodedPatternItem, a small working replacement: only what gravityintegration calls.
package appeng.crafting.pattern;

import appeng.api.crafting.IPatternDetails;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class EncodedPatternItem extends Item {
    public EncodedPatternItem(Item.Properties properties) {
        super(properties);
    }

    @Nullable
    public abstract IPatternDetails decode(ItemStack stack, Level level, boolean tryRecovery);

    @Nullable
    public abstract IPatternDetails decode(AEItemKey what, Level level);

    // the pattern's primary output as a stack, decoded against the client level
    public ItemStack getOutput(ItemStack item) {
        IPatternDetails details = decode(item, Minecraft.m_91087_().f_91073_, false);
        if (details == null) return ItemStack.f_41583_;
        GenericStack out = details.getPrimaryOutput();
        return out.what() instanceof AEItemKey key ? key.toStack((int) Math.min(out.amount(), Integer.MAX_VALUE)) : GenericStack.wrapInItemStack(out);
    }
}
