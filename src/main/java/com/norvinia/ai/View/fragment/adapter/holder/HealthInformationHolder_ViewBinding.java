/*
 * Finds five views of a HealthInformationHolder row in the item view and assigns them to the
 * holder: a LinearLayout, three TextViews and an ImageView. unbind nulls them and may be called
 * only once.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class HealthInformationHolder_ViewBinding<T extends HealthInformationHolder> implements Unbinder {
    protected T target;

    /**
     * The lookups throw on a missing id or a view of another class and name the field in the
     * message, so the item layout must provide all five.
     */
    @UiThread
    public HealthInformationHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
        target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
        target.ivInformation = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'ivInformation'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind already ran.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llOne = null;
        target.tvTitle = null;
        target.tvNews = null;
        target.tvGive = null;
        target.ivInformation = null;

        this.target = null;
    }
}
