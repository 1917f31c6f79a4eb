/*
 * Binds a WaitActivity to six views found in source by id: three title text views, two state text
 * views and a LinearLayout. unbind nulls the same six fields and the target, so the binding can be
 * released exactly once.
 */
package com.norvinia.ai.View.activity;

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

public class WaitActivity_ViewBinding<T extends WaitActivity> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Non-null from construction until unbind; that null marks the binding as spent.
	 */
	protected T target;
	
	@UiThread
	public WaitActivity_ViewBinding(T target, View source) {
		this.target = target;
		// A missing id or a view of another class throws here, naming the field in the quoted
		// text.
		target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
		target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
		target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		target.tvStateInfo = Utils.findRequiredViewAsType(source, R.id.tv_state_info, "field 'tvStateInfo'", TextView.class);
		target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method replaces the body below entirely.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 964, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.titleLeft = null;
		target.titleInfo = null;
		target.titleRight = null;
		target.tvState = null;
		target.tvStateInfo = null;
		target.llTwo = null;
		
		// After this, any further unbind call throws IllegalStateException from the check above.
		this.target = null;
	}
}
