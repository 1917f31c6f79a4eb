/*
 * Connects twenty view fields of ArchivesActivity to views in its layout and releases them again.
 * The constructor resolves every id under source and writes the view into the matching field of
 * target. unbind clears the same twenty fields and then the stored target, after which the
 * activity's fields are null and a further unbind throws. A field added to one list must also be
 * added to the other, or it is either never set or never released.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ContainsEmojiEditText;

public class ArchivesActivity_ViewBinding<T extends ArchivesActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the binding as already
     * released.
     */
    protected T target;

    @UiThread
    public ArchivesActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the given field text, if the id is missing under source or
        // the view is not of the given class.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        // Only edNike is bound as ContainsEmojiEditText; edProfession, edStature and edWeight are
        // bound as plain TextView despite their prefix, so code using them may rely only on
        // TextView.
        target.edNike = Utils.findRequiredViewAsType(source, R.id.ed_nike, "field 'edNike'", ContainsEmojiEditText.class);
        target.edProfession = Utils.findRequiredViewAsType(source, R.id.ed_profession, "field 'edProfession'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.edStature = Utils.findRequiredViewAsType(source, R.id.ed_stature, "field 'edStature'", TextView.class);
        target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
        target.tvSurgery = Utils.findRequiredViewAsType(source, R.id.tv_surgery, "field 'tvSurgery'", TextView.class);
        // The ll-, rl- and lt-prefixed fields are layout containers: all are LinearLayout except
        // rlParent, which is a RelativeLayout.
        target.llDisease = Utils.findRequiredViewAsType(source, R.id.ll_disease, "field 'llDisease'", LinearLayout.class);
        target.llSurgery = Utils.findRequiredViewAsType(source, R.id.ll_surgery, "field 'llSurgery'", LinearLayout.class);
        target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        target.llStature = Utils.findRequiredViewAsType(source, R.id.ll_stature, "field 'llStature'", LinearLayout.class);
        target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
        target.ltProfession = Utils.findRequiredViewAsType(source, R.id.lt_profession, "field 'ltProfession'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call after the target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.civHead = null;
        target.edNike = null;
        target.edProfession = null;
        target.tvSex = null;
        target.tvDate = null;
        target.edStature = null;
        target.edWeight = null;
        target.tvPhone = null;
        target.tvDisease = null;
        target.tvSurgery = null;
        target.llDisease = null;
        target.llSurgery = null;
        target.llSex = null;
        target.llDate = null;
        target.llHead = null;
        target.rlParent = null;
        target.llStature = null;
        target.llWeight = null;
        target.ltProfession = null;
        target.tvName = null;

        // Dropping the reference last lets the guard above detect a repeated unbind.
        this.target = null;
    }
}
