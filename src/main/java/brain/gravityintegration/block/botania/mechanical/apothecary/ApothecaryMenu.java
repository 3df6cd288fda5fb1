/*
 * Lays out the apothecary container: a four-by-four grid of petal slots, a reagent slot, a
 * two-by-two grid of output slots and the player inventory. It also syncs the tile's crafting
 * progress, and it packs the tank's fluid type and amount into one int for the client.
 */
package brain.gravityintegration.block.botania.mechanical.apothecary;

import brain.gravityexpansion.helper.menu.MenuBase;
import brain.gravityexpansion.helper.menu.slots.InputSlot;
import brain.gravityexpansion.helper.menu.slots.OutputSlot;
import brain.gravityintegration.init.GIMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class ApothecaryMenu extends MenuBase<ApothecaryTile> {
    public ApothecaryMenu(int windowsId, Inventory inventory, FriendlyByteBuf buf) {
        this(windowsId, inventory, (ApothecaryTile) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public ApothecaryMenu(int windowsId, Inventory inventory, ApothecaryTile tile) {
        super(GIMenuTypes.MECHANICAL_APOTHECARY.get(), windowsId, inventory, tile);

        //Inputs
        for (int indexY = 0; indexY < 4; indexY++) {
            for (int indexX = 0; indexX < 4; indexX++) {
                // Petal slots 0-15 use index x + y * 4, so x=3, y=2 gives slot 11 at (62, 62).
                this.m_38897_(new InputSlot(tile, indexX + indexY * 4, 8 + indexX * 18, 26 + indexY * 18, 1));
            }
        }

        // Slot 16 holds the reagent, and its override returns 64 from m_6641_.
        this.m_38897_(new InputSlot(tile, 16, 90, 43) {
            @Override
            public int m_6641_() {
                return 64;
            }
        });

        //Outputs
        for (int indexY = 0; indexY < 2; indexY++) {
            for (int indexX = 0; indexX < 2; indexX++) {
                // Output slots 17-20 use index x + y * 2 + 17, so x=1, y=1 gives slot 20 at (136,
                // 72).
                this.m_38897_(new OutputSlot(tile, indexX + indexY * 2 + 17, 118 + indexX * 18, 54 + indexY * 18) {
                    public int m_6641_() {
                        return 64;
                    }
                });
            }
        }

        this.addPlayerSlots(inventory, 18, 113);

        FluidTank tank = tile.fluidTank;
        // Encodes the tank as one int: -1 when empty, the plain amount for water, or 10000 plus
        // the amount for any other fluid. For example, 500 of another fluid is sent as 10500. The
        // 8000 capacity keeps water values below 10000, so the two ranges cannot collide.
        this.addToSync(() -> tank.getFluidAmount() == 0 ? -1 : tank.getFluid().getFluid() == Fluids.f_76193_ ? tank.getFluidAmount() : 10000 + tank.getFluidAmount(), value -> {
            // Decoding treats any value of 10000 or more as the fluid f_76195_, whatever other
            // fluid the server tank holds.
            if (value == -1) {
                tank.setFluid(FluidStack.EMPTY);
            } else if (value < 10000) {
                tank.setFluid(new FluidStack(Fluids.f_76193_, value));
            } else {
                tank.setFluid(new FluidStack(Fluids.f_76195_, value - 10000));
            }
        });
        this.addToSync(() -> tile.progress, value -> tile.progress = value);
    }
}
