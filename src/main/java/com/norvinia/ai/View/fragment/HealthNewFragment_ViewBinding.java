/*
 * Finds four views of a HealthNewFragment in the root view and assigns them to its fields. unbind
 * sets them back to null and may run only once per binding, because a second call throws
 * IllegalStateException.
 */
package com.norvinia.ai.View.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class HealthNewFragment_ViewBinding<T extends HealthNewFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from source or the view has another class. lv here
     * must be a ListView.
     */
    @UiThread
    public HealthNewFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibCalendar = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.lv = null;

        // Nulling the target marks this binding as spent.
        this.target = null;
    }
}
