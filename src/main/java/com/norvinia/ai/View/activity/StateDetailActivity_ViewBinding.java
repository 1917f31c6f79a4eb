/*
 * Connects a StateDetailActivity to its layout. The constructor looks up fourteen views in source
 * by resource id and stores each one in a field of the target. unbind clears those same fields and
 * then drops the target reference. The constructor runs on the UI thread once the layout exists,
 * and unbind succeeds only once.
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
import com.norvinia.ai.defined.CircleImageView;

public class StateDetailActivity_ViewBinding<T extends StateDetailActivity> implements Unbinder {
	/**
	 * Patch slot read by PatchProxy.proxy at the top of unbind; a patch placed here can take over
	 * that method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * The host whose view fields get filled; it becomes null after unbind, which is how a repeated
	 * unbind is detected.
	 */
	protected T target;
	
	@UiThread
	public StateDetailActivity_ViewBinding(T target, View source) {
		this.target = target;
		// If the id is missing or the view has a different class, each lookup throws with the
		// quoted field name in its message. A layout edit that drops or retypes a view therefore
		// fails here at bind time, not later as a null field.
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		target.tvStateInfo = Utils.findRequiredViewAsType(source, R.id.tv_state_info, "field 'tvStateInfo'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
		target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
		target.tvDepict = Utils.findRequiredViewAsType(source, R.id.tv_depict, "field 'tvDepict'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
		target.tvCaution = Utils.findRequiredViewAsType(source, R.id.tv_caution, "field 'tvCaution'", TextView.class);
		target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
		target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// When a patch claims this method, it replaces the body and none of the clearing below
		// runs.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 872, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		// A null target means unbind already ran; throwing makes a double unbind visible instead
		// of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.tvState = null;
		target.tvStateInfo = null;
		target.tvName = null;
		target.tvPhone = null;
		target.tvNumber = null;
		target.tvTime = null;
		target.civHead = null;
		target.tvDocName = null;
		target.tvInfo = null;
		target.tvDepict = null;
		target.tvMoney = null;
		target.tvCaution = null;
		target.btnVideo = null;
		target.llOne = null;
		
		// Cleared last so the host can be collected, and so a later call reaches the check above.
		this.target = null;
	}
}
