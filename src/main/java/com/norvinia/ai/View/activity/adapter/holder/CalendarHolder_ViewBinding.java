/*
 * Binds a CalendarHolder to five item views: a round image, name, info and time text views, and
 * the parent LinearLayout. unbind clears all five fields and the target, and a second unbind
 * throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class CalendarHolder_ViewBinding<T extends CalendarHolder> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Non-null between construction and unbind.
	 */
	protected T target;
	
	@UiThread
	public CalendarHolder_ViewBinding(T target, View source) {
		this.target = target;
		// civ_img must be a CircleImageView; a missing or differently typed view throws with the
		// field name in the message.
		target.civImg = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civImg'", CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		// ll_parent must be a LinearLayout in this item layout.
		target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method runs in place of the body below.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1048, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.civImg = null;
		target.tvName = null;
		target.tvInfo = null;
		target.tvTime = null;
		target.llParent = null;
		
		// Drops the holder so it can be collected and marks the binding as cleared.
		this.target = null;
	}
}
