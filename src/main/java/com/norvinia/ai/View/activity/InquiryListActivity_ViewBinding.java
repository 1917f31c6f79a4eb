/*
 * Binds four views of the inquiry list screen onto the activity: the search text, the search row,
 * the title_left image button and the project DropDownMenu. unbind clears the four fields.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;

public class InquiryListActivity_ViewBinding<T extends InquiryListActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public InquiryListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // DropDownMenu comes from the project's dropMenu package; the id must resolve to that type or
    // a subclass, or binding fails.
    target.ddm = Utils.findRequiredViewAsType(source, R.id.ddm, "field 'ddm'", DropDownMenu.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 516, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearch = null;
    target.ddm = null;
    target.llSearch = null;
    target.titleLeft = null;

    this.target = null;
  }
}
