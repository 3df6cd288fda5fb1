// Stand-in for mcsplitter's NoObfuscate annotation, a plain annotation: only what gravityintegration uses.
package team.luxinfine.mcsplitter.api;

public @interface NoObfuscate {
}
