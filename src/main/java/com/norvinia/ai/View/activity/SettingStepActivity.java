/*
 * Screen for editing a watch's daily step target. initParam takes the current StepCountModule and
 * the watch id from the extras, and initView sets up a ruler from 0 to the module's maximum at the
 * current target, mirroring each ruler value in a text view. On save, that text is rounded to a
 * whole number and sent with the watch id to updateTargetQty, and the screen closes once the
 * server returns a target.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.StepCountModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.RulerView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import java.text.DecimalFormat;

/**
 * 计步目标
 */
public class SettingStepActivity extends BaseActivity {
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rulerView_height)
    RulerView rulerViewHeight;
    @BindView(R.id.tv_pace_number)
    TextView tvPaceNumber;
    private StepCountModule stepCount;
    private String watchId;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_step;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam( Bundle bundle ) {
        super.initParam (bundle);
        // Both extras must be present before initView, which parses the module's target and
        // maximum.
        stepCount = (StepCountModule) bundle.getSerializable ("AGENT");
        watchId = bundle.getString ("WATCH_ID");
    }

    @Override
    public View initView( View view ) {
        assignTitle (1, 0, R.string.setting_step);
        btn.setOnClickListener (this);
        // Target and maximum arrive as strings and are parsed as floats for the ruler.
        float targetQty = Float.parseFloat (stepCount.getTargetQty ());
        float minTargetQty = 0;
        // The ruler spans 0 up to the server-provided maximum and starts at the current target.
        rulerViewHeight.setValue (targetQty, minTargetQty,
                Float.parseFloat (stepCount.getMaxTargetQty ()), 200);
        tvPaceNumber.setText (targetQty + "");
        rulerViewHeight.setOnValueChangeListener (new RulerView.OnValueChangeListener () {
            @Override
            public void onValueChanged( float value ) {
                // The text view holds the chosen value, and sonClick reads it back from there
                // rather than from the ruler.
                tvPaceNumber.setText (value + "");
            }
        });
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick( int viewId ) {
        switch (viewId) {
            case R.id.btn:
                //保存
                String strPace = tvPaceNumber.getText ().toString ().trim ();
                DecimalFormat df = new DecimalFormat ("#");
                // Pattern "#" drops the fraction with rounding, so "8000.0" becomes "8000" and
                // "1234.6" becomes "1235".
                String targetPace = df.format (Float.parseFloat (strPace));
                if (!TextUtils.isEmpty (targetPace)) {
                    RetrofitClient.getFService ().updateTargetQty (watchId, targetPace)
                            .compose (new ResultTransformer<> ())
                            .subscribe (new ProgressSubscriber (this) {
                                @Override
                                public void onNext( Object o ) {
                                    handleSuccess ((InfoModule) o);
                                }

                                public void handleSuccess( InfoModule infoModule ) {
                                    // The screen closes only when the response carries a target
                                    // quantity; otherwise it stays open without a toast.
                                    if (!TextUtils.isEmpty (infoModule.getTargetQty ())) {
                                        AppUtils.showToastMessage ("修改成功!");
                                        finish ();
                                    }
                                }
                            });
                }
                break;
        }
    }
}
