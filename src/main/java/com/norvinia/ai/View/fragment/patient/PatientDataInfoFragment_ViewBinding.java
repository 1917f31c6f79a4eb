/*
 * ButterKnife binder for the info fragment: the constructor finds the four TextView ids in the
 * inflated view and writes them into the fragment's fields. unbind nulls those fields and drops
 * its target, and like the fragment's own methods it checks PatchProxy first.
 */
package com.norvinia.ai.View.fragment.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class PatientDataInfoFragment_ViewBinding<T extends PatientDataInfoFragment> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public PatientDataInfoFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing or the view is not a TextView, so the layout
        // must contain all four views.
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
        target.tvSurgery = Utils.findRequiredViewAsType(source, R.id.tv_surgery, "field 'tvSurgery'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        // A null target means unbind already ran; calling it twice fails here rather than clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHeight = null;
        target.tvWeight = null;
        target.tvDisease = null;
        target.tvSurgery = null;

        // Dropping the target is what makes any later unbind hit the IllegalStateException above.
        this.target = null;
    }
}
