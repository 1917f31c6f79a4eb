/*
 * Fills a SectionStyleHolder's label and parent layout from an item view, and empties them on
 * unbind.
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

public class SectionStyleHolder_ViewBinding<T extends SectionStyleHolder> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    /**
     * Must run on the UI thread; the source view must contain both R.id.tv_style and
     * R.id.ll_parent, or the lookup throws and leaves the holder partly bound.
     */
    @UiThread
    public SectionStyleHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled before the target reference is dropped, since target is needed to
        // reach them; afterwards a second unbind fails the null check above.
        target.tvStyle = null;
        target.llParent = null;

        this.target = null;
    }
}
