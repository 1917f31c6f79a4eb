/*
 * Supplies InquiryHolder rows to a RecyclerBaseAdapter list and passes each holder the title given
 * at construction.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.InquiryHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class InquiryAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;
    public InquiryAdapter(@NonNull List dataList, Activity context,String title) {
        super(dataList, context);
        this.title = title;
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // A patch supporting this method bypasses the default.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 1013,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        // Inflates item_inquiry, the same layout BespeakAdapter uses, and hands over the title
        // fixed in the constructor; since there is no setter, every row gets the same title, and
        // viewType is ignored.
        return new InquiryHolder(inflateItemView(R.layout.item_inquiry),title);
    }
}
