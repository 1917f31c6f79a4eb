/*
 * Ties seven views of a reservation item, including the morning and afternoon buttons, to a
 * ReservationRegisteredHolder, then clears them on request. The constructor resolves each id
 * within the source view and writes the result straight into the holder's fields, so the holder's
 * own code can read them once construction returns. unbind reverses this and works once: a second
 * call throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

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
import com.norvinia.ai.defined.CircleImageView;

/**
 * 挂号预约页面的holder（绑定方式）
 */
public class ReservationRegisteredHolder_ViewBinding<T extends ReservationRegisteredHolder> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public ReservationRegisteredHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field, for example "field
        // 'btnForenoon'", when the id is absent from the source layout or the found view is not of
        // the requested class.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPositional = Utils.findRequiredViewAsType(source, R.id.tv_positional, "field 'tvPositional'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
        target.btnForenoon = Utils.findRequiredViewAsType(source, R.id.btn_forenoon, "field 'btnForenoon'", Button.class);
        target.btnAfternoon = Utils.findRequiredViewAsType(source, R.id.btn_afternoon, "field 'btnAfternoon'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civHead = null;
        target.tvName = null;
        target.tvPositional = null;
        target.tvHospital = null;
        target.tvSpecialty = null;
        target.btnForenoon = null;
        target.btnAfternoon = null;

        this.target = null;
    }
}
