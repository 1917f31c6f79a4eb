// Stand-in for the Robust hot-fix runtime (com.meituan.robust), which no registry serves.
// Walks the app's PatchManipulate on its own thread and reports each step to the RobustCallBack.
// Loading a patch's dex into the running app is the device's part: here no patch is applied.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public class PatchExecutor extends Thread {
    private final Context context;
    private final PatchManipulate manipulate;
    private final RobustCallBack callBack;

    public PatchExecutor(Context context, PatchManipulate manipulate, RobustCallBack callBack) {
        this.context = context.getApplicationContext();
        this.manipulate = manipulate;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = manipulate.fetchPatchList(context);
            callBack.onPatchListFetched(patches != null, false, patches);
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean exists = manipulate.ensurePatchExist(patch);
                callBack.onPatchFetched(exists, false, patch);
                if (exists && manipulate.verifyPatch(context, patch)) {
                    callBack.logNotify("no dex loader on this host: " + patch.getPatchesInfoImplClassFullName(), "PatchExecutor.run");
                }
                callBack.onPatchApplied(false, patch);
            }
        } catch (Throwable t) {
            callBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }
}
