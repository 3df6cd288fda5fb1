/*
 * Exercises the mod's JEI integration against one hosted level, player and JEI instance, shared by
 * every test through the static host. The first two tests only read what JEI holds: categories,
 * recipes, slot layouts and catalysts. The other tests go through press, which adds a recipe,
 * places a block, right-clicks it and runs a JEI transfer, then inspect the block entity left at
 * that position. items turns a Container into a list of items in slot order, so those tests can
 * compare whole lists.
 */
package brain.gravityintegration.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.integration.modules.jei.TransformCategory;
import brain.gravityintegration.block.botania.ae2.BasicEncoderTile;
import brain.gravityintegration.block.botania.mechanical.runicaltar.RunicAltarTile;
import brain.gravityintegration.init.GIBlocks;
import brain.gravityintegration.jei.botania.GaiaKillerCategory;
import java.util.List;
import java.util.stream.IntStream;
import mezz.jei.HostJei;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.recipe.ElvenTradeRecipe;
import vazkii.botania.api.recipe.ManaInfusionRecipe;
import vazkii.botania.api.recipe.RunicAltarRecipe;
import vazkii.botania.api.recipe.StateIngredient;
import vazkii.botania.client.integration.jei.ElvenTradeRecipeCategory;
import vazkii.botania.client.integration.jei.ManaPoolRecipeCategory;
import vazkii.botania.client.integration.jei.PureDaisyRecipeCategory;
import vazkii.botania.client.integration.jei.RunicAltarRecipeCategory;
import vazkii.botania.common.block.BotaniaBlocks;
import vazkii.botania.common.item.BotaniaItems;

class JeiPluginTest {
    /**
     * Started once for the whole class, so all tests share the same level, player and jei.
     */
    private static final HostLauncher host = HostLauncher.start();
    /**
     * Shared by both rune tests, so the mechanical altar test can use assertSame to check that
     * this very instance gets selected.
     */
    private static final RunicAltarRecipe RUNE = new RunicAltarRecipe(new ResourceLocation("gravityintegration", "jei_test_rune"),
            new ItemStack(Items.f_42706_), 5000, Ingredient.m_43927_(new ItemStack(Items.f_42707_)),
            Ingredient.m_43927_(new ItemStack(Items.f_42708_)), Ingredient.m_43927_(new ItemStack(Items.f_42709_)));

    // places the block, right-clicks it and presses "+" on the recipe in the opened (client) menu
    private static <T> BlockEntity press(int x, Block block, RecipeType<T> type, T recipe) {
        // T has no bound, so the recipe is cast to Recipe before it is added; an argument that is
        // not a Recipe fails here with ClassCastException, before any block is placed.
        host.level.m_7465_().addRecipe((Recipe<?>) recipe);
        BlockPos pos = host.place(new BlockPos(x, 64, 0), block);
        // The click uses the main hand against the UP face of pos, after the block has been placed
        // there.
        block.m_6227_(host.level.m_8055_(pos), host.level, pos, host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        // Acts on hostClient of the player's current menu, so it relies on the click above having
        // opened this block's menu.
        host.jei.transfer(host.player.f_36096_.hostClient, type, recipe, host.player, false, true);
        // Reads the block entity back from pos after the transfer; callers cast it to the tile
        // type they expect, so a different block entity fails the test with ClassCastException.
        return host.level.m_7702_(pos);
    }

    private static List<Item> items(Container c) {
        // One item per slot kept by the filter, in slot order, with counts dropped, so slots
        // holding three of A and one of B compare equal to List.of(A, B).
        return IntStream.range(0, c.m_6643_()).mapToObj(c::m_8020_).filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList();
    }

    @Test
    void gaiaKillerCategoryShowsItsRecipe() {
        HostJei jei = host.jei;
        assertInstanceOf(GaiaKillerCategory.class, jei.categories.get(GaiaKillerCategory.TYPE));
        List<Object> recipes = jei.recipes.get(GaiaKillerCategory.TYPE);
        // Exactly one recipe is expected for the type, and the layout below is built from it.
        assertEquals(1, recipes.size());
        List<HostJei.Slot> slots = jei.layout(GaiaKillerCategory.TYPE, (GaiaKillerCategory.WrappedRecipe) recipes.get(0));
        // Only INPUT slots are compared, and only the first stack in each, so the ingot must come
        // before the sword.
        assertEquals(List.of(BotaniaItems.gaiaIngot, BotaniaItems.terraSword), slots.stream()
                .filter(s -> s.role == RecipeIngredientRole.INPUT).map(s -> s.stacks.get(0).m_41720_()).toList());
        // Index 2 is read directly, so this depends on the layout order: the first stack of the
        // third slot must have a count of 16.
        assertEquals(16, slots.get(2).stacks.get(0).m_41613_());
        // Only the first catalyst is checked, so further catalysts registered for this type would
        // still pass.
        assertEquals(GIBlocks.GAIA_KILLER.getItem(), jei.catalysts.get(GaiaKillerCategory.TYPE).get(0).m_41720_());
    }

    @Test
    void catalystsAreRegisteredForTheirCategories() {
        // Takes the first catalyst of AE2's transform category, which must be the growth chamber.
        ItemStack chamber = host.jei.catalysts.get(TransformCategory.RECIPE_TYPE).get(0);
        assertEquals(GIBlocks.GROWTH_CHAMBER.getItem(), chamber.m_41720_());
        // Expects a true "jei" flag in that stack's tag, so a plain stack of the block item would
        // fail.
        assertTrue(chamber.m_41783_().m_128471_("jei"));
        // Compared as whole lists, so both order and count matter: the mechanical mana pool must
        // come before the ME mana pool, and nothing else may be a catalyst here.
        assertEquals(List.of(GIBlocks.MECHANICAL_MANA_POOL.getItem(), GIBlocks.ME_MANA_POOL.getItem()),
                host.jei.catalysts.get(ManaPoolRecipeCategory.TYPE).stream().map(ItemStack::m_41720_).toList());
        assertEquals(List.of(GIBlocks.MECHANICAL_PURE_DAISY.getItem()),
                host.jei.catalysts.get(PureDaisyRecipeCategory.TYPE).stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void plusOnElvenTradeFillsTheAlfheimPortalEncoder() {
        // The single output comes first, then two ingredients; the encoder's input must hold their
        // items in that same order.
        ElvenTradeRecipe recipe = new ElvenTradeRecipe(new ResourceLocation("gravityintegration", "jei_test_elven"),
                List.of(new ItemStack(Items.f_42701_)), Ingredient.m_43927_(new ItemStack(Items.f_42752_)), Ingredient.m_43927_(new ItemStack(Items.f_42702_)));
        // Each press test places its block at its own x (700, 702, 704, 706), so no two tests use
        // the same position.
        BasicEncoderTile<?> tile = (BasicEncoderTile<?>) press(700, GIBlocks.ALFHEIM_PORTAL_ENCODER.getBlock(), ElvenTradeRecipeCategory.TYPE, recipe);
        assertEquals(List.of(Items.f_42752_, Items.f_42702_), items(tile.input));
        assertEquals(Items.f_42701_, tile.output.m_8020_(0).m_41720_());
    }

    @Test
    void plusOnManaInfusionFillsTheManaPoolEncoderWithInputAndCatalyst() {
        ManaInfusionRecipe recipe = new ManaInfusionRecipe(new ResourceLocation("gravityintegration", "jei_test_infusion"),
                new ItemStack(Items.f_42704_), Ingredient.m_43927_(new ItemStack(Items.f_42703_)), 1000, new StateIngredient(BotaniaBlocks.alchemyCatalyst));
        BasicEncoderTile<?> tile = (BasicEncoderTile<?>) press(702, GIBlocks.MANA_POOL_ENCODER.getBlock(), ManaPoolRecipeCategory.TYPE, recipe);
        // The state ingredient ends up as an item too: after the infusion input, the catalyst
        // block's m_5456_ item must fill the next kept slot.
        assertEquals(List.of(Items.f_42703_, BotaniaBlocks.alchemyCatalyst.m_5456_()), items(tile.input));
        assertEquals(Items.f_42704_, tile.output.m_8020_(0).m_41720_());
    }

    @Test
    void plusOnRuneRecipeFillsTheRunicAltarEncoderAndShowsOnlyThere() {
        BasicEncoderTile<?> tile = (BasicEncoderTile<?>) press(704, GIBlocks.RUNIC_ALTAR_ENCODER.getBlock(), RunicAltarRecipeCategory.TYPE, RUNE);
        assertEquals(List.of(Items.f_42707_, Items.f_42708_, Items.f_42709_), items(tile.input));
        assertEquals(Items.f_42706_, tile.output.m_8020_(0).m_41720_());
        // a handler for rune recipes offers no "+" on another category
        assertNull(host.jei.handlerFor(host.player.f_36096_.hostClient, ManaPoolRecipeCategory.TYPE));
    }

    @Test
    void plusOnRuneRecipeSelectsItInTheMechanicalRunicAltar() {
        RunicAltarTile tile = (RunicAltarTile) press(706, GIBlocks.MECHANICAL_RUNIC_ALTAR.getBlock(), RunicAltarRecipeCategory.TYPE, RUNE);
        // The mechanical altar exposes its inputs through displayInputs rather than an input
        // container, and assertSame below needs the RUNE object itself, not an equal copy.
        assertEquals(List.of(Items.f_42707_, Items.f_42708_, Items.f_42709_), items(tile.displayInputs));
        assertSame(RUNE, tile.selectedRecipe);
    }
}
