/*
 * Binds ActActivity's image and three title text views by id from the layout, and clears them on
 * unbind. Each lookup is required and type-checked, so the layout must contain all four ids with
 * matching widget types.
 */
package com.norvinia.ai.View.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class ActActivity_ViewBinding<T extends ActActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set to null by unbind, so a repeated unbind throws IllegalStateException.
     */
    protected T target;

    @UiThread
    public ActActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's references to the bound views.
        target.iv = null;
        target.titleLeft = null;
        target.titleInfo = null;
        target.titleRight = null;

        this.target = null;
    }
}
