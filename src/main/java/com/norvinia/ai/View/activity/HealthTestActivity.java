/*
 * Health-check screen whose title bar shows the current year and month on the right, with an arrow
 * icon. Tapping the image opens HealthTestReportActivity. Tapping the right title, while the
 * activity is visible, opens a year-month picker. The picked values replace the label and are kept
 * in selectedDate.
 */
package com.norvinia.ai.View.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.DateUtils;

import java.util.Date;

/**
 * @PackgePath com.norvinia.ai.View.activity
 * @describe 健康检测
 */
public class HealthTestActivity extends BaseActivity {


    @BindView(R.id.iv_one)
    ImageView ivOne;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_health_test;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 1, R.string.title_health_test);

        Drawable drawableRight = AppUtils.getDrawable2(R.drawable.record_right);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; without bounds the icon would not be drawn at a usable size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

        right.setText(DateUtils.formatDate("yyyy年MM月",new Date()));
        // Starts as today in yyyy-MM-dd; a pick replaces it with year-month-1, where the month is
        // not zero-padded and the day is always 1.
        selectedDate = DateUtils.formatDate("yyyy-MM-dd", new Date());

        // Zero width with weight 2 lets the row share its width by weight; the same params
        // instance is given to both left_fl and right_fl.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 2;
        left_fl.setLayoutParams(layoutParams);
        right_fl.setLayoutParams(layoutParams);

        right.setCompoundDrawables(null, null, drawableRight, null);

        return view;
    }

    private String selectedDate;
    @Override
    public void initData() {
        ivOne.setOnClickListener(this);
    }

    @Override
    public void sonClick(int v) {
        switch (v) {
            case R.id.iv_one:

                AppUtils.navigateTo(this,HealthTestReportActivity.class,false);
                break;
            case R.id.title_right:
                // The picker opens only when isActVisible() is true; its callback's first two
                // values are used as year and month.
                if (isActVisible())
                    DatePickerUtils.showYearMonthPicker(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... os) {
                            right.setText(os[0] + "年" + os[1] + "月");
                            selectedDate = os[0] + "-" + os[1] + "-" + 1;

                        }
                    });
                break;

        }
    }
}
