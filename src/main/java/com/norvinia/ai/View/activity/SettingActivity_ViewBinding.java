/*
 * Binds the ten views of SettingActivity's layout, the label texts, menu rows and the two buttons,
 * to the matching fields and clears them again. The constructor resolves every id in the source
 * view. unbind nulls the fields and forgets the target, so it must be called once, after the
 * constructor.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public SettingActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so all
        // ten ids must exist in activity_setting.
        target.tvAccountSrtting = Utils.findRequiredViewAsType(source, R.id.tv_account_srtting, "field 'tvAccountSrtting'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.tvInfoSrtting = Utils.findRequiredViewAsType(source, R.id.tv_info_srtting, "field 'tvInfoSrtting'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvAddressSrtting = Utils.findRequiredViewAsType(source, R.id.tv_address_srtting, "field 'tvAddressSrtting'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.overLoading = Utils.findRequiredViewAsType(source, R.id.over_loading, "field 'overLoading'", Button.class);
        target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        target.tvAboutSrtting = Utils.findRequiredViewAsType(source, R.id.tv_about_srtting, "field 'tvAboutSrtting'", TextView.class);
        target.overChange = Utils.findRequiredViewAsType(source, R.id.over_change, "field 'overChange'", Button.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // If a Robust patch is active and supports this method, it handles unbinding and the code
        // below does not run.
        if (PatchProxy.proxy(new Object[0], this, this.patchRedirect, false, 821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) {
            // Reached on a repeated unbind, since target is nulled at the end of the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvAccountSrtting = null;
        target.llAccount = null;
        target.tvInfoSrtting = null;
        target.llInfo = null;
        target.tvAddressSrtting = null;
        target.llAddress = null;
        target.overLoading = null;
        target.llAbout = null;
        target.tvAboutSrtting = null;
        target.overChange = null;

        // Dropping the reference marks this binding as cleared and lets the activity be collected.
        this.target = null;
    }
}
