/*
 * Binds an AssociatorHolder to an option text, an info text, a money text and the parent
 * LinearLayout from its item view. unbind clears those four fields and the target, and a second
 * call throws.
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

public class AssociatorHolder_ViewBinding<T extends AssociatorHolder> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Set once in the constructor; unbind sets it to null.
	 */
	protected T target;
	
	@UiThread
	public AssociatorHolder_ViewBinding(T target, View source) {
		this.target = target;
		// A missing id or wrong view class throws here, quoting the field name.
		target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
		// ll_parent must be a LinearLayout in this item layout.
		target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method replaces the clearing below.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1041, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.tvOption = null;
		target.tvInfo = null;
		target.tvMoney = null;
		target.llParent = null;
		
		// Leaves the binding spent, so any later unbind hits the exception above.
		this.target = null;
	}
}
