/*
 * Binds the six views of the address screen into an AddressActivity and clears them again. The
 * constructor looks up each id under the given root and writes the typed view into the target's
 * fields. unbind nulls the same fields and then the target, so it can succeed only once per
 * binding.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ObservableScrollView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public AddressActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a mismatched view class throws, naming the
        // quoted field, instead of leaving the field null.
        target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
        target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.llAddAdress = Utils.findRequiredViewAsType(source, R.id.ll_add_adress, "field 'llAddAdress'", LinearLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a registered PatchProxy redirect reports isSupported, all of the clearing below is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 84, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnAddressAdd = null;
        target.osv = null;
        target.refresh = null;
        target.llAddAdress = null;
        target.llData = null;
        target.rlNull = null;

        // Clearing target last makes any later unbind hit the IllegalStateException above.
        this.target = null;
    }
}
