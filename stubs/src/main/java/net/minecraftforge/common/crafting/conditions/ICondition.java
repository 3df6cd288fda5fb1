// Stand-in for Forge's ICondition (the game is not rebuilt): only what gravityintegration calls.
package net.minecraftforge.common.crafting.conditions;

public interface ICondition {
    interface IContext {
        IContext EMPTY = new IContext() {};
    }
}
