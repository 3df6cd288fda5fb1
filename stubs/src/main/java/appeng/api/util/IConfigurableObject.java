// Stand-in for AE2's IConfigurableObject, a small working replacement: only what gravityintegration calls.
package appeng.api.util;

public interface IConfigurableObject {
    IConfigManager getConfigManager();
}
