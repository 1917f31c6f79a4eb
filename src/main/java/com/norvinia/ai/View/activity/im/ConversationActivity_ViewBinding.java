/*
 * Connects the views of the conversation screen to the fields of a ConversationActivity and later
 * clears them. The constructor looks up each view in the source layout and assigns it to the
 * target. unbind() nulls those same fields and drops the target, so it can run only once per
 * binding.
 */
package com.norvinia.ai.View.activity.im;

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

public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
	/**
	 * Redirect hook checked by unbind(); when PatchProxy reports the call as supported, the
	 * replacement handles it and the body below is skipped.
	 */
	public static ChangeQuickRedirect patchRedirect;
	protected T target;

	@UiThread
	public ConversationActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each required lookup fails with an exception naming the quoted field if the id is
		// missing from the layout, so a layout change shows up at bind time rather than as a later
		// null.
		target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
		target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
		target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
		// rollConsult is assigned as a plain View, with no type cast or type check.
		target.rollConsult = Utils.findRequiredView(source, R.id.roll_consult, "field 'rollConsult'");
		target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", LinearLayout.class);
		target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1497, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		// A second unbind() on the same binding ends here, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.titleLeft = null;
		target.titleInfo = null;
		target.titleRight = null;
		target.rollConsult = null;
		target.actionBar = null;
		target.btn = null;

		this.target = null;
	}
}
