// Stand-in for the Robust hot-fix runtime (com.meituan.robust), which no registry serves.
// A loaded patch sets one of these on an instrumented class; PatchProxy hands the calls to it.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(String methodKey, Object[] args);

    Object accessDispatch(String methodKey, Object[] args);
}
