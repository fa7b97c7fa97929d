/**
 * Stand-in for XXPermissions' result callback (not served by any registry).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /**
     * The granted permissions; isAll when every one asked for was granted.
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * The denied permissions; quick when the system refused without asking.
     */
    void noPermission(List<String> denied, boolean quick);
}
