// Stand-in for Minecraft's Minecraft client (the game is not rebuilt): one instance holding the client state the mod reads.
package net.minecraft.client;

import java.util.function.Function;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    // host: the scaled window size screens are laid out in
    public static int hostWidth = 427, hostHeight = 240;
    public ClientLevel f_91073_; // level
    public LocalPlayer f_91074_; // player
    public Screen f_91080_; // screen
    public final Font f_91062_ = new Font(); // font
    public final Options f_91066_ = new Options(); // options
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(); // gameMode
    public final KeyboardHandler f_91068_ = new KeyboardHandler(); // keyboardHandler
    private final ClientPacketListener connection = new ClientPacketListener();
    private final ModelManager models = new ModelManager();
    private final BlockRenderDispatcher blocks = new BlockRenderDispatcher();

    public static Minecraft m_91087_() { // getInstance
        return INSTANCE;
    }

    public void m_91152_(Screen screen) { // setScreen
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, hostWidth, hostHeight);
    }

    public void execute(Runnable r) { // the host runs client work at once
        r.run();
    }

    public ClientPacketListener m_91403_() { // getConnection
        return connection;
    }

    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { // getTextureAtlas
        return TextureAtlasSprite::new;
    }

    public ModelManager m_91304_() { // getModelManager
        return models;
    }

    public BlockRenderDispatcher m_91289_() { // getBlockRenderer
        return blocks;
    }
}
