/*
 * Base for list row holders. The constructor inflates the subclass's layout with no parent and
 * binds its views through ButterKnife. Adapters call the long assign method, which drops the extra
 * row context and passes only the activity and bean on.
 */
package com.norvinia.ai.base.basic;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * holder的基类
 */
public abstract class BaseHolder<T> {

    public View rootView;

    public BaseHolder(Activity context) {
        rootView = View.inflate(context, setLayoutRes(), null);
        ButterKnife.bind(this, rootView);
    }

    /**
     * 为view填充数据，以及设置事件
     */
    public void assingDatasAndEvents(Activity context, T bean, int position, boolean isLast, boolean isListViewFling, List datas, BaseAdapter baseAdapter) {
        assingDatasAndEvents(context, bean);
    }

    public abstract void assingDatasAndEvents(Activity context, T bean);

    @LayoutRes
    protected abstract int setLayoutRes();

}
