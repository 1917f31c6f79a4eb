/*
 * Fills a grid cell with a name and an icon drawn above the text. Both the icon resource id and
 * the name come from a HousekeepModule item.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.HousekeepModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;
import com.norvinia.ai.tools.AppUtils;

public class HousekeepHolder extends ListItemHolder<HousekeepModule> {
    @BindView(R.id.tv_info)
    TextView tvInfo;

    public HousekeepHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_housekeep;
    }

    @Override
    public void bindData(Activity context, HousekeepModule item) {
        Drawable drawable = AppUtils.getDrawable2(item.getIcon_id());
        // setCompoundDrawables draws the drawable at its current bounds, so they are set to its
        // minimum size first; without this step the icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the top slot is filled; the left, right and bottom slots are cleared.
        tvInfo.setCompoundDrawables(null, drawable, null, null);
        String name = item.getName();
        tvInfo.setText(name);
    }
}
