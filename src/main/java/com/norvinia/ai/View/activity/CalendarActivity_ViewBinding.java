/*
 * Binds the calendar screen's views to CalendarActivity fields and clears them again. The
 * constructor looks up each of the nine views by id inside source and assigns it to the matching
 * field of target, so those fields can only be used after construction. unbind sets the same
 * fields and the stored target to null. A second unbind then throws IllegalStateException.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.calendar.view.MonthPager;

public class CalendarActivity_ViewBinding<T extends CalendarActivity> implements Unbinder {
    /**
     * Static hook checked through PatchProxy at the start of unbind.
     */
    public static ChangeQuickRedirect redirectPatch;
  protected T target;

  @UiThread
  public CalendarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails, citing the quoted field name, when an id is missing from
    // source or the view found has another type.
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
    target.mp = Utils.findRequiredViewAsType(source, R.id.mp, "field 'mp'", MonthPager.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    // The layout id list is bound to the field rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.list, "field 'rv'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      // When PatchProxy reports the call as supported, unbind returns at once and leaves every
      // field bound and target set.
      if (PatchProxy.proxy(new Object[0], this, redirectPatch, false, 228, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleInfo = null;
    target.titleRight = null;
    target.btnAddressAdd = null;
    target.rlNull = null;
    target.mp = null;
    target.cl = null;
    target.rv = null;
    target.tvDate = null;

    // Clearing target is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
