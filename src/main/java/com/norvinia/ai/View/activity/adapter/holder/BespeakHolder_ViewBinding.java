/*
 * Binds a BespeakHolder to seven item views: a round head image, five text views (name, style,
 * money, rank, specialty) and the parent container. unbind nulls the seven fields and then the
 * target. Only the first unbind succeeds; later ones throw.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class BespeakHolder_ViewBinding<T extends BespeakHolder> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Holds the bound holder; null once unbind has run.
	 */
	protected T target;
	
	@UiThread
	public BespeakHolder_ViewBinding(T target, View source) {
		this.target = target;
		// Each lookup throws if the id is absent from source or the view has another class, so the
		// item layout must supply all seven.
		target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
		target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
		target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
		// Here ll_parent is looked up as a RelativeLayout, so this item layout's parent must be a
		// RelativeLayout even though the id matches the LinearLayout parents in other holders.
		target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method replaces the body below.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1045, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.civHead = null;
		target.tvName = null;
		target.tvStyle = null;
		target.tvMoney = null;
		target.tvRank = null;
		target.tvSpecialty = null;
		target.llParent = null;
		
		// After this, the check above makes any further unbind throw.
		this.target = null;
	}
}
