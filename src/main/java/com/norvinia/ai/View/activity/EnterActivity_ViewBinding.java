/*
 * Connects twenty-two view fields of EnterActivity to views found by id under a source view, and
 * unbind sets the same twenty-two fields and then the target to null. The fields are a gradient
 * progress bar, an info text, a head image, two ContainsEmojiEditText inputs for name and phone,
 * text, icon and container triples for hospital, fices and positional, and four linear layouts. A
 * field added to EnterActivity must appear in both the constructor and unbind. If it is missing
 * from the first it stays unbound; if it is missing from the second it keeps its view after
 * clearing.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.colorgradientprogressbar.EnterColorGradientPB;

public class EnterActivity_ViewBinding<T extends EnterActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Activity whose fields are filled; unbind sets it to null, and later calls detect the cleared
     * state from that null.
     */
    protected T target;

    @UiThread
    public EnterActivity_ViewBinding(T target, View source) {
        this.target = target;
        // pb must be an EnterColorGradientPB at R.id.pb, because findRequiredViewAsType checks the
        // type and throws on a mismatch.
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", EnterColorGradientPB.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // ivHead is typed CircleImageView, so the layout must use that class at R.id.iv_head.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        // The ll-named head, parent, name, phone, hospital, fices and positional containers are
        // all looked up as RelativeLayout. The layout must use RelativeLayout at those ids or the
        // lookup throws.
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
        // tvName and tvPhone are bound as ContainsEmojiEditText, so these two are editable inputs
        // rather than plain TextViews.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ContainsEmojiEditText.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", ContainsEmojiEditText.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", RelativeLayout.class);
        // Hospital, fices and positional each bind a TextView, an ImageView and a RelativeLayout
        // container, in that order.
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.ivHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
        target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", RelativeLayout.class);
        target.tvFices = Utils.findRequiredViewAsType(source, R.id.tv_fices, "field 'tvFices'", TextView.class);
        target.ivFices = Utils.findRequiredViewAsType(source, R.id.iv_fices, "field 'ivFices'", ImageView.class);
        target.llFices = Utils.findRequiredViewAsType(source, R.id.ll_fices, "field 'llFices'", RelativeLayout.class);
        target.tvPositional = Utils.findRequiredViewAsType(source, R.id.tv_positional, "field 'tvPositional'", TextView.class);
        target.ivPositional = Utils.findRequiredViewAsType(source, R.id.iv_positional, "field 'ivPositional'", ImageView.class);
        target.llPositional = Utils.findRequiredViewAsType(source, R.id.ll_positional, "field 'llPositional'", RelativeLayout.class);
        // The last four fields, llOne, llCertificate, llAptitude and llTwo, are plain
        // LinearLayouts.
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.llCertificate = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
        target.llAptitude = Utils.findRequiredViewAsType(source, R.id.ll_aptitude, "field 'llAptitude'", LinearLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 327, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        T bound = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // again.
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Fields are nulled in the same order as the constructor binds them, and target is
            // nulled last.
            bound.pb = null;
            bound.tvInfo = null;
            bound.ivHead = null;
            bound.llHead = null;
            bound.llParent = null;
            bound.tvName = null;
            bound.llName = null;
            bound.tvPhone = null;
            bound.llPhone = null;
            bound.tvHospital = null;
            bound.ivHospital = null;
            bound.llHospital = null;
            bound.tvFices = null;
            bound.ivFices = null;
            bound.llFices = null;
            bound.tvPositional = null;
            bound.ivPositional = null;
            bound.llPositional = null;
            bound.llOne = null;
            bound.llCertificate = null;
            bound.llAptitude = null;
            bound.llTwo = null;
            this.target = null;
        }
    }
}
