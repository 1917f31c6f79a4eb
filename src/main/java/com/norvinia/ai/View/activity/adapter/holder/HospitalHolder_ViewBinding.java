/*
 * Wires a HospitalHolder to its views with Butter Knife. The constructor finds the drop-down menu,
 * the parent layout and the label by id in the source view and stores them in the holder's fields.
 * unbind clears those fields and drops the target. It must run once only, because a second call
 * finds no target and throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;

public class HospitalHolder_ViewBinding<T extends HospitalHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HospitalHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not in the source view or the view there is
        // not of the requested type.
        target.ddm = Utils.findRequiredViewAsType(source, R.id.ddm, "field 'ddm'", DropDownMenu.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ddm = null;
        target.ll_parent = null;
        target.tv_style = null;

        this.target = null;
    }
}
