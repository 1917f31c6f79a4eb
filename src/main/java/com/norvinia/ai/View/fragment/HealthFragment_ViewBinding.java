/*
 * Looks up seventeen views of a HealthFragment in the given root view and stores each one in the
 * matching field of the fragment. unbind clears those fields again. Each binding serves one target
 * and unbind may run only once, after which the fragment's view fields are null until a new
 * binding is made.
 */
package com.norvinia.ai.View.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ScrollViewLv;

/**
 * T lets a subclass of HealthFragment be bound with the same field assignments.
 */
public class HealthFragment_ViewBinding<T extends HealthFragment> implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Runs on the UI thread. Each lookup throws if source has no view with that id or the view is
     * of another class, so the layout must contain all seventeen ids. The quoted field name is
     * what appears in that error.
     */
    @UiThread
    public HealthFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.ibReport = Utils.findRequiredViewAsType(source, R.id.ib_report, "field 'ibReport'", ImageButton.class);
        target.ibNews = Utils.findRequiredViewAsType(source, R.id.ib_news, "field 'ibNews'", ImageButton.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ibSetting = Utils.findRequiredViewAsType(source, R.id.ib_setting, "field 'ibSetting'", ImageButton.class);
        target.rbWatch = Utils.findRequiredViewAsType(source, R.id.rb_watch, "field 'rbWatch'", RadioButton.class);
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
        target.rbFinger = Utils.findRequiredViewAsType(source, R.id.rb_finger, "field 'rbFinger'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHealthCheck = Utils.findRequiredViewAsType(source, R.id.tv_health_check, "field 'tvHealthCheck'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
        target.tvMoreTwo = Utils.findRequiredViewAsType(source, R.id.tv_more_two, "field 'tvMoreTwo'", TextView.class);
        // lv is typed as ScrollViewLv, so the view under R.id.lv must be that custom class rather
        // than a plain ListView.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ScrollViewLv.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    /**
     * Subclasses that override this must call super. It nulls every bound field so the fragment no
     * longer holds the old view tree.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibReport = null;
        target.ibNews = null;
        target.llTitle = null;
        target.ibSetting = null;
        target.rbWatch = null;
        target.rbWx = null;
        target.rbFinger = null;
        target.rg = null;
        target.rv = null;
        target.tvVideo = null;
        target.tvTitle = null;
        target.tvHealthCheck = null;
        target.tvDate = null;
        target.tvInformation = null;
        target.tvMoreTwo = null;
        target.lv = null;
        target.tvMore = null;

        // Dropping the reference marks this binding as used up.
        this.target = null;
    }
}
