/*
 * Supplies FeelingCallHolder rows to a RecyclerBaseAdapter list and hands each holder the click
 * listener, an InfoPresenter, a mode and a content string, all fixed on the adapter. Holders
 * receive the values current at creation, so the listener must be set before rows are built.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.presenter.InfoPresenter;
import com.norvinia.ai.View.activity.adapter.holder.FeelingCallHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class FeelingCallAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface FeelingClickListener{
        void onPositionSelected(int index);
    }
    private InfoPresenter host;
    /**
     * These initial values are always replaced, since the only constructor assigns both mode and
     * content.
     */
    private int mode = 1;
    private String content = "";

    public FeelingCallAdapter(@NonNull List dataList, Activity context, InfoPresenter infoPresenter, int mode, String content) {
        super(dataList, context);
        this.host = infoPresenter;
        this.mode = mode;
        this.content = content;
    }

    /**
     * Public and also settable through setListener; either way only holders created afterwards see
     * it.
     */
    public FeelingClickListener listener;
    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 1006,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        return new FeelingCallHolder(inflateItemView(R.layout.item_feeling),listener,host,mode,content);
    }

    public void setListener(FeelingClickListener listener) {
        this.listener = listener;
    }
}
