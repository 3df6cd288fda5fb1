/*
 * Cancels AE2's crafting-simulation addStackBytes default method at its start whenever the key
 * belongs to EnergyKeyType, so the original body never runs for those keys; all other keys go
 * through unchanged.
 */
package brain.gravityintegration.mixin;

import appeng.api.stacks.AEKey;
import appeng.crafting.inv.ICraftingSimulationState;

import brain.gravityintegration.block.ae2.energy.storage.EnergyKeyType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import team.luxinfine.mcsplitter.api.NoObfuscate;

@NoObfuscate
@Mixin(ICraftingSimulationState.class)
public interface ICraftingSimulationStateMixin {

    @Inject(method = "addStackBytes", at = @At("HEAD"), cancellable = true, remap = false)
    default void addStackBytes(AEKey what, long amount, long itemAmount, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole original method, so nothing is recorded for an energy
        // key at all.
        if (EnergyKeyType.TYPE.contains(what)) {
            ci.cancel();
        }
    }
}
