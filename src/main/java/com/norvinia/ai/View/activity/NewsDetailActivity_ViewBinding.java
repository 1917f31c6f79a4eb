/*
 * Finds the eight views NewsDetailActivity needs in the given root view, casts each to its
 * declared type and assigns it to the matching field; unbind nulls the same eight fields and drops
 * the target. Every lookup is required, so a layout lacking one of these ids makes the constructor
 * throw before the remaining fields are set.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {

    public static ChangeQuickRedirect patchRedirect;

    /**
     * Activity whose fields were filled; it is null after unbind, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    @UiThread
    public NewsDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        target.ibLook = Utils.findRequiredViewAsType(source, R.id.ib_look, "field 'ibLook'", ImageButton.class);
        target.ibConsult = Utils.findRequiredViewAsType(source, R.id.ib_consult, "field 'ibConsult'", ImageButton.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioButton.class);
        target.ivClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'ivClick'", ImageView.class);
        target.flRb = Utils.findRequiredViewAsType(source, R.id.fl_rb, "field 'flRb'", FrameLayout.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If the proxy reports the call as supported, nothing below runs and the views stay
        // referenced.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 601, new Class[0], void.class).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wv = null;
        target.ibLook = null;
        target.ibConsult = null;
        target.tvNumber = null;
        target.rb = null;
        target.ivClick = null;
        target.flRb = null;
        target.rlOne = null;

        // Clearing target last makes any further unbind throw the IllegalStateException above.
        this.target = null;
    }
}
