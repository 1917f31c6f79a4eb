/*
 * Binds ivQr, tvNumber and btnShare of QRCodeUrlActivity by id from the given root view. unbind
 * nulls those same fields and drops the target, so each binding can be unbound once.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

/**
 * Provides unbinding support for {@link QRCodeUrlActivity}.
 */
public class QRCodeUrlActivity_ViewBinding<T extends QRCodeUrlActivity> implements Unbinder {
    public static ChangeQuickRedirect $globalPatchRedirect;
    protected T target;

    @UiThread
    public QRCodeUrlActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1305, new Class[0], Void.TYPE).isSupported) {
            T target = this.target;
            // A second unbind finds the target already null and throws instead of clearing twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.ivQr = null;
            target.tvNumber = null;
            target.btnShare = null;

            this.target = null;
        }
    }
}
