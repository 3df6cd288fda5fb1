/*
 * Base menu for the auto-killer. It syncs the tile's experience tank to the client as one packed
 * integer holding a level and a progress fraction. Shift-click moves stacks between the tile's
 * slots and the rest of the menu. The menu stays open only while the tile's m_6542_ check passes.
 */
package brain.gravityintegration.block.draconicevolution.autokiller;

import cofh.core.common.fluid.ExperienceFluid;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;

public abstract class AutoKillerBaseContainer extends AbstractContainerMenu {

    public final AutoKillerBaseTile tile;

    public AutoKillerBaseContainer(MenuType<?> type, int windowsId, Inventory inventory, AutoKillerBaseTile tile) {
        super(type, windowsId);
        this.tile = tile;
        FluidTank tank = tile.getFluidTank();
        // Packs the stored experience as (level << 6) | progress, progress scaled to 0..63
        m_38895_(new DataSlot() {

            @Override
            public int m_6501_() {
                // The tank's fluid is turned into experience points, then into a whole level and
                // the points left over toward the next level.
                int amount = tank.getFluidAmount();
                int exp = amount / ExperienceUtil.EXP_TO_FLUID;
                int level = ExperienceUtil.getTotalLevelFromXp(exp);
                exp -= (int) ExperienceUtil.getTotalXpFromLevel(level);
                int neededXp = ExperienceUtil.getNeededXpToNextLevel(level);
                // Progress is scaled to 0..63 so it fits in the low 6 bits. For example, level 5
                // at half progress gives fill 31 and the value 5 * 64 + 31 = 351.
                int fill = (int) ((float)exp / neededXp * 63);
                return (level << 6) | fill;
            }

            @Override
            public void m_6422_(int value) {
                // Keeps 10 bits of level, so levels 0..1023. From 351 this gives level 5 and
                // progress 31, which is about 0.49 of the next level.
                int level = (value >> 6) & ((1 << 10)-1);
                int neededXp = ExperienceUtil.getNeededXpToNextLevel(level);
                int progress = value & ((1 << 6)-1);
                float fill = progress / 63.0f;
                int amount = (int) (neededXp * fill);

                // The amount is rebuilt as the fluid for the whole levels plus the fluid for the
                // fraction. Because the fraction was rounded down to 1/63 steps, the client's
                // amount is close to the server's but not always equal.
                amount = (int) ExperienceUtil.getFluidFromLevel(level) + amount * ExperienceUtil.EXP_TO_FLUID;
                // An empty tank has no stack to resize, so a new experience-fluid stack is
                // created. Otherwise the existing stack's amount is changed in place.
                if (tank.isEmpty()) {
                    tank.setFluid(new FluidStack(ExperienceFluid.create().still().get(), amount));
                } else {
                    tank.getFluid().setAmount(amount);
                }
            }
        });
    }

    @Override
    @NotNull
    public ItemStack m_7648_(@NotNull Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            // The tile's slots take the first indices. A stack from them goes to the later slots,
            // filled from the end; any other stack goes into the tile's slots, filled from the
            // start.
            if (index < tile.m_6643_()) {
                if (!this.m_38903_(itemstack1, tile.m_6643_(), this.f_38839_.size(), true)) return ItemStack.f_41583_;
            } else if (!this.m_38903_(itemstack1, 0, tile.m_6643_(), false)) return ItemStack.f_41583_;

            // A fully moved source slot is set empty. A partly moved one is only marked changed.
            if (itemstack1.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return itemstack;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        return tile.m_6542_(player);
    }
}
