/*
 * Binds twelve views of BespeakInfoActivity from a source view: five TextViews for hospital, name,
 * indoor, time and cost, four EditTexts (card, phone, bespeakinfo identifying, object), one
 * RadioButton and two Buttons. Unbind nulls every one and then drops the activity reference. Any
 * id missing from the layout, or bound to a view of another type, makes the constructor throw
 * before later fields are set.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class BespeakInfoActivity_ViewBinding<T extends BespeakInfoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BespeakInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIndoor = Utils.findRequiredViewAsType(source, R.id.tv_indoor, "field 'tvIndoor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edBespeakinfoIdentifying = Utils.findRequiredViewAsType(source, R.id.ed_bespeakinfo_identifying, "field 'edBespeakinfoIdentifying'", EditText.class);
        // A lone RadioButton with no RadioGroup bound here, so its checked state is read from this
        // view directly.
        target.rbBespeakinfoMatter = Utils.findRequiredViewAsType(source, R.id.rb_bespeakinfo_matter, "field 'rbBespeakinfoMatter'", RadioButton.class);
        target.edObject = Utils.findRequiredViewAsType(source, R.id.ed_object, "field 'edObject'", EditText.class);
        // Bound under btn_password_forget on this screen; the id, not the field name, decides
        // which view is found.
        target.btnPasswordForget = Utils.findRequiredViewAsType(source, R.id.btn_password_forget, "field 'btnPasswordForget'", Button.class);
        // Lookups run in field order, so if several ids are missing the error names the first one,
        // tvHospital before btnLoad.
        target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since the first call ends with target set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHospital = null;
        target.tvName = null;
        target.tvIndoor = null;
        target.tvTime = null;
        target.tvCost = null;
        target.edCard = null;
        target.edPhone = null;
        target.edBespeakinfoIdentifying = null;
        target.rbBespeakinfoMatter = null;
        target.edObject = null;
        target.btnPasswordForget = null;
        target.btnLoad = null;

        this.target = null;
    }
}
