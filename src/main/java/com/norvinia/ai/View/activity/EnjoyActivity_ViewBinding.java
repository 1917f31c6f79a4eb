/*
 * Connects EnjoyActivity's ibNurse, ibServer and ibGold fields to views found by id under a source
 * view, and unbind clears them again. initView sets click listeners on these fields, so the
 * binding must exist before that call.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class EnjoyActivity_ViewBinding<T extends EnjoyActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public EnjoyActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view is not an
        // ImageButton.
        target.ibNurse = Utils.findRequiredViewAsType(source, R.id.ib_nurse, "field 'ibNurse'", ImageButton.class);
        target.ibServer = Utils.findRequiredViewAsType(source, R.id.ib_server, "field 'ibServer'", ImageButton.class);
        target.ibGold = Utils.findRequiredViewAsType(source, R.id.ib_gold, "field 'ibGold'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 305, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        T bound = this.target;
        // A null target means this binding was already cleared; calling unbind again throws
        // IllegalStateException.
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            bound.ibNurse = null;
            bound.ibServer = null;
            bound.ibGold = null;
            this.target = null;
        }
    }
}
