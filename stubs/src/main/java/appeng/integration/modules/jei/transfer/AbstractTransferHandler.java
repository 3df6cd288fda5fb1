// Stand-in for AE2's AbstractTransferHandler, a small working replacement: only what gravityintegration calls (nothing but the type).
package appeng.integration.modules.jei.transfer;

public abstract class AbstractTransferHandler {
}
