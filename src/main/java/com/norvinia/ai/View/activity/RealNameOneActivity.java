/*
 * Collects a real name and an ID card number, checks them on the device, and sends them through
 * RealNamePresenter. initView creates the presenter, the button's case in sonClick validates and
 * submits the form, and onSuccess then opens RealNameTwoActivity. The presenter field is only set
 * in initView, so sonClick relies on initView having run first.
 */
package com.norvinia.ai.View.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.IdCardUtils;
import com.norvinia.ai.View.activity.real.RealNamePresenter;

import java.util.HashMap;

/**
 * 功能描述：实名认证第一步
 */
public class RealNameOneActivity extends BaseActivity implements DataCallback{

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.btn_load)
    Button btnLoad;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private RealNamePresenter presenter;

    @Override
    public int loadStateBar() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_one;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);
        BaseApplication.addActivity(this);
        // The title bar view is found by id, passed to correctTitle, and then given a transparent
        // background; the title text and right item are both hidden.
        View v = view.findViewById(R.id.title);
        correctTitle(v);
        titleInfo.setVisibility(View.INVISIBLE);
        titleRight.setVisibility(View.INVISIBLE);
        v.setBackgroundResource(R.color.transparent);
        titleLeft.setOnClickListener(this);
        btnLoad.setOnClickListener(this);
        presenter = new RealNamePresenter(this);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int viewId) {
        switch (viewId) {
            case R.id.btn_load:
                // Checks run in the order name, number, ID card format; each failure shows its own
                // toast and returns before any request. Example: a name of only spaces trims to
                // empty, so real_one_hint_info is shown and nothing is sent.
                String name = edName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showToast(R.string.real_one_hint_info);
                    return;
                }
                String mumber = edNumber.getText().toString().trim();
                if (TextUtils.isEmpty(mumber)) {
                    AppUtils.showToast(R.string.real_one_number_hint_info);
                    return;
                }
                // IdCardUtils decides format validity; a non-empty number it rejects shows
                // real_one_number.
                boolean validIdCard = IdCardUtils.isValidIdCard(mumber);
                if (!validIdCard) {
                    AppUtils.showToast(R.string.real_one_number);
                    return;
                }
                // The keys realName and idCard are the form fields passed to submitForm, with this
                // activity as the first argument.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("realName", name);
                params.put("idCard", mumber);
                presenter.submitForm(this, params);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The returned data is not read; success only advances to the next verification step.
        startActivity(RealNameTwoActivity.class);
    }

    @Override
    public void onError2(HttpException2 exception2) {

    }
}
