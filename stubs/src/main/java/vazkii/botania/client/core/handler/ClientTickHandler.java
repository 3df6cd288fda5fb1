// Stand-in for Botania's ClientTickHandler, a small working replacement: only what gravityintegration calls.
package vazkii.botania.client.core.handler;

public final class ClientTickHandler {
    public static int ticksInGame;
}
