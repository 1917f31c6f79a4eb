/*
 * Reports each patch library callback by showing a toast that carries only the callback's name.
 */
package com.norvinia.ai.robust;

import com.meituan.robust.Patch;
import com.meituan.robust.RobustCallBack;
import com.norvinia.ai.tools.AppUtils;

import java.util.List;

public class RobustLogCallBack implements RobustCallBack {

    @Override
    public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
        // The result flags, source and patches are ignored, so a failed fetch shows the same toast
        // as a successful one; log and exception text are likewise dropped below.
        AppUtils.showToastMessage("onPatchListFetched");
    }

    @Override
    public void onPatchFetched(boolean result, boolean isNet, Patch patch) {
        AppUtils.showToastMessage("onPatchFetched");
    }

    @Override
    public void onPatchApplied(boolean result, Patch patch) {
        AppUtils.showToastMessage("onPatchApplied");
    }

    @Override
    public void logNotify(String log, String where) {
        AppUtils.showToastMessage("logNotify");
    }

    @Override
    public void exceptionNotify(Throwable throwable, String where) {
        AppUtils.showToastMessage("exceptionNotify");
    }
}
