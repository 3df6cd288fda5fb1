// Stand-in for Forge's Event (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.eventbus.api;

/**
 * No cancellation or result here, unlike Forge's Event, which carries both.
 */
public class Event {
}
