/*
 * Generated view binding for HealthTestReportActivity. The constructor looks up the ten image
 * views in the inflated root and stores them in the activity's package-private fields. unbind
 * nulls those fields so the activity no longer holds the views. Binding must come before any use
 * of the fields, and unbind may run only once.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class HealthTestReportActivity_ViewBinding<T extends HealthTestReportActivity> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public HealthTestReportActivity_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is absent
        // or the view is not an ImageView, so the layout must contain all ten ids.
        t.ivOne = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        t.ivTwo = Utils.findRequiredViewAsType(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        t.ivThree = Utils.findRequiredViewAsType(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
        t.ivFour = Utils.findRequiredViewAsType(view, R.id.iv_four, "field 'ivFour'", ImageView.class);
        t.ivFive = Utils.findRequiredViewAsType(view, R.id.iv_five, "field 'ivFive'", ImageView.class);
        t.ivSix = Utils.findRequiredViewAsType(view, R.id.iv_six, "field 'ivSix'", ImageView.class);
        t.ivSeven = Utils.findRequiredViewAsType(view, R.id.iv_seven, "field 'ivSeven'", ImageView.class);
        t.ivNight = Utils.findRequiredViewAsType(view, R.id.iv_night, "field 'ivNight'", ImageView.class);
        t.ivNine = Utils.findRequiredViewAsType(view, R.id.iv_nine, "field 'ivNine'", ImageView.class);
        t.ivTen = Utils.findRequiredViewAsType(view, R.id.iv_ten, "field 'ivTen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 448, new Class[0], Void.TYPE).isSupported) {
            T t = this.target;
            // A second unbind finds target already null and throws rather than quietly succeeding.
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.ivOne = null;
            t.ivTwo = null;
            t.ivThree = null;
            t.ivFour = null;
            t.ivFive = null;
            t.ivSix = null;
            t.ivSeven = null;
            t.ivNight = null;
            t.ivNine = null;
            t.ivTen = null;
            // Clearing target last marks the binding as spent for the check above.
            this.target = null;
        }
    }
}
