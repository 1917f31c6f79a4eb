/*
 * Connects ElectronicMedicalActivity's ivOne, ivTwo and ivThree fields to views found by id under
 * a source view, and unbind sets them back to null. initData registers listeners on these fields,
 * so the binding must exist before that call.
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

public class ElectronicMedicalActivity_ViewBinding<T extends ElectronicMedicalActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public ElectronicMedicalActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view is not an
        // ImageView.
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 302, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        T bound = this.target;
        // A null target means unbind already ran; a repeat call throws IllegalStateException
        // rather than clearing twice.
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            bound.ivOne = null;
            bound.ivTwo = null;
            bound.ivThree = null;
            this.target = null;
        }
    }
}
