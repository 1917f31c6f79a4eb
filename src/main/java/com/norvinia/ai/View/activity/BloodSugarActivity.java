/*
 * Shows a blood sugar screen whose arc gauge and time label are filled with constant values, not
 * with measured data. BaseActivity drives the screen: getLayout supplies the layout, load reports
 * success at once, initView sets the title, and initData fills the gauge and label. The @BindView
 * fields must be bound before initData runs.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.ColorArcProgressBar;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;

/**
 * activity：血糖监测
 */

public class BloodSugarActivity extends BaseActivity {

    /**
     * Robust patch hook: when a loaded patch supports a method, PatchProxy runs the patch and the
     * method returns early with the patch's result.
     */
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.ca_pb)
    ColorArcProgressBar caPb;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_blood_sugar;
    }

    @Override
    public void sonClick(int positionalName) {

    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 209, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        assignTitle(1, 0, R.string.blood_sugar_title);
        return view;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 210, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        caPb.setMaxValues(10.0f);
        caPb.setCurrentValues(5.7f);
        // Appends a fixed literal to the localized end-time prefix; no time is computed or read
        // here.
        tvTime.setText(AppUtils.getString2(R.string.blood_sugar_time_end) + "2017.1.25");
    }
}
