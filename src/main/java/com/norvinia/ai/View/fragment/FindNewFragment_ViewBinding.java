/*
 * Connects a FindNewFragment to its layout: the constructor looks up the required views mic and vp
 * by id in the root view and assigns them to the fragment, and unbind clears both fields. A patch
 * hook checked at the start of unbind can end the call before any field is cleared.
 */
package com.norvinia.ai.View.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;

public class FindNewFragment_ViewBinding<T extends FindNewFragment> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public FindNewFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'mic'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If PatchProxy reports this call as supported, unbind returns at once and leaves the
        // fields set.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1628, new Class[0], void.class).isSupported) {
            return;
        }
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mic = null;
        target.vp = null;
        this.target = null;
    }
}
