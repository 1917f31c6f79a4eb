/*
 * Binds an AppraiseAllHolder to the five views of its item: a round head image, name, time, a
 * RatingBar and an info text. unbind nulls those five fields and the target, and throws if it runs
 * a second time.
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

public class AppraiseAllHolder_ViewBinding<T extends AppraiseAllHolder> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Holds the holder between construction and unbind; null means already unbound.
	 */
	protected T target;
	
	@UiThread
	public AppraiseAllHolder_ViewBinding(T target, View source) {
		this.target = target;
		// civ_head must be a CircleImageView, or binding throws with the field name in the
		// message.
		target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		// rb_assess must be a RatingBar in the item layout.
		target.rbAssess = Utils.findRequiredViewAsType(source, R.id.rb_assess, "field 'rbAssess'", RatingBar.class);
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method replaces everything below.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1037, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.civHead = null;
		target.tvName = null;
		target.tvTime = null;
		target.rbAssess = null;
		target.tvInfo = null;
		
		// Clearing the target is what makes a second unbind throw.
		this.target = null;
	}
}
