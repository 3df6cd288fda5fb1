// Stand-in for AE2's MenuLocators, a small working replacement: only what gravityintegration calls.
package appeng.menu.locator;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.entity.BlockEntity;

// only block-entity locators exist here; they travel as the BlockPos
public final class MenuLocators {
    private MenuLocators() {
    }

    public static MenuLocator forBlockEntity(BlockEntity be) {
        return new BlockEntityLocator(be.m_58899_());
    }

    public static void writeToPacket(FriendlyByteBuf buf, MenuLocator locator) {
        buf.m_130064_(((BlockEntityLocator) locator).pos());
    }

    public static MenuLocator readFromPacket(FriendlyByteBuf buf) {
        return new BlockEntityLocator(buf.m_130135_());
    }
}
