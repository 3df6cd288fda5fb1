// Stand-in for mcsplitter's Inline annotation, a plain annotation: only what gravityintegration uses.
package team.luxinfine.mcsplitter.api;

public @interface Inline {
}
