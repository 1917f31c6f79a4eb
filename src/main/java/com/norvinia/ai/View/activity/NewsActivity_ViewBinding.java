/*
 * Binds the tab indicator and pager of a NewsActivity from the given root view and releases them
 * in unbind. Both lookups are required, so a missing or mistyped view id makes construction throw.
 */
package com.norvinia.ai.View.activity;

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

public class NewsActivity_ViewBinding<T extends NewsActivity> implements Unbinder {

    /**
     * Static hook passed to PatchProxy.proxy at the start of unbind.
     */
    public static ChangeQuickRedirect patchRedirect;

    protected T target;

    @UiThread
    public NewsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'mic'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported proxy result makes unbind return before any field or the target is cleared.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 587, new Class[0], void.class).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mic = null;
        target.vp = null;

        this.target = null;
    }
}
