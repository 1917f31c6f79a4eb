/*
 * ButterKnife view binding for PatientDataAvtivity. The constructor looks up five views by id in
 * source and assigns them to the activity's fields, and unbind clears those fields and its own
 * target reference.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;

public class PatientDataAvtivity_ViewBinding<T extends PatientDataAvtivity> implements Unbinder {
    protected T target;

    @UiThread
    public PatientDataAvtivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.mic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'mic'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHead = null;
        target.tvName = null;
        target.tvInfo = null;
        target.mic = null;
        target.vp = null;

        this.target = null;
    }
}
