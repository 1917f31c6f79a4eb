/*
 * A ButterKnife view binding for ReservationRegisteredActivity. The constructor looks up five
 * views in `source` by id, casts each to its field type and writes it into the activity's
 * package-visible fields, failing if a view is missing. unbind nulls those fields and drops the
 * target.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;

public class ReservationRegisteredActivity_ViewBinding<T extends ReservationRegisteredActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReservationRegisteredActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error message if the id is absent
    // or has the wrong type.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.ddm = Utils.findRequiredViewAsType(source, R.id.ddm, "field 'ddm'", DropDownMenu.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tvAutograph'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv = null;
    target.ddm = null;
    target.civHead = null;
    target.tvName = null;
    target.tvAutograph = null;

    this.target = null;
  }
}
