/*
 * Binds an AccurateHolder to two views from its item view: a text view for the style and the
 * parent LinearLayout. unbind clears both fields and the target, and a second unbind throws.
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

public class AccurateHolder_ViewBinding<T extends AccurateHolder> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Holds the holder until unbind; null afterwards.
	 */
	protected T target;
	
	@UiThread
	public AccurateHolder_ViewBinding(T target, View source) {
		this.target = target;
		// Throws if tv_style is absent from source or is not a TextView.
		target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
		target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method skips the clearing below.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1035, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		// A repeated unbind lands here and fails instead of passing unnoticed.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.tvStyle = null;
		target.llParent = null;
		
		this.target = null;
	}
}
