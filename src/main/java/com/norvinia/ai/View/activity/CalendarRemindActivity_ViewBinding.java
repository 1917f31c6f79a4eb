/*
 * Binds ten views of the calendar reminder screen onto fields of the activity and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type.
 * unbind may run only once: it leaves target null, so a second call throws. Until unbind runs,
 * this object and the activity both reference the inflated views.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class CalendarRemindActivity_ViewBinding<T extends CalendarRemindActivity> implements Unbinder {
  /**
   * Robust patch hook shared by all instances; it is checked at the start of unbind.
   */
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public CalendarRemindActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception if the layout lacks the id or the view has another type, so
    // the layout and the field types must change together.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.sTime = Utils.findRequiredViewAsType(source, R.id.s_time, "field 'sTime'", Switch.class);
    target.llAddTime = Utils.findRequiredViewAsType(source, R.id.ll_add_time, "field 'llAddTime'", LinearLayout.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 242, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    T target = this.target;
    // Guards against a second unbind, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.etInfo = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvAddTime = null;
    target.sTime = null;
    target.llAddTime = null;
    target.btnLoad = null;

    // Clearing the target last makes this binding unusable, and the guard above detects that
    // state.
    this.target = null;
  }
}
