/*
 * Performs the same two-view binding as for SectionStyleHolder, here against a
 * SectionStyleTwoHolder: tvStyle and llParent are looked up from the item view in the constructor
 * and nulled in unbind.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class SectionStyleTwoHolder_ViewBinding<T extends SectionStyleTwoHolder> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public SectionStyleTwoHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in field order, so a missing tv_style stops binding before llParent is
        // assigned.
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // If the proxy reports the call as supported, the method returns here and none of the
        // clearing below runs in it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1143, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvStyle = null;
        target.llParent = null;

        this.target = null;
    }
}
