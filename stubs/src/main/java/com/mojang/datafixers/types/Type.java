// Stand-in for Mojang's DataFixerUpper Type (the game is not rebuilt): only what gravityintegration calls.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
