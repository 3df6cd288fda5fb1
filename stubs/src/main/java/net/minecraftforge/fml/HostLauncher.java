// Stand-in for Forge's mod loading (the game is not rebuilt): does Forge's part to start gravityintegration, no more.
package net.minecraftforge.fml;

import brain.gravityexpansion.GravityExpansion;
import brain.gravityexpansion.init.ModCreativeTabs;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import mezz.jei.HostJei;
import mezz.jei.api.IModPlugin;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class HostLauncher {
    public static final String[] MODS = {"ae2", "appbot", "avaritia", "botania", "draconicevolution", "ic3", "jei", "thermal", "itemfilters"};
    private static HostLauncher instance;

    public final Object mod;
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server);
    public final ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Dev"));
    public final List<ResourceLocation> creativeTab = new ArrayList<>();
    public final HostJei jei;
    public final List<String> loaded = new ArrayList<>();

    public static void main(String[] args) {
        start().print(System.out::println);
    }

    public static synchronized HostLauncher start() {
        if (instance == null) instance = new HostLauncher();
        return instance;
    }

    /**
     * Loading here runs in a fixed straight line: each listed mod is marked loaded, the mod class
     * is built by name, and then the registry, setup, model, colour, creative-tab and
     * load-complete events are posted once each before JEI starts. Forge instead finds mods by
     * scanning their annotations and fires these events from its own loading stages.
     */
    private HostLauncher() {
        for (String id : MODS) ModList.get().setLoaded(id, true);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        mod = construct("brain.gravityintegration.GravityIntegration");
        for (ResourceKey<? extends net.minecraft.core.Registry<?>> key : new ArrayList<>(ForgeRegistries.REGISTRIES.keySet()))
            bus.post(new RegisterEvent(key));
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        bus.post(new ModelEvent.RegisterGeometryLoaders());
        bus.post(new ModelEvent.RegisterAdditional());
        bus.post(new RegisterColorHandlersEvent.Item(new ItemColors()));
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(ModCreativeTabs.MAIN.getKey());
        bus.post(tab);
        tab.getEntries().forEach(s -> creativeTab.add(ForgeRegistries.ITEMS.getKey(s.m_41720_())));
        bus.post(new FMLLoadCompleteEvent());
        jei = new HostJei((IModPlugin) construct("brain.gravityintegration.jei.JeiPlugin"));

        server.m_6846_().add(player);
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        // One level serves both sides here, because the client level is built from the server
        // level, whereas the game keeps a separate client world.
        mc.f_91073_ = new net.minecraft.client.multiplayer.ClientLevel(level);
        mc.f_91074_ = new net.minecraft.client.player.LocalPlayer(mc.f_91073_, BlockPos.f_121853_, 0, player.m_36316_()); // the client's player
        ServerLifecycleHooks.setCurrentServer(server);
        reload();
    }

    private static Object construct(String name) {
        try {
            Class<?> type = Class.forName(name);
            if (type.getAnnotation(Mod.class) == null && type.getAnnotation(mezz.jei.api.JeiPlugin.class) == null)
                throw new IllegalStateException(name + " is neither a @Mod nor a @JeiPlugin");
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's data reload: tags, then every reload listener the mod adds. */
    public void reload() {
        ResourceManager files;
        try {
            files = ResourceManager.of(Path.of(HostLauncher.class.getResource("/pack.mcmeta").toURI()).getParent());
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        ResourceManager data = dir -> {
            Map<ResourceLocation, String> found = files.listJson(dir);
            found.keySet().forEach(id -> loaded.add(dir + " " + id));
            return found;
        };
        bindTags(data, "tags/items", Registries.f_256913_);
        bindTags(data, "tags/blocks", Registries.f_256747_);
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        event.getListeners().forEach(l -> l.reloadHost(data));
    }

    private static <T> void bindTags(ResourceManager data, String dir, ResourceKey<? extends net.minecraft.core.Registry<T>> registry) {
        for (Map.Entry<ResourceLocation, String> e : data.listJson(dir).entrySet()) {
            List<ResourceLocation> ids = new ArrayList<>();
            for (JsonElement v : JsonParser.parseString(e.getValue()).getAsJsonObject().getAsJsonArray("values"))
                ids.add(new ResourceLocation(v.getAsString()));
            TagKey.bind(TagKey.m_203882_(registry, e.getKey()), ids);
        }
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.m_8793_(() -> true);
            if (player.f_36096_ != null) player.f_36096_.m_38946_(); // the player's tick syncs its open menu
        }
    }

    public BlockPos place(BlockPos pos, net.minecraft.world.level.block.Block block) {
        level.placeBlock(pos, block.m_49966_(), player, net.minecraft.world.item.ItemStack.f_41583_);
        return pos;
    }

    public void print(Consumer<String> out) {
        out.accept("Mods present: " + String.join(", ", MODS));
        out.accept("Constructed " + mod.getClass().getName());
        ForgeRegistries.REGISTRIES.forEach((key, registry) -> registry.getKeys().stream()
                .filter(id -> id.m_135827_().equals("gravityintegration"))
                .forEach(id -> out.accept(key.m_135782_().m_135815_() + " " + id)));
        MenuScreens.SCREENS.forEach((type, f) -> out.accept("screen " + ForgeRegistries.MENU_TYPES.getKey(type)));
        GravityExpansion.MESSAGES.keySet().forEach(name -> out.accept("packet " + name));
        creativeTab.forEach(id -> out.accept("creative tab " + id));
        jei.categories.keySet().forEach(t -> out.accept("jei category " + t.getUid()));
        loaded.forEach(l -> out.accept("loaded " + l));
    }
}
