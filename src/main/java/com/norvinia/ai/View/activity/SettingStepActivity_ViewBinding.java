/*
 * Wires the three views of a SettingStepActivity layout into that activity's fields and clears
 * them again. The constructor looks up each view by id inside the given source view and casts it
 * to the declared type. If a view is missing or of the wrong type, it fails with the quoted field
 * name. unbind nulls the same fields and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.RulerView;

public class SettingStepActivity_ViewBinding<T extends SettingStepActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind detects that
     * the bindings were already cleared.
     */
    protected T target;

    @UiThread
    public SettingStepActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvPaceNumber = Utils.findRequiredViewAsType(source, R.id.tv_pace_number, "field 'tvPaceNumber'", TextView.class);
        target.rulerViewHeight = Utils.findRequiredViewAsType(source, R.id.rulerView_height, "field 'rulerViewHeight'", RulerView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The patchRedirect hook is asked first; the fields are cleared only when it does not
        // report the call as handled.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 837, new Class[0], Void.TYPE).isSupported) {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvPaceNumber = null;
            target.rulerViewHeight = null;
            target.btn = null;

            this.target = null;
        }
    }
}
