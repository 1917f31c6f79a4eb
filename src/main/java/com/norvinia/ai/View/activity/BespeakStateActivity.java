/*
 * Shows the outcome of a booking. initView sets the title bar, and initData writes a fixed heading
 * and message into the two labels and then picks the status icon. load returns SUCCEED at once, so
 * no data is fetched.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class BespeakStateActivity extends BaseActivity implements View.OnClickListener
{

    @BindView(R.id.iv_state)
    ImageView       ivState;
    @BindView(R.id.tv_state) TextView          tvState;
    @BindView(R.id.tv_state_info)
    TextView    tvStateInfo;
    @BindView(R.id.ll_two)
    LinearLayout    llTwo;

    @Override
    public int loadStateBar()
    {

        return 0;
    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_bespeak_state;
    }

    @Override
    public View initView(View view)
    {
        assignTitle(0, 0, 1);
        return view;
    }

    @Override
    public void initData()
    {
        // Heading and detail text are literal strings set in initData rather than in initView.
        tvState.setText("挂号成功");
        tvStateInfo.setText("请按预约的时间去医院就诊！");
        // Both case labels fall through to default, so whatever string is switched on, the icon is
        // bespeak_state_ghcg.
        switch ("")
        {
            case "预约成功":
            case "预约失败":
            default:
                ivState.setBackgroundResource(R.drawable.bespeak_state_ghcg);
                break;
        }
    }

    @Override
    public void sonClick(int viewId)
    {

    }

    @Override
    public LoadingPage.PageState load()
    {
        return LoadingPage.PageState.SUCCEED;
    }
}
