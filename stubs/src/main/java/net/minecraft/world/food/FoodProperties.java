// Stand-in for Minecraft's FoodProperties (the game is not rebuilt): only what gravityintegration calls.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;

    public FoodProperties(int nutrition) {
        this.nutrition = nutrition;
    }

    public int m_38744_() { return nutrition; } // getNutrition
}
