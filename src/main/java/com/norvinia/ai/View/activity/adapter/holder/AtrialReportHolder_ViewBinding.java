/*
 * Binds an AtrialReportHolder to an icon ImageView and title and info text views from its item
 * view. unbind nulls the three fields and the target, and fails if it is called again.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class AtrialReportHolder_ViewBinding<T extends AtrialReportHolder> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Non-null until unbind; a null value signals the bindings are cleared.
	 */
	protected T target;
	
	@UiThread
	public AtrialReportHolder_ViewBinding(T target, View source) {
		this.target = target;
		// Throws if iv_icon is missing or is not an ImageView, naming the field.
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method skips everything below.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1043, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.ivIcon = null;
		target.tvTitle = null;
		target.tvInfo = null;
		
		// Makes a repeated unbind throw instead of touching fields again.
		this.target = null;
	}
}
