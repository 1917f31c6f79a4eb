/*
 * Binds the RecyclerView rv and the PtrFrameLayout refresh of an ExpertkownFragment from its root
 * view, and nulls both on unbind. A second unbind throws IllegalStateException.
 */
package com.norvinia.ai.View.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ExpertkownFragment_ViewBinding<T extends ExpertkownFragment> implements Unbinder {
    protected T target;

    /**
     * The lookup throws if either id is missing from source or the view has another class.
     */
    @UiThread
    public ExpertkownFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv = null;
        target.refresh = null;

        // Marks this binding as spent.
        this.target = null;
    }
}
