// Stand-in for the Robust hot-fix runtime (com.meituan.robust), which no registry serves.
// The app says which patches there are, whether each is there, and whether it may be applied.
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {
    public abstract List<Patch> fetchPatchList(Context context);

    public abstract boolean ensurePatchExist(Patch patch);

    public abstract boolean verifyPatch(Context context, Patch patch);
}
