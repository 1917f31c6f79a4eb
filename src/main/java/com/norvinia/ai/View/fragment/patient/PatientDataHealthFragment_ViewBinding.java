/*
 * ButterKnife binder for the health fragment: the constructor finds R.id.lv in the inflated view
 * and assigns it to the fragment's lv field. unbind clears that field and drops its own target, so
 * it can run only once.
 */
package com.norvinia.ai.View.fragment.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class PatientDataHealthFragment_ViewBinding<T extends PatientDataHealthFragment> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public PatientDataHealthFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or it is not a ListView; the field name is
        // used in the error message.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv = null;

        this.target = null;
    }
}
