// Stand-in for Forge's ModelData (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.client.model.data;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData();

    private ModelData() {
    }
}
