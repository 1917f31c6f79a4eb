/*
 * Binds twelve views of an OrderDetailTwoActivity layout to its fields, from a container and a
 * number text through an avatar and a video button to the name, phone, info and money texts, and
 * releases them all in unbind.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class OrderDetailTwoActivity_ViewBinding<T extends OrderDetailTwoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public OrderDetailTwoActivity_ViewBinding(T target, View source) {
        // Target is stored before the lookups so that unbind can reach it, and every lookup writes
        // straight into the activity's fields, which therefore cannot be private.
        this.target = target;

        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // civ_head must be a CircleImageView or a subclass; any other view type under that id
        // makes this lookup throw.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
        target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDepict = Utils.findRequiredViewAsType(source, R.id.tv_depict, "field 'tvDepict'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCaution = Utils.findRequiredViewAsType(source, R.id.tv_caution, "field 'tvCaution'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llOne = null;
        target.tvNumber = null;
        target.tvTime = null;
        target.civHead = null;
        target.tvDocName = null;
        target.btnVideo = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvInfo = null;
        target.tvDepict = null;
        target.tvMoney = null;
        target.tvCaution = null;

        // Clearing target last, after the fields, lets the activity be garbage collected even if
        // this object lives on.
        this.target = null;
    }
}
