/*
 * Connects each view field of DoctorDetailActivity to the view with the matching id inside a given
 * root view, then clears them all again on unbind. The constructor does every lookup at once, so
 * the activity's fields are usable right after it returns. Calling unbind a second time throws.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ExpandableTextView;

public class DoctorDetailActivity_ViewBinding<T extends DoctorDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is also how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. The quoted
   * field name is used in the error raised when a required view is missing or has the wrong type,
   * so a layout without any of these ids fails here rather than later.
   */
  @UiThread public DoctorDetailActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'tvHold'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tvDirector'", TextView.class);
    target.tvTumour = Utils.findRequiredViewAsType(source, R.id.tv_tumour, "field 'tvTumour'", TextView.class);
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.llConsult = Utils.findRequiredViewAsType(source, R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
    target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.tv_favourable, "field 'tvFavourable'", TextView.class);
    target.llFavourable = Utils.findRequiredViewAsType(source, R.id.ll_favourable, "field 'llFavourable'", LinearLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.btnBespoke = Utils.findRequiredViewAsType(source, R.id.btn_bespoke, "field 'btnBespoke'", Button.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
    target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'tvPriceInfo'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    // ebtv is assigned last. The activity's onResume checks it for null to see whether the views
    // are bound.
    target.ebtv = Utils.findRequiredViewAsType(source, R.id.ebtv, "field 'ebtv'", ExpandableTextView.class);
  }

  /**
   * Sets every bound field back to null so the activity no longer refers to its views. After this,
   * onResume skips its reload because ebtv is null.
   */
  @CallSuper @Override public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flOne = null;
    target.civHead = null;
    target.tvName = null;
    target.tvHold = null;
    target.tvSkill = null;
    target.tvDirector = null;
    target.tvTumour = null;
    target.tvSocial = null;
    target.tvPrice = null;
    target.llOne = null;
    target.tvConsult = null;
    target.llConsult = null;
    target.tvFavourable = null;
    target.llFavourable = null;
    target.tvGrade = null;
    target.llGrade = null;
    target.tvAssess = null;
    target.tvLook = null;
    target.rlOne = null;
    target.rv = null;
    target.btnBespoke = null;
    target.btnVideo = null;
    target.tvPriceInfo = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.rlTwo = null;
    target.ebtv = null;

    // Clearing target last marks the binding as used, so the check above rejects any later call.
    this.target = null;
  }
}
