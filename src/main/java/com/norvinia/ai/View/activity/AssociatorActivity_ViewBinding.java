/*
 * Binds fourteen views of AssociatorActivity from a source view: five TextViews, two
 * CircleImageView fields, a RecyclerView, a Button, an ObservableScrollView, and three radio
 * buttons with their RadioGroup. Each lookup fails at once if its id is missing or the view is of
 * another type, so the layout must hold all of them. Unbind clears every field and may run only
 * once.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ObservableScrollView;

public class AssociatorActivity_ViewBinding<T extends AssociatorActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AssociatorActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAggregate = Utils.findRequiredViewAsType(source, R.id.tv_aggregate, "field 'tvAggregate'", TextView.class);
        target.tvContinuation = Utils.findRequiredViewAsType(source, R.id.tv_continuation, "field 'tvContinuation'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
        // The three radio buttons are bound separately from their group, so code can test or check
        // each one directly as well as read the group's checked id.
        target.rbWeixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rbWeixin'", RadioButton.class);
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        target.rbUnionpay = Utils.findRequiredViewAsType(source, R.id.rb_unionpay, "field 'rbUnionpay'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        // Bound last. The order of these lines has no effect beyond deciding which lookup fails
        // first when several ids are missing.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise clear fields of an activity no
        // longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvAggregate = null;
        target.tvContinuation = null;
        target.rv = null;
        target.btn = null;
        target.osv = null;
        target.rbWeixin = null;
        target.rbAlipay = null;
        target.rbUnionpay = null;
        target.rg = null;
        target.civHead = null;

        // Dropping target ends this binder's reference to the activity, so the binder itself no
        // longer keeps it alive.
        this.target = null;
    }
}
