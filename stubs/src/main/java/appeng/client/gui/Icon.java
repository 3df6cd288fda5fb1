// Stand-in for AE2's Icon, a small working replacement: only the type gravityintegration passes (as null).
package appeng.client.gui;

public enum Icon {
}
