/*
 * A fluid tank whose contents never change. It always reports Integer.MAX_VALUE of its single
 * fluid, refuses every fill and hands out any requested drain amount without using anything up.
 */
package brain.gravityintegration.block.infinitystorage;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;

public class InfinityFluidTank extends FluidTank {
    private final Fluid fluid;

    public InfinityFluidTank(Fluid fluid) {
        super(Integer.MAX_VALUE);
        this.fluid = fluid;
        // super.setFluid is called directly because this class overrides setFluid to do nothing.
        super.setFluid(new FluidStack(fluid, Integer.MAX_VALUE));
    }

    @Override
    @NotNull
    public FluidStack getFluid() {
        return new FluidStack(fluid, Integer.MAX_VALUE);
    }

    @Override
    public void setFluid(FluidStack stack) {

    }

    @Override
    public int getSpace() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
        return 0;
    }

    @Override
    @NotNull
    public FluidStack drain(int maxDrain, IFluidHandler.FluidAction action) {
        // The action is ignored, so simulated and real drains behave alike. Draining 1000 gives
        // 1000 of the fluid, while 0 or less gives an empty stack.
        return maxDrain > 0 ? new FluidStack(fluid, maxDrain) : FluidStack.EMPTY;
    }
}
