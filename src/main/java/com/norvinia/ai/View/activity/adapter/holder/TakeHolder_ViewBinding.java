/*
 * Binds an icon, name, content and time text, plus a RelativeLayout and a LinearLayout, from one
 * item view to a TakeHolder. The constructor writes each found view directly into the holder;
 * unbind nulls all six and then forgets the holder, so a later unbind call throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class TakeHolder_ViewBinding<T extends TakeHolder> implements Unbinder {
    /**
     * Static, so one value is shared by every instance of this binding class; unbind consults it
     * through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public TakeHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The icon is requested as CircleImageView; a plain ImageView under this id in the layout
        // would make the lookup throw.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rt = Utils.findRequiredViewAsType(source, R.id.rt, "field 'rt'", RelativeLayout.class);
        target.lt = Utils.findRequiredViewAsType(source, R.id.lt, "field 'lt'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copied into a local so the null check and the clearing below use the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIcon = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.rt = null;
        target.lt = null;

        this.target = null;
    }
}
