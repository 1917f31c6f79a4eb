/*
 * Shows one map search history entry: the title of a PoiItem from the AMap services library on one
 * line and its snippet on the second.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;

public class MapHistoryHolder extends ListItemHolder<PoiItem> {
    @BindView(R.id.tv_his)
    TextView tvHis;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public MapHistoryHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_map_history;
    }

    @Override
    public void bindData(Activity context, PoiItem item) {
        // The title and snippet are shown as the PoiItem returns them, without any fallback for
        // empty values.
        tvHis.setText(item.getTitle());
        tvAddress.setText(item.getSnippet());
    }
}
