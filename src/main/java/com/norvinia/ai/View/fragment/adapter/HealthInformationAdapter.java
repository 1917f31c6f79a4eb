/*
 * Supplies list items as HealthInformationHolder instances through ItemListAdapter, over the data
 * and activity passed in.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.View.fragment.adapter.holder.HealthInformationHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class HealthInformationAdapter extends ItemListAdapter {
    public HealthInformationAdapter(@NonNull List dataList, Activity activity) {
        super(dataList, activity);
    }

    @Override
    public ListItemHolder createHolder(Activity activity, int viewType) {
        // viewType is not read and no layout is inflated here, so the holder gets only the
        // activity.
        return new HealthInformationHolder(activity);
    }
}
