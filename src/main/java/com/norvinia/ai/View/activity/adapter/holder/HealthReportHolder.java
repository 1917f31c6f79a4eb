/*
 * Fills a health-report grid cell with a background image whose drawable resource id comes from
 * the HousekeepModule item.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.ImageView;

import butterknife.BindView;

import com.norvinia.ai.Module.HousekeepModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;

public class HealthReportHolder extends ListItemHolder<HousekeepModule> {
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    public HealthReportHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_health_report;
    }

    @Override
    public void bindData(Activity activity, HousekeepModule item) {
        // getIcon_id must return a drawable resource id, because setBackgroundResource resolves it
        // as one.
        ivBg.setBackgroundResource(item.getIcon_id());
    }
}
