/*
 * Starts the host and checks that the mod it loads is a GravityIntegration instance. It then reads
 * the public static fields of GIBlocks, GIItems and GIMenuTypes through declared and checks each
 * value against the Forge registries. Because of this, a field added to any of those init classes
 * is checked with no change here.
 */
package brain.gravityintegration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brain.gravityexpansion.init.BlockRegistry;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.init.GIItems;
import brain.gravityintegration.init.GIMenuTypes;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class StartTest {

    /**
     * Collects values of public static fields only, since getFields skips non-public ones and
     * includes inherited public ones; get(null) is valid because each field kept is static.
     */
    private static List<Object> declared(Class<?> owner) throws IllegalAccessException {
        List<Object> values = new ArrayList<>();
        for (Field f : owner.getFields())
            if (Modifier.isStatic(f.getModifiers())) values.add(f.get(null));
        return values;
    }

    @Test
    void startRegistersEverythingTheInitClassesDeclare() throws IllegalAccessException {
        HostLauncher host = HostLauncher.start();
        assertEquals(GravityIntegration.class, host.mod.getClass());

        for (Object o : declared(GIBlocks.class)) {
            // Fields of other types in GIBlocks are skipped, so only block objects face the checks
            // below.
            if (!(o instanceof BlockRegistry.BlockObject block)) continue;
            assertFalse(block.isEmpty(), "every joined mod is present, so no block is left out");
            assertEquals("gravityintegration", ForgeRegistries.BLOCKS.getKey(block.getBlock()).m_135827_());
            assertNotNull(ForgeRegistries.ITEMS.getKey(block.getItem()));
        }
        for (Object o : declared(GIItems.class)) {
            // Unlike the block loop, nothing is skipped: any public static field of GIItems that
            // is not a RegistryObject fails the test with a ClassCastException.
            RegistryObject<?> item = (RegistryObject<?>) o;
            assertNotNull(item, "every joined mod is present, so no item is left out");
            assertTrue(ForgeRegistries.ITEMS.containsKey(item.getId()));
        }
        for (Object o : declared(GIMenuTypes.class)) {
            MenuType<?> type = (MenuType<?>) ((RegistryObject<?>) o).get();
            assertNotNull(ForgeRegistries.MENU_TYPES.getKey(type));
            assertTrue(MenuScreens.SCREENS.containsKey(type), "no screen for " + ForgeRegistries.MENU_TYPES.getKey(type));
        }
        // The tab must hold wither_killer but not extreme_pattern, so both inclusion and exclusion
        // are checked.
        assertTrue(host.creativeTab.contains(new ResourceLocation("gravityintegration", "wither_killer")));
        assertFalse(host.creativeTab.contains(new ResourceLocation("gravityintegration", "extreme_pattern")));
    }
}
