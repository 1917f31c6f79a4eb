/*
 * Fills a PatientHolder's seven view fields from its row: a CircleImageView, four text views, a
 * RadioButton and an ImageView, each matched by id in source. Lookups stop at the first id that is
 * missing or of the wrong type, throwing an error that names the field. unbind nulls the same
 * seven fields and then target, so the holder keeps no view references. Calling unbind again
 * throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class PatientHolder_ViewBinding<T extends PatientHolder> implements Unbinder {
    protected T target;

    @UiThread
    public PatientHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // rb must be a RadioButton in the layout; any other widget class fails the typed lookup.
        target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioButton.class);
        target.ivClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'ivClick'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civHead = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvDiscuss = null;
        target.tvDate = null;
        target.rb = null;
        target.ivClick = null;

        this.target = null;
    }
}
