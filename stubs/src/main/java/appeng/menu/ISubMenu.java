// Stand-in for AE2's ISubMenu, a small working replacement: only what gravityintegration calls.
package appeng.menu;

public interface ISubMenu {
}
