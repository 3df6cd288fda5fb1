/*
 * Changes AE2's RestrictedInputSlot placement check so molecular-assembler pattern slots rule on
 * ExtremePatternItem stacks by decoding them. The injected code runs right after mayPlace calls
 * isAllowEdit(), reading the shadowed slot type and level. For any other slot type or item it
 * returns without setting a value, leaving mayPlace's own result in place.
 */
package brain.gravityintegration.mixin;

import appeng.api.crafting.PatternDetailsHelper;
import appeng.menu.slot.RestrictedInputSlot;

import brain.gravityintegration.block.ae2.extreme.ExtremeCraftingPattern;
import brain.gravityintegration.block.ae2.extreme.ExtremePatternItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import team.luxinfine.mcsplitter.api.NoObfuscate;

@NoObfuscate
@Mixin(RestrictedInputSlot.class)
public abstract class RestrictedInputSlotMixin {

    @Shadow
    @Final
    private RestrictedInputSlot.PlacableItemType which;

    @Shadow
    protected abstract Level getLevel();

    /**
     * Setting a return value on this cancellable callback ends mayPlace with that value, so the
     * original checks after this point are skipped for these stacks.
     */
    @Inject(method = "mayPlace", cancellable = true, at = @At(value = "INVOKE", target = "Lappeng/menu/slot/RestrictedInputSlot;isAllowEdit()Z", shift = At.Shift.AFTER))
    public void mayPlace(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (this.which == RestrictedInputSlot.PlacableItemType.MOLECULAR_ASSEMBLER_PATTERN && stack.m_41720_() instanceof ExtremePatternItem) {
            // Decoding needs the slot's level; any decode result that is not an
            // ExtremeCraftingPattern, null included, makes the slot refuse the stack.
            cir.setReturnValue(PatternDetailsHelper.decodePattern(stack, getLevel()) instanceof ExtremeCraftingPattern);
        }
    }
}
