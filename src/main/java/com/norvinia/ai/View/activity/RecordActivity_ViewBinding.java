/*
 * Connects RecordActivity's four bound view fields to views looked up by ID in the inflated
 * layout, and clears them again on unbind.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RecordActivity_ViewBinding<T extends RecordActivity> implements Unbinder {
    protected T target;
    /**
     * Static hook handed to PatchProxy.proxy at the start of unbind.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each lookup fails if source lacks the ID or the view is of another type; the quoted field
     * name is used in that failure's message.
     */
    @UiThread
    public RecordActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
    }

    /**
     * The clearing body runs only when the PatchProxy.proxy result reports isSupported as false.
     * It nulls the four view fields, then target, so a second call throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        if(!PatchProxy.proxy(new Object[0],this, patchRedirect,false,761,new Class[0],Void.TYPE).isSupported){
        T targets = this.target;
        if (targets == null) throw new IllegalStateException("Bindings already cleared.");
        targets.lv = null;
        targets.refresh = null;
        targets.btnAddressAdd = null;
        targets.rlNull = null;
        this.target = null;
        }
    }
}
