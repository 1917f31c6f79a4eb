/*
 * Shows news entries in a RecyclerView with two row layouts. getItemViewType reads each item's
 * newsTypeEnum and picks a type, and RecyclerView then passes that type to createItemHolder, which
 * inflates item_news for news rows and item_news_system for everything else. The two int fields
 * are the only link between the two methods, so their values must stay distinct.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.NewsModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.NewsHolder;
import com.norvinia.ai.View.activity.adapter.holder.SystemHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class NewsAdapter extends RecyclerBaseAdapter<NewsModule.NewsListBean> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * View type for news rows; createItemHolder compares against it, so it must differ from
     * systemViewType.
     */
    private int newsViewType = 3;

    public NewsAdapter(@NonNull List<NewsModule.NewsListBean> items, Activity activity) {
        super(items, activity);
    }

    /**
     * View type for system rows and the fallback for any newsTypeEnum not listed below.
     */
    private int systemViewType = 4;

    @Override
    public RecyclerItemHolder<NewsModule.NewsListBean> createItemHolder(int viewType) {
        if (PatchProxy.isSupport(new Object[]{viewType}, this, changeQuickRedirect, false, 1017, new Class[]{int.class}, RecyclerItemHolder.class)) {
            return (RecyclerItemHolder<NewsModule.NewsListBean>) PatchProxy.accessDispatch(new Object[]{viewType}, this, changeQuickRedirect, false, 1017, new Class[]{int.class}, RecyclerItemHolder.class);
        }
        // Any type other than newsViewType gets the system layout.
        if (viewType == newsViewType) {
            return new NewsHolder(inflateItemView(R.layout.item_news));
        } else {
            return new SystemHolder(inflateItemView(R.layout.item_news_system));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 1018, new Class[]{int.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 1018, new Class[]{int.class}, Integer.TYPE)).intValue();
        }
        // A null newsTypeEnum makes the string switch below throw NullPointerException, so every
        // item needs one.
        String newsType = getItems().get(position).getNewsTypeEnum();
        // Example: "newsTypeEnum_3" gives 3 and the news layout; "newsTypeEnum_0", or an unlisted
        // value such as "newsTypeEnum_1", keeps 4 and the system layout.
        int type = systemViewType;
        switch (newsType) {
            case "newsTypeEnum_0": {
                type = systemViewType;
            }
            break;
            case "newsTypeEnum_3":
            case "newsTypeEnum_4": {
                type = newsViewType;
            }
            break;
        }
        return type;
    }
}
