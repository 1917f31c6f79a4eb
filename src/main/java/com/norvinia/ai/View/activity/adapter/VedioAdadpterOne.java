/*
 * Builds the rows of the video request list, inflating each holder from item_pleasevedio and
 * handing it the item-click listener stored by setMyItemClickListener. Clicks are reported as a
 * queue entry object.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.VedioHolder;
import com.norvinia.ai.base.basic.SuperRcvAdapter;
import com.norvinia.ai.base.basic.SuperRcvHolder;
import com.norvinia.ai.bean.PleaseVedioModule;

import java.util.List;

public class VedioAdadpterOne extends SuperRcvAdapter {
    private MyItemClickListener mListener;
    /**
     * Call this before any rows exist, because VedioHolder gets the listener only when it is
     * constructed, so replacing mListener later does not reach holders that were already built.
     */
    public void setMyItemClickListener(MyItemClickListener listener) {
        mListener = listener;
    }
    public VedioAdadpterOne(@NonNull List datas, Activity context) {
        super(datas, context);
    }

    @Override
    protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
        return new VedioHolder(inflate(R.layout.item_pleasevedio),mListener);
    }
    /**
     * 自定义的Item点击接口
     */
    public interface MyItemClickListener {
        /**
         * The parameter named id carries a whole QueueListBean entry, not a number.
         */
        void    onItemClick( PleaseVedioModule.QueueListBean id);
    }
}
