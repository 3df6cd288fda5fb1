// Stand-in for Minecraft's DataSlot (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.inventory;

public abstract class DataSlot {
    public abstract int m_6501_(); // get

    public abstract void m_6422_(int value); // set

    public static DataSlot m_39401_(ContainerData data, int index) { // forContainer
        return new DataSlot() {
            public int m_6501_() {
                return data.m_6413_(index);
            }

            public void m_6422_(int value) {
                data.m_8050_(index, value);
            }
        };
    }
}
