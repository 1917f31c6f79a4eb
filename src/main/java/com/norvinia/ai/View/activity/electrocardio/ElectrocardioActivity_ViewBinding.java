/*
 * Binds the electrocardiogram activity's view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor must run on the UI thread with a source view
 * that contains every listed id, since each lookup is required. unbind may be called once, after
 * which the binding keeps no reference to the activity.
 */
package com.norvinia.ai.View.activity.electrocardio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class ElectrocardioActivity_ViewBinding<T extends ElectrocardioActivity> implements Unbinder {
    /**
     * When PatchProxy reports the unbind call as supported, the clearing below is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public ElectrocardioActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is absent
        // from source or the view is not of the given class, so layout and field types must agree.
        target.waveLayout = Utils.findRequiredViewAsType(source, R.id.wave_layout, "field 'waveLayout'", LinearLayout.class);
        target.tvHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_heartbeat, "field 'tvHeartbeat'", TextView.class);
        target.tvMood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'tvMood'", TextView.class);
        target.tvHeartrate = Utils.findRequiredViewAsType(source, R.id.tv_heartrate, "field 'tvHeartrate'", TextView.class);
        target.tvRrinterval = Utils.findRequiredViewAsType(source, R.id.tv_rrinterval, "field 'tvRrinterval'", TextView.class);
        target.tvSignalquality = Utils.findRequiredViewAsType(source, R.id.tv_signalquality, "field 'tvSignalquality'", TextView.class);
        target.tvRobusthr = Utils.findRequiredViewAsType(source, R.id.tv_robusthr, "field 'tvRobusthr'", TextView.class);
        target.tvHrv = Utils.findRequiredViewAsType(source, R.id.tv_hrv, "field 'tvHrv'", TextView.class);
        target.tvHeartage = Utils.findRequiredViewAsType(source, R.id.tv_heartage, "field 'tvHeartage'", TextView.class);
        target.tvOsq = Utils.findRequiredViewAsType(source, R.id.tv_osq, "field 'tvOsq'", TextView.class);
        target.tvRpeak = Utils.findRequiredViewAsType(source, R.id.tv_rpeak, "field 'tvRpeak'", TextView.class);
        target.tvStress = Utils.findRequiredViewAsType(source, R.id.tv_stress, "field 'tvStress'", TextView.class);
        // The start control is a plain Button while return and profile are ImageButtons; changing
        // a widget type in the layout requires changing the class argument here too.
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
        target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", ImageButton.class);
        target.btnSetprofile = Utils.findRequiredViewAsType(source, R.id.btn_setprofile, "field 'btnSetprofile'", ImageButton.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.sReseau = Utils.findRequiredViewAsType(source, R.id.s_reseau, "field 'sReseau'", Switch.class);
        target.sMode = Utils.findRequiredViewAsType(source, R.id.s_mode, "field 'sMode'", Switch.class);
        target.sAmplify = Utils.findRequiredViewAsType(source, R.id.s_amplify, "field 'sAmplify'", Switch.class);
        // Profile inputs for name, age and weight are EditText fields; the height field is bound
        // further down.
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", EditText.class);
        target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
        // Both sex choices are bound as RadioButtons along with the RadioGroup that contains them.
        target.sexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sexMan'", RadioButton.class);
        target.sexFemale = Utils.findRequiredViewAsType(source, R.id.sex_female, "field 'sexFemale'", RadioButton.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
        // Only this lookup uses findRequiredView, so the field receives a plain View with no class
        // check.
        target.electrocardio_pop = Utils.findRequiredView(source, R.id.electrocardio_pop, "field 'electrocardio_pop'");
        target.rlPopParent = Utils.findRequiredViewAsType(source, R.id.rl_pop_parent, "field 'rlPopParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copied to a local so the null check and every clearing step below use the same
        // reference.
        T target = this.target;
        // A second unbind fails here with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to the views, so it no longer holds
        // the view tree after unbinding.
        target.waveLayout = null;
        target.tvHeartbeat = null;
        target.tvMood = null;
        target.tvHeartrate = null;
        target.tvRrinterval = null;
        target.tvSignalquality = null;
        target.tvRobusthr = null;
        target.tvHrv = null;
        target.tvHeartage = null;
        target.tvOsq = null;
        target.tvRpeak = null;
        target.tvStress = null;
        target.btnStart = null;
        target.btnReturn = null;
        target.btnSetprofile = null;
        target.llTitle = null;
        target.sReseau = null;
        target.sMode = null;
        target.sAmplify = null;
        target.edName = null;
        target.edAge = null;
        target.edWeight = null;
        target.sexMan = null;
        target.sexFemale = null;
        target.rgSex = null;
        target.llParent = null;
        target.edHeight = null;
        target.electrocardio_pop = null;
        target.rlPopParent = null;

        // Clearing target last marks this binding as spent for the check above.
        this.target = null;
    }
}
