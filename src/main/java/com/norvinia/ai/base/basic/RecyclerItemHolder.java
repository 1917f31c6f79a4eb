/*
 * Base ViewHolder for RecyclerBaseAdapter rows. The constructor keeps the item view as rootView
 * and binds its annotated views with ButterKnife. Binding runs from bindItem to the full bind,
 * then bindData, then the short bind. A subclass overrides the full bind when it needs position,
 * last-row or loading state, and only the short bind when the data alone is enough.
 */
package com.norvinia.ai.base.basic;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * 描述:视图绑定控制抽象接口
 */
public abstract class RecyclerItemHolder<T> extends RecyclerView.ViewHolder {
    public View rootView;

    public RecyclerItemHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        ButterKnife.bind(this, rootView);
    }

    /**
     * 描述: 绑定条目数据
     *
     * @param position        当前条目position
     * @param isLastItem      是否为最后一个view
     * @param requestingMore  是否显示footerview
     */
    public void bindItem(Activity activity, T data, int position, boolean isLastItem,
                         boolean requestingMore, List datas, RecyclerBaseAdapter listItemAdapter) {
        // Overriding bindItem itself bypasses the whole chain below.
        bind(activity, data, position, isLastItem, requestingMore, datas, listItemAdapter);
    }

    /**
     * 描述: 绑定条目数据，默认只绑定数据；需要position、isLastItem或requestingMore时重写
     */
    public void bind(Activity activity, T data, int position, boolean isLastItem,
                     boolean requestingMore, List datas, RecyclerBaseAdapter listItemAdapter) {
        bindData(activity, data);
    }

    /**
     * 更新列表条目数据
     */
    public void bindData(Activity activity, T data) {
        bind(activity, data);
    }

    /**
     * 更新列表条目数据
     */
    public void bind(Activity activity, T data) {
    }
}
