// Stand-in for the XXPermissions library's OnPermissionCallback: the answer to a permission request.
// onGranted gets the granted permissions (all = every requested one was granted); onDenied, which
// does nothing by default, gets the refused ones (never = refused for good, no dialog will show).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {}
}
