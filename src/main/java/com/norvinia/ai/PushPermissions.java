/*
 * Defines three permission-name string constants. As compile-time constants, they are copied into
 * any class that references them.
 */
package com.norvinia.ai;

public final class PushPermissions {

    public static final class PermissionNames {

        public static final String C2D_MESSAGE_PERMISSION = "com.norvinia.ai.permission.C2D_MESSAGE";
        public static final String PUSH_MESSAGE_PERMISSION = "com.norvinia.ai.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.norvinia.ai.permission.MIPUSH_RECEIVE";

    }
}
