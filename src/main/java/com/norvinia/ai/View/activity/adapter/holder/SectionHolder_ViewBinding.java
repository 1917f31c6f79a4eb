/*
 * Connects a drop-down menu, a parent LinearLayout and a style label from one item view to a
 * SectionHolder, and nulls them again on unbind. Binding happens once in the constructor on the UI
 * thread; unbind may follow once.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;

public class SectionHolder_ViewBinding<T extends SectionHolder> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public SectionHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup casts the view to DropDownMenu; a view of another class under this id makes
        // the constructor throw.
        target.ddm = Utils.findRequiredViewAsType(source, R.id.ddm, "field 'ddm'", DropDownMenu.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these lines the holder's view fields are null, so holder code that touches them
        // after unbind hits a NullPointerException.
        target.ddm = null;
        target.ll_parent = null;
        target.tv_style = null;

        this.target = null;
    }
}
