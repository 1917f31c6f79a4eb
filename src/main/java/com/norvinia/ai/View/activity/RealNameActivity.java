/*
 * Shows the entry screen of real-name verification: initView sets up a transparent title bar with
 * the right-hand item hidden, and sonClick opens RealNameOneActivity when the identification
 * button is clicked.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;

public class RealNameActivity extends BaseActivity {

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.btn_identification)
    Button btnIdentification;

    @Override
    public int loadStateBar() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_real_name;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);
        // Passes this activity to BaseApplication.addActivity, as RealNameOneActivity also does.
        BaseApplication.addActivity(this);
        titleInfo.setText(AppUtils.getString2(R.string.title_real_name));
        // INVISIBLE rather than GONE keeps the right item's space, so the title text keeps its
        // position.
        titleRight.setVisibility(View.INVISIBLE);
        View v = view.findViewById(R.id.title);
        // The title's background is set transparent before correctTitle receives the view.
        v.setBackgroundResource(R.color.transparent);
        correctTitle(v);
        titleLeft.setOnClickListener(this);
        btnIdentification.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int viewId) {
        switch (viewId){
            // Only this button id is handled; any other id falls through with no action.
            case R.id.btn_identification://填写身份信息
                startActivity(RealNameOneActivity.class);
                break;

        }
    }
}
