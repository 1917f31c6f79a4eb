/*
 * Base wheel adapter that keeps its items in one list and supplies the count, item lookup and the
 * position as the id, so subclasses supply only getView.
 */
package com.norvinia.ai.defined.wheelView.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮的数据适配器，子类在getView中画出每一项
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();

    public void setData(List<T> list) {
        // Null becomes an empty list, so getCount returns 0 instead of failing; a given list is
        // kept as is, not copied.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
