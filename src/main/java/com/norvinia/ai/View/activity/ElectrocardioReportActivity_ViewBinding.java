/*
 * Connects ElectrocardioReportActivity's tvInfo, gv and tvResult fields to views found by id under
 * a source view, and unbind sets them back to null. The constructor has to run before the activity
 * uses any of the three fields, and unbind works only once per binding.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class ElectrocardioReportActivity_ViewBinding<T extends ElectrocardioReportActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is how a later call
     * detects that clearing already happened.
     */
    protected T target;

    @UiThread
    public ElectrocardioReportActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field in the message, when the id is absent or
        // the view is of another type.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 295, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        T bound = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // again.
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            bound.tvInfo = null;
            bound.gv = null;
            bound.tvResult = null;
            this.target = null;
        }
    }
}
