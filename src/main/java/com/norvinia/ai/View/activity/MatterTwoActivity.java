/*
 * Shows a menu of three manuals and opens MatterActivity for the one tapped. Each row's
 * LinearLayout is a click target registered in initView, and sonClick passes the chosen manual's
 * title to MatterActivity under the AGENT key.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class MatterTwoActivity extends BaseActivity {

    @BindView(R.id.tv_matter_k1)
    TextView tvMatterK1;
    @BindView(R.id.ll_k1)
    LinearLayout llK1;
    @BindView(R.id.tv_matter_a1)
    TextView tvMatterA1;
    @BindView(R.id.ll_a1)
    LinearLayout llA1;
    @BindView(R.id.tv_matter_dzwl)
    TextView tvMatterDzwl;
    @BindView(R.id.ll_dzwl)
    LinearLayout llDzwl;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_matter_two;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.title_matter);
        llK1.setOnClickListener(this);
        llA1.setOnClickListener(this);
        llDzwl.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int resId) {
        // A fresh Bundle per click; an id outside the three rows leaves it unused and opens
        // nothing.
        Bundle bundle=new Bundle();
        switch (resId) {
            case R.id.ll_k1:
                // The AGENT string is the manual title MatterActivity receives; the three rows
                // differ only in this string.
                bundle.putString("AGENT","K1操作手册");
                startActivity(MatterActivity.class,bundle);
                break;
            case R.id.ll_a1:
                bundle.putString("AGENT","A1操作手册");
                startActivity(MatterActivity.class,bundle);
                break;
            case R.id.ll_dzwl:
                bundle.putString("AGENT","电子围栏手册");
                startActivity(MatterActivity.class,bundle);
                break;
        }
    }

}
