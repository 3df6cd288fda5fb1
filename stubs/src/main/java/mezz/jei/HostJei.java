// Stand-in for JEI's runtime (JEI is not rebuilt): loads one plugin as JEI does, keeps what it registered and presses "+".
package mezz.jei;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public final class HostJei {
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<IRecipeTransferHandler<?, ?>>> handlers = new LinkedHashMap<>();
    public final List<IRecipeTransferHandler<?, ?>> universalHandlers = new ArrayList<>();

    public HostJei(IModPlugin plugin) {
        IGuiHelper gui = new IGuiHelper() {
            public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int w, int h) {
                return new IDrawableStatic() {
                };
            }

            public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
                return new IDrawable() {
                };
            }
        };
        // Only these four registration hooks run, in this order; JEI also calls others, such as
        // registerGuiHandlers and onRuntimeAvailable, which never run here.
        plugin.registerCategories(new IRecipeCategoryRegistration() {
            public void addRecipeCategories(IRecipeCategory<?>... cs) {
                for (IRecipeCategory<?> c : cs) categories.put(c.getRecipeType(), c);
            }

            public IJeiHelpers getJeiHelpers() {
                return () -> gui;
            }
        });
        plugin.registerRecipes(new IRecipeRegistration() {
            public <T> void addRecipes(RecipeType<T> type, List<T> rs) {
                recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(rs);
            }
        });
        plugin.registerRecipeCatalysts((stack, types) -> {
            for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(stack);
        });
        plugin.registerRecipeTransferHandlers(new IRecipeTransferRegistration() {
            public IRecipeTransferHandlerHelper getTransferHelper() {
                return new IRecipeTransferHandlerHelper() {
                };
            }

            public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(IRecipeTransferHandler<C, R> h, RecipeType<R> type) {
                handlers.computeIfAbsent(type, k -> new ArrayList<>()).add(h);
            }

            public <C extends AbstractContainerMenu, R> void addUniversalRecipeTransferHandler(IRecipeTransferHandler<C, R> h) {
                universalHandlers.add(h);
            }
        });
    }

    // the handler "+" would use for this open menu and recipe type: one for that type first, then a universal one
    public IRecipeTransferHandler<?, ?> handlerFor(AbstractContainerMenu menu, RecipeType<?> type) {
        List<IRecipeTransferHandler<?, ?>> all = new ArrayList<>(handlers.getOrDefault(type, List.of()));
        all.addAll(universalHandlers);
        for (IRecipeTransferHandler<?, ?> h : all) {
            if (!h.getContainerClass().isInstance(menu)) continue;
            MenuType<?> mt = h.getMenuType().orElse(null);
            if (mt == null || mt == menu.m_6772_()) return h;
        }
        return null;
    }

    // a recipe's slots as its category lays them out
    public <T> List<Slot> layout(RecipeType<T> type, T recipe) {
        List<Slot> slots = new ArrayList<>();
        @SuppressWarnings("unchecked")
        IRecipeCategory<T> c = (IRecipeCategory<T>) categories.get(type);
        // Slot positions are dropped and only the role and item stacks are kept, unlike JEI, which
        // keeps each slot's place.
        c.setRecipe((role, x, y) -> {
            Slot s = new Slot(role);
            slots.add(s);
            return s;
        }, recipe, new IFocusGroup() {
        });
        return slots;
    }

    // pressing "+" on a recipe of this type with the menu open; throws if no handler would show "+"
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> IRecipeTransferError transfer(AbstractContainerMenu menu, RecipeType<T> type, T recipe, Player player, boolean maxTransfer, boolean doTransfer) {
        IRecipeTransferHandler h = handlerFor(menu, type);
        if (h == null) throw new IllegalStateException("no transfer handler for " + menu.getClass().getName() + " and " + type.getUid());
        // The slots view passed here is empty; JEI passes the views of the recipe's laid-out
        // slots, so a handler that reads it sees nothing.
        return h.transferRecipe(menu, recipe, new IRecipeSlotsView() {
        }, player, maxTransfer, doTransfer);
    }

    public static final class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final List<ItemStack> stacks = new ArrayList<>();

        Slot(RecipeIngredientRole role) {
            this.role = role;
        }

        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }

        public IRecipeSlotBuilder addItemStacks(List<ItemStack> s) {
            stacks.addAll(s);
            return this;
        }
    }
}
