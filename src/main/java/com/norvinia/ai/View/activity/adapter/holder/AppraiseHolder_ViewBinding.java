/*
 * Binds an AppraiseHolder to the same five item views as the full appraisal list uses: a round
 * head image, name, time, a RatingBar and an info text. unbind nulls the five fields and the
 * target, and only one unbind succeeds.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class AppraiseHolder_ViewBinding<T extends AppraiseHolder> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Non-null only until unbind; the null check in unbind relies on this.
	 */
	protected T target;
	
	@UiThread
	public AppraiseHolder_ViewBinding(T target, View source) {
		this.target = target;
		// Each of the five lookups throws if its id is missing from source or has a different view
		// class.
		target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.rbAssess = Utils.findRequiredViewAsType(source, R.id.rb_assess, "field 'rbAssess'", RatingBar.class);
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method stops the body below from running.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1039, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			// The message tells a caller that this binding was already released.
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.civHead = null;
		target.tvName = null;
		target.tvTime = null;
		target.rbAssess = null;
		target.tvInfo = null;
		
		this.target = null;
	}
}
