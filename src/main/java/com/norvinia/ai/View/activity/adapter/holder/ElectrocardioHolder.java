/*
 * Fills one row of an ECG measurement list from a FutureBean. The date goes in as plain text. The
 * HRV state, biological age, pressure index and fatigue index each go through
 * AppUtils.buildTwoSizeColoredSpannable as a value, a newline and a fixed caption, with the same
 * four style arguments every time. bindData is the single entry point and writes all five views on
 * every call.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.ElectrocardioMeasureListModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.AppUtils;

/**
 * 描述 : 心电测量
 */
public class ElectrocardioHolder extends RecyclerItemHolder<ElectrocardioMeasureListModule.FutureBean> {
    /**
     * Hot-patch hook shared by every instance. When a patch installed here handles a call,
     * PatchProxy.proxy reports isSupported and the original method body is skipped.
     */
    public static ChangeQuickRedirect changeRedirect;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_hrv)
    TextView tvHrv;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_pressure)
    TextView tvPressure;
    @BindView(R.id.tv_tired)
    TextView tvTired;


    public ElectrocardioHolder(View itemView){
        super(itemView);
    }

    @Override
    public void bindData(Activity context, ElectrocardioMeasureListModule.FutureBean bean) {
        // If a patch takes over this call, return before touching any view so that only the
        // patched body runs.
        if (PatchProxy.proxy(new Object[]{context, bean}, this, changeRedirect, false, 1052,
                new Class[]{Activity.class, ElectrocardioMeasureListModule.FutureBean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(context, bean);
        tvDate.setText(bean.getMeasurationDate());

        // Maps the HRV code to a label. For example, HRVEnum_3 gives 焦虑, so the text becomes 焦虑, a
        // newline, then HRV状态, and 2 (the label's length) is passed as the second argument.
        switch (bean.getHRVEnum()) {
            case "HRVEnum_0":
                tvHrv.setText(AppUtils.buildTwoSizeColoredSpannable("正常" + "\nHRV状态", "正常".length(), 22, 13, R.color.blue1e, R.color.black99));
                break;
            case "HRVEnum_1":
                tvHrv.setText(AppUtils.buildTwoSizeColoredSpannable("兴奋" + "\nHRV状态", "兴奋".length(), 22, 13, R.color.blue1e, R.color.black99));
                break;
            case "HRVEnum_2":
                tvHrv.setText(AppUtils.buildTwoSizeColoredSpannable("良好" + "\nHRV状态", "良好".length(), 22, 13, R.color.blue1e, R.color.black99));
                break;
            case "HRVEnum_3":
                tvHrv.setText(AppUtils.buildTwoSizeColoredSpannable("焦虑" + "\nHRV状态", "焦虑".length(), 22, 13, R.color.blue1e, R.color.black99));
                break;
            case "HRVEnum_4":
                tvHrv.setText(AppUtils.buildTwoSizeColoredSpannable("抑郁" + "\nHRV状态", "抑郁".length(), 22, 13, R.color.blue1e, R.color.black99));
                break;
            default:
                // Any other code shows only the caption. The second argument is 0 because the text
                // begins at the newline with no leading value.
                tvHrv.setText(AppUtils.buildTwoSizeColoredSpannable("\nHRV状态", 0, 22, 13, R.color.blue1e, R.color.black99));
                break;
        }
        // The same pattern, but with a value from the bean. A biological age of "35" builds
        // "35\n生理年龄" and passes 2. All three getters here must return non-null strings, since
        // length() is called on each.
        tvAge.setText(AppUtils.buildTwoSizeColoredSpannable(bean.getBiologicalAge() + "\n生理年龄", bean.getBiologicalAge().length(), 22, 13, R.color.blue1e, R.color.black99));
        tvPressure.setText(AppUtils.buildTwoSizeColoredSpannable(bean.getPressureIndex() + "\n压力指数", bean.getPressureIndex().length(), 22, 13, R.color.blue1e, R.color.black99));
        tvTired.setText(AppUtils.buildTwoSizeColoredSpannable(bean.getFatigueIndex() + "\n疲劳指数", bean.getFatigueIndex().length(), 22, 13, R.color.blue1e, R.color.black99));
    }
}
