/*
 * Adapts a list of PoiItem results to a list view: ItemListAdapter holds the items and asks
 * createHolder for each row's holder, which here is a MapHistoryHolder built on the activity.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.View.activity.adapter.holder.MapHistoryHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

/**
 * List adapter over the searched places; every row, whatever its type, is built by a MapHistoryHolder.
 */
public class MapHistoryAdapter extends ItemListAdapter<PoiItem> {
    /**
     * Null by default; when Robust loads a patch for this class it sets this field, and
     * PatchProxy.isSupport then reports which methods the patch covers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MapHistoryAdapter(@NonNull List<PoiItem> items, Activity context) {
        super(items, context);
    }

    @Override
    public ListItemHolder<PoiItem> createHolder(Activity activity, int type) {
        // If a loaded patch covers this method, its holder is returned and the default one below
        // is never built.
        if (PatchProxy.isSupport(new Object[]{activity, type}, this, changeQuickRedirect, false, 1015, new Class[]{Activity.class, int.class}, ListItemHolder.class)) {
            return (ListItemHolder<PoiItem>) PatchProxy.accessDispatch(new Object[]{activity, type}, this, changeQuickRedirect, false, 1015, new Class[]{Activity.class, int.class}, ListItemHolder.class);
        }
        return new MapHistoryHolder(activity);
    }
}
