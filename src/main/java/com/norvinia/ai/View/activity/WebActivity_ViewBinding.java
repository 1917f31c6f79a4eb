/*
 * Binds a WebActivity to eleven views found in source by id: a default FrameLayout, two rows of
 * title views with their LinearLayouts, a container and the WebView. unbind nulls every one of
 * these fields and then the target. The host keeps the references only between construction and
 * unbind, and a second unbind throws.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Set by the constructor and cleared by unbind; a null value means the bindings are already
	 * gone.
	 */
	protected T target;
	
	@UiThread
	public WebActivity_ViewBinding(T target, View source) {
		this.target = target;
		// Every lookup requires the id to exist and the view to match the given class, or it
		// throws with the quoted field name in the message.
		target.fl_default = Utils.findRequiredViewAsType(source, R.id.fl_default, "field 'fl_default'", FrameLayout.class);
		target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
		target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
		target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
		// The field fl is looked up as a RelativeLayout, so the view with id fl in the layout must
		// be a RelativeLayout, or binding fails.
		target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RelativeLayout.class);
		target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
		// titleTwoLeft is an ImageView, unlike titleLeft in the first title row, which is a
		// TextView.
		target.titleTwoLeft = Utils.findRequiredViewAsType(source, R.id.title_two_left, "field 'titleTwoLeft'", ImageView.class);
		target.titleTwoInfo = Utils.findRequiredViewAsType(source, R.id.title_two_info, "field 'titleTwoInfo'", TextView.class);
		target.titleTwoRight = Utils.findRequiredViewAsType(source, R.id.title_two_right, "field 'titleTwoRight'", TextView.class);
		target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
		target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A patch that claims this method runs instead, and nothing below executes.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 991, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		target.fl_default = null;
		target.titleLeft = null;
		target.titleInfo = null;
		target.titleRight = null;
		target.fl = null;
		target.llTitle = null;
		target.titleTwoLeft = null;
		target.titleTwoInfo = null;
		target.titleTwoRight = null;
		target.llTwo = null;
		// Only the field reference to the WebView is dropped here; the view itself is left as it
		// is.
		target.wv = null;
		
		this.target = null;
	}
}
