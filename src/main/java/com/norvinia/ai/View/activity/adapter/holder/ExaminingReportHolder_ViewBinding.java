/*
 * Binds the icon, title and info views of an ExaminingReportHolder to its fields by id, and clears
 * them in unbind.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class ExaminingReportHolder_ViewBinding<T extends ExaminingReportHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ExaminingReportHolder_ViewBinding(T target, View source) {
        this.target = target;

        // If any of the three ids is missing, or its view is the wrong widget type, the
        // constructor throws with that field's name.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding again throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvInfo = null;

        this.target = null;
    }
}
