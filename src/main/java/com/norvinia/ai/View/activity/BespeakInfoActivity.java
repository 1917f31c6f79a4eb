/*
 * Shows the details of one booking: getLayout supplies activity_bespeak_info, initView sets the
 * screen title and writes fixed text into the hospital, name, department, time and cost labels,
 * and load returns SUCCEED at once, so nothing is fetched before the screen is shown.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class BespeakInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_indoor)
    TextView tvIndoor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.ed_card)
    EditText edCard;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_bespeakinfo_identifying)
    EditText edBespeakinfoIdentifying;
    @BindView(R.id.rb_bespeakinfo_matter)
    RadioButton rbBespeakinfoMatter;
    @BindView(R.id.ed_object)
    EditText edObject;
    @BindView(R.id.btn_password_forget)
    Button btnPasswordForget;
    @BindView(R.id.btn_load)
    Button btnLoad;

    @Override
    public int loadStateBar() {

        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bespeak_info;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.title_bespeakinfo);
        // The labels are filled once, when the view is built, from literal strings. initData does
        // not change them afterwards.
        tvHospital.setText("示例诊所");
        tvName.setText("张三");
        tvIndoor.setText("普通外科");
        tvTime.setText("2018-1-1 13:30");
        tvCost.setText("¥ 2.50");
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int viewId) {

    }

    @Override
    public LoadingPage.PageState load() {
        // Returns SUCCEED unconditionally because every value shown is set locally in initView.
        return LoadingPage.PageState.SUCCEED;
    }
}
