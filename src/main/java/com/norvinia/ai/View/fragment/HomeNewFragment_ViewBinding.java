/*
 * Binds HomeNewFragment's view fields to views in an inflated layout and releases them again. The
 * constructor looks up each id in the source view, checks its class and assigns it to the matching
 * field on the target; unbind sets every one of those fields back to null and drops the target.
 * The calls must come in order: constructing binds once, the first unbind clears, and any further
 * unbind throws IllegalStateException because target is already null, unless a patch handles the
 * call.
 */
package com.norvinia.ai.View.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ObservableScrollView;
import com.norvinia.ai.defined.AdaptationGridView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Generic over HomeNewFragment and its subclasses, so a subclass instance can be bound through
 * this same class; implementing Unbinder lets the fragment release the views through that
 * interface.
 */
public class HomeNewFragment_ViewBinding<T extends HomeNewFragment> implements Unbinder {

    /**
     * Consulted only by the PatchProxy check in unbind; the constructor has no such check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Non-null from construction until the first unbind; its null state is what marks the bindings
     * as cleared.
     */
    protected T target;

    @UiThread
    public HomeNewFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text names the field and appears in the error message when that lookup fails.
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
        target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
        target.tvHealthControl = Utils.findRequiredViewAsType(source, R.id.tv_health_control, "field 'tvHealthControl'", TextView.class);
        target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
        target.tvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'tvSleep'", TextView.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.tvBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tvBloodPressure'", TextView.class);
        target.tvStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tvStepNumber'", TextView.class);
        target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        target.tvProposeInfo = Utils.findRequiredViewAsType(source, R.id.tv_propose_info, "field 'tvProposeInfo'", TextView.class);
        target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
        // Custom view classes such as ObservableScrollView, PtrFrameLayout and AdaptationGridView must
        // match the classes declared in the layout, or the type check above fails.
        target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageButton.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.llViewpagerDot = Utils.findRequiredViewAsType(source, R.id.ll_viewpager_dot, "field 'llViewpagerDot'", LinearLayout.class);
        target.tvHeartRateInfo = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_info, "field 'tvHeartRateInfo'", TextView.class);
        target.tvSleepInfo = Utils.findRequiredViewAsType(source, R.id.tv_sleep_info, "field 'tvSleepInfo'", TextView.class);
        target.tvBloodPressureInfo = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_info, "field 'tvBloodPressureInfo'", TextView.class);
        target.tvStepNumberInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_number_info, "field 'tvStepNumberInfo'", TextView.class);
        target.rbSpecialist = Utils.findRequiredViewAsType(source, R.id.rb_specialist, "field 'rbSpecialist'", RadioButton.class);
        target.rbOutpatients = Utils.findRequiredViewAsType(source, R.id.rb_outpatients, "field 'rbOutpatients'", RadioButton.class);
        target.ivHeartRate = Utils.findRequiredViewAsType(source, R.id.iv_heart_rate, "field 'ivHeartRate'", ImageView.class);
        target.ivSleep = Utils.findRequiredViewAsType(source, R.id.iv_sleep, "field 'ivSleep'", ImageView.class);
        target.ivBloodPressure = Utils.findRequiredViewAsType(source, R.id.iv_blood_pressure, "field 'ivBloodPressure'", ImageView.class);
        target.ivStepNumber = Utils.findRequiredViewAsType(source, R.id.iv_step_number, "field 'ivStepNumber'", ImageView.class);
        target.rbDrugstore = Utils.findRequiredViewAsType(source, R.id.rb_drugstore, "field 'rbDrugstore'", RadioButton.class);
        target.tvSpecialist = Utils.findRequiredViewAsType(source, R.id.tv_specialist, "field 'tvSpecialist'", TextView.class);
        target.llSpecialist = Utils.findRequiredViewAsType(source, R.id.ll_specialist, "field 'llSpecialist'", LinearLayout.class);
        target.llHealthParent = Utils.findRequiredViewAsType(source, R.id.ll_health_parent, "field 'llHealthParent'", LinearLayout.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.tvFamousDoctors = Utils.findRequiredViewAsType(source, R.id.tv_famous_doctors, "field 'tvFamousDoctors'", TextView.class);
        target.wgv = Utils.findRequiredViewAsType(source, R.id.wgv, "field 'wgv'", AdaptationGridView.class);
        target.vfInfo = Utils.findRequiredViewAsType(source, R.id.vf_info, "field 'vfInfo'", ViewFlipper.class);
        target.ibSweep = Utils.findRequiredViewAsType(source, R.id.ib_sweep, "field 'ibSweep'", ImageButton.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
        target.bvp = Utils.findRequiredViewAsType(source, R.id.bvp, "field 'bvp'", BannerViewPager.class);
        target.zi = Utils.findRequiredViewAsType(source, R.id.zi, "field 'zi'", ZoomIndicator.class);
        target.rbEnjoy = Utils.findRequiredViewAsType(source, R.id.rb_enjoy, "field 'rbEnjoy'", RadioButton.class);
        target.ibNews = Utils.findRequiredViewAsType(source, R.id.ib_news, "field 'ibNews'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1674, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads target once into a local so the null check and every assignment below use the same
        // reference.
        T target = this.target;
        // A second unbind fails here with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field releases the fragment's hold on the views, so the destroyed view
        // hierarchy is not kept alive through them; the fragment must not use these fields after
        // unbind.
        target.tvVideo = null;
        target.llVideo = null;
        target.tvHealth = null;
        target.llHealth = null;
        target.tvHealthControl = null;
        target.tvHeartRate = null;
        target.tvSleep = null;
        target.llThree = null;
        target.tvBloodPressure = null;
        target.tvStepNumber = null;
        target.llFour = null;
        target.tvProposeInfo = null;
        target.llFive = null;
        target.osv = null;
        target.refresh = null;
        target.ibCalendar = null;
        target.tvSearch = null;
        target.llOne = null;
        target.llViewpagerDot = null;
        target.tvHeartRateInfo = null;
        target.tvSleepInfo = null;
        target.tvBloodPressureInfo = null;
        target.tvStepNumberInfo = null;
        target.rbSpecialist = null;
        target.rbOutpatients = null;
        target.ivHeartRate = null;
        target.ivSleep = null;
        target.ivBloodPressure = null;
        target.ivStepNumber = null;
        target.rbDrugstore = null;
        target.tvSpecialist = null;
        target.llSpecialist = null;
        target.llHealthParent = null;
        target.rg = null;
        target.tvFamousDoctors = null;
        target.wgv = null;
        target.vfInfo = null;
        target.ibSweep = null;
        target.tvRed = null;
        target.rlNews = null;
        target.bvp = null;
        target.zi = null;
        target.rbEnjoy = null;
        target.ibNews = null;

        // Dropping the target both releases the fragment and arms the null check above for any
        // later call.
        this.target = null;
    }
}
