/*
 * Holds one ListView row. The constructor inflates the subclass's layout and binds its annotated
 * views with ButterKnife. getLayoutId is called from this constructor, before the subclass's own
 * field initializers run, so it cannot rely on them. bindItem forwards to bindData and then to
 * bind, and subclasses override whichever level they need.
 */
package com.norvinia.ai.base.basic;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * 描述:视图绑定控制抽象接口
 */
public abstract class ListItemHolder<T> {
    public View rootView;

    public ListItemHolder(Activity activity) {
        rootView = View.inflate(activity, this.getLayoutId(), null);
        ButterKnife.bind(this, rootView);
    }

    /**
     * 描述: 条目的布局资源id
     * @return
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 描述: 绑定条目数据
     */
    public void bindItem(Activity activity, T data, int position, boolean last,
                         boolean loading, List datas, ItemListAdapter listItemAdapter) {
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
