/*
 * Connects a CalendarRvHolder to its row views and back again. The constructor looks up each id in
 * the source view and stores the view in the holder's matching field; unbind clears those fields
 * and the target. Each binding supports one bind-unbind cycle on the UI thread.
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
import com.norvinia.ai.defined.CircleImageView;

public class CalendarRvHolder_ViewBinding<T extends CalendarRvHolder> implements Unbinder {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public CalendarRvHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing from the layout or the view is of another type.
        target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1051, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1051, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civImg = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvTime = null;
        target.llParent = null;

        // Dropping target releases the holder and marks this binding as used up.
        this.target = null;
    }
}
