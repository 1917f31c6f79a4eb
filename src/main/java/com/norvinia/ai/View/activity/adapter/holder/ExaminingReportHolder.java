/*
 * Shows one option of an examining report, inflated from item_examining_report. bindData picks an
 * icon from the option title alone, then fills the title and info views from the bean.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.ExaminingReportModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;

public class ExaminingReportHolder extends ListItemHolder<ExaminingReportModule.ReportOptionsListBean> {
    public static ChangeQuickRedirect changeRedirect;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    public ExaminingReportHolder(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examining_report;
    }

    @Override
    public void bindData(Activity context, ExaminingReportModule.ReportOptionsListBean bean) {
        // A handled patch call returns before optTitle is read, so no view changes.
        if (PatchProxy.proxy(new Object[]{context, bean}, this, changeRedirect, false, 1071,
                new Class[]{Activity.class, ExaminingReportModule.ReportOptionsListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        String optTitle = bean.getOptTitle();
        // Only the four titles 心情, 运动, 饮食 and 习惯 set an icon; for example, 饮食 gives
        // examining_report_ys. Any other title leaves the icon's current background, which on a
        // reused row may be the previous option's.
        switch (optTitle) {
            case "心情":
                ivIcon.setBackgroundResource(R.drawable.examining_report_xq);
                break;
            case "运动":
                ivIcon.setBackgroundResource(R.drawable.examining_report_yd);
                break;
            case "饮食":
                ivIcon.setBackgroundResource(R.drawable.examining_report_ys);
                break;
            case "习惯":
                ivIcon.setBackgroundResource(R.drawable.examining_report_xg);
                break;
            default:
                break;
        }
        // The title is shown as received, even when it matched no icon. The info text comes from
        // getOptContext.
        tvTitle.setText(optTitle);
        tvInfo.setText(bean.getOptContext());
    }
}
