// Stand-in for AE2's IPriorityHost, a small working replacement: only what gravityintegration calls.
package appeng.helpers;

import appeng.api.storage.ISubMenuHost;

public interface IPriorityHost extends ISubMenuHost {
    int getPriority();

    void setPriority(int newValue);
}
