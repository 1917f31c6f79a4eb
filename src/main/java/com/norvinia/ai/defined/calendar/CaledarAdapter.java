package com.norvinia.ai.defined.calendar;

import android.view.View;
import android.view.ViewGroup;

/**
 * 根据需要自定义实现
 *
 */
public interface CaledarAdapter {

    /**
     *
     * @param convertView 要复用的view，这个view需要setTag
     * @param bean 里面封装了你生成View所需要的一些参数
     */
    View getView(View convertView, ViewGroup parent, CalendarBean bean);
}
