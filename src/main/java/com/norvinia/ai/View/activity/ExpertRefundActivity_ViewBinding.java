/*
 * Binds ExpertRefundActivity's image button, image grid, parent layout and reason field by
 * resource id, and nulls them again in unbind. Binding must come before any use of these fields. A
 * second unbind throws, since target is already null by then.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.AdaptationGridView;

public class ExpertRefundActivity_ViewBinding<T extends ExpertRefundActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public ExpertRefundActivity_ViewBinding(T t, View view) {
        this.target = t;
        // Each lookup throws, quoting its field description, if the id is missing from the layout
        // or the view has another type.
        t.ibImg = Utils.findRequiredViewAsType(view, R.id.ib_img, "field 'ibImg'", ImageButton.class);
        t.wgv = Utils.findRequiredViewAsType(view, R.id.wgv, "field 'wgv'", AdaptationGridView.class);
        t.rlParent = Utils.findRequiredViewAsType(view, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        t.etInfo = Utils.findRequiredViewAsType(view, R.id.et_info, "field 'etInfo'", ContainsEmojiEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unless PatchProxy takes over, this clears the four fields and then the target.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 392, new Class[0], Void.TYPE).isSupported) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.ibImg = null;
            t.wgv = null;
            t.rlParent = null;
            t.etInfo = null;
            this.target = null;
        }
    }
}
