/*
 * Checks runtime permissions for an activity and collects only the ungranted ones, so a request
 * asks just for those.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 0x70;

    /**
     * 权限全部已授予时返回true；否则提示缺少的权限名，request为true时再向用户申请缺少的权限
     */
    public static boolean checkAndRequest(Activity activity, String[] permissions, String label, boolean request) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array counts as fully granted.
        if (missing.isEmpty()) {
            return true;
        }
        // The toast shows the caller's label rather than each permission name, and appears even
        // when request is false.
        AppUtils.showToastMessage("请允许" + label + "权限");
        if (request) {
            // The outcome arrives later in the activity's permission result callback with
            // REQUEST_CODE; this call still returns false.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return false;
    }
}
