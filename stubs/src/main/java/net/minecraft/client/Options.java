// Stand-in for Minecraft's Options (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.client;

public class Options {
    public String f_92075_ = "en_us"; // languageCode
}
