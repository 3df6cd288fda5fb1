// Stand-in for CoFH Core's IGuiAccess, a small working replacement: only what gravityintegration calls.
package cofh.core.client.gui;

public interface IGuiAccess {
    int guiLeft();

    int guiTop();
}
