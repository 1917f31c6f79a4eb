/*
 * Binds an ImageView and two TextViews of a row into a MatterHolder by id; unbind clears all three
 * fields and the target, and may be called only once.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class MatterHolder_ViewBinding<T extends MatterHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MatterHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails immediately with the quoted field name if its id, such as iv here, is
        // missing from source.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tvMonicker = Utils.findRequiredViewAsType(source, R.id.tv_monicker, "field 'tvMonicker'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv = null;
        target.tvMonicker = null;
        target.tvInfo = null;

        this.target = null;
    }
}
