/*
 * Supplies CalendarRvHolder rows to a RecyclerBaseAdapter list: the base class keeps the data list
 * and activity and calls createItemHolder whenever it needs a new row, which inflates
 * item_calendar for it.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.CalendarRvHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class CalendarRvAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public CalendarRvAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // A patch that handles this method short-circuits the default; with no patch the same
        // holder type is built regardless of viewType.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 999,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        return new CalendarRvHolder(inflateItemView(R.layout.item_calendar));
    }
}
