/*
 * Butter Knife binding for RefreshActivity: the constructor finds each view by id under the given
 * root and stores it in the matching activity field, and unbind clears those fields again. Each
 * binding is meant to be bound once and unbound at most once.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.gadownloadingPro.GADownloadingView;

public class RefreshActivity_ViewBinding<T extends RefreshActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RefreshActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the field description, if an id is missing or its
        // view has another type, so a layout change fails at bind time.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvNumberInfo = Utils.findRequiredViewAsType(source, R.id.tv_number_info, "field 'tvNumberInfo'", TextView.class);
        target.ll_gad = Utils.findRequiredViewAsType(source, R.id.ll_gad, "field 'll_gad'", LinearLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.ibClone = Utils.findRequiredViewAsType(source, R.id.ib_clone, "field 'ibClone'", ImageButton.class);
        target.gad = Utils.findRequiredViewAsType(source, R.id.gad, "field 'gad'", GADownloadingView.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvInfo = null;
        target.tvNumberInfo = null;
        target.ll_gad = null;
        target.btn = null;
        target.ibClone = null;
        target.gad = null;
        target.rlOne = null;
        target.btnStop = null;

        this.target = null;
    }
}
