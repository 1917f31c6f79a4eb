/*
 * Binds the single image view of a FamousDoctorsHolder to its iv field, and nulls it in unbind.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class FamousDoctorsHolder_ViewBinding<T extends FamousDoctorsHolder> implements Unbinder {
    protected T target;

    @UiThread
    public FamousDoctorsHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws during construction if the iv id is absent or its view is not an ImageView.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv = null;

        this.target = null;
    }
}
