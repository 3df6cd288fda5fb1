// Stand-in for CoFH Core's StorageGroup, a small working replacement: only what gravityintegration calls.
package cofh.lib.api;

public enum StorageGroup {
    INPUT, OUTPUT, INTERNAL
}
