/*
 * Binds a sum text, a relative layout and an edit field of a SurgeryActivity layout to its fields,
 * and clears them in unbind.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class SurgeryActivity_ViewBinding<T extends SurgeryActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SurgeryActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.rtSurgery = Utils.findRequiredViewAsType(source, R.id.rt_surgery, "field 'rtSurgery'", RelativeLayout.class);
        // ed_surgery must be an EditText or a subclass; any other widget at that id throws during
        // binding.
        target.edSurgery = Utils.findRequiredViewAsType(source, R.id.ed_surgery, "field 'edSurgery'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // After one unbind target is null, so another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSum = null;
        target.rtSurgery = null;
        target.edSurgery = null;

        // Dropping target last means this object no longer holds the activity.
        this.target = null;
    }
}
