/*
 * Plugs ExpertRefundHolder rows into an ItemListAdapter list; the superclass holds the data and
 * activity and requests a holder through createHolder, passing the activity along.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.View.activity.adapter.holder.ExpertRefundHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class ExpertRefundAdapter extends ItemListAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExpertRefundAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public ListItemHolder createHolder(Activity context, int viewType) {
        // The proxy is checked before the default so a loaded patch can take over; otherwise the
        // holder is created from the activity and viewType is unused.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewType}, this, changeQuickRedirect, false, 1004,
                new Class[]{Activity.class, int.class}, ListItemHolder.class);
        if (result.isSupported) {
            return (ListItemHolder) result.result;
        }
        return new ExpertRefundHolder(context);
    }
}
