// Stand-in for Forge's FMLCommonSetupEvent (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
