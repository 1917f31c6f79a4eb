/*
 * Shows one report option in a list row. getLayoutId names item_examining_report, and bind picks
 * an icon from the option's title, then writes the title and the option's content text.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.ReportFormsAF;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;

public class AtrialReportHolder extends ListItemHolder<ReportFormsAF.ReportOptionsListBean> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    public AtrialReportHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examining_report;
    }

    @Override
    public void bind(Activity activity, ReportFormsAF.ReportOptionsListBean ietemName) {
        if (PatchProxy.isSupport(new Object[]{activity, ietemName}, this, changeQuickRedirect, false, 1042, new Class[]{Activity.class, ReportFormsAF.ReportOptionsListBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, ietemName}, this, changeQuickRedirect, false, 1042, new Class[]{Activity.class, ReportFormsAF.ReportOptionsListBean.class}, Void.TYPE);
            return;
        }//"optTitle": "心情",  "optTitle": "运动",  "optTitle": "饮食",  "optTitle": "习惯",
        // Titles are matched exactly; a null title makes the switch throw NullPointerException.
        String str = ietemName.getOptTitle();
        // Each of the four known titles selects its own background drawable. An unknown title
        // leaves ivIcon's background unchanged, while tv_title and tv_info are still filled.
        switch (str) {
            case "习惯":
                ivIcon.setBackgroundResource(R.drawable.examining_report_xg);
                break;
            case "心情":
                ivIcon.setBackgroundResource(R.drawable.examining_report_xq);
                break;
            case "运动":
                ivIcon.setBackgroundResource(R.drawable.examining_report_yd);
                break;
            case "饮食":
                ivIcon.setBackgroundResource(R.drawable.examining_report_ys);
                break;
        }
        tvTitle.setText(str);
        // The content is set as received, without an emptyIfInvalid guard.
        tvInfo.setText(ietemName.getOptContext());
    }
}
