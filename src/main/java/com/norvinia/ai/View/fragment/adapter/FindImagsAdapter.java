/*
 * Supplies list items as FindImagsHolder instances through ItemListAdapter, over the data and
 * activity passed in.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.View.fragment.adapter.holder.FindImagsHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class FindImagsAdapter extends ItemListAdapter {
    public FindImagsAdapter(@NonNull List dataList, Activity activity) {
        super(dataList, activity);
    }

    @Override
    public ListItemHolder createHolder(Activity activity, int viewType) {
        // No layout is inflated here and viewType is not read; the holder gets only the activity.
        return new FindImagsHolder(activity);
    }
}
