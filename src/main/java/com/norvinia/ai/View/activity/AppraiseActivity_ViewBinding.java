/*
 * Connects AppraiseActivity's view fields to the views of its inflated layout and disconnects them
 * again. The constructor looks up each view by id under source and stores it in the target's
 * field. unbind nulls those same fields and then its own target reference, so it may run only once
 * per binding.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ContainsEmojiEditText;

public class AppraiseActivity_ViewBinding<T extends AppraiseActivity> implements Unbinder {
    protected T target;


    @UiThread
    public AppraiseActivity_ViewBinding(T target, View source) {
        this.target = target;


        // Each lookup throws an exception quoting the given field text when the id is absent or
        // the view has another type, so layout and field types must match.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rbAssess = Utils.findRequiredViewAsType(source, R.id.rb_assess, "field 'rbAssess'", RatingBar.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", ContainsEmojiEditText.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
        target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
        target.btnAffirm = Utils.findRequiredViewAsType(source, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
        target.rgParent = Utils.findRequiredViewAsType(source, R.id.rg_parent, "field 'rgParent'", RadioGroup.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvName = null;
        target.rbAssess = null;
        target.etInfo = null;
        target.rbNo = null;
        target.rbYes = null;
        target.btnAffirm = null;
        target.rgParent = null;
        target.civHead = null;

        this.target = null;
    }
}
