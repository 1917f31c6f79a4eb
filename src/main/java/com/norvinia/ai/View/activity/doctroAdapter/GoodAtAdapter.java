/*
 * A recycler adapter over a list of strings. Each row is created as a GoodatHolder from
 * item_good_at and receives the adapter's selection listener; binding and counting are left to
 * RecyclerBaseAdapter.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.app.Activity;
import android.content.Context;

import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.View.activity.doctroAdapter.holder.GoodatHolder;

import java.util.ArrayList;

public class GoodAtAdapter extends RecyclerBaseAdapter{

    private Context context;
    private ArrayList<String> items2 ;

    public GoodAtAdapter(Activity mContext, ArrayList<String> items) {
        super(items, mContext);
        this.context = mContext;
        this.items2 = items;
    }
    public interface OnGoodAtSelectedListener{
        void onSelected(String id);
    }
    private OnGoodAtSelectedListener listener;
    /**
     * Must be called before rows are created, because createItemHolder passes the current value
     * into each new holder. Holders built earlier keep whatever listener they received, which may
     * be null.
     */
    public void setOnGoodAtSelectedListener(OnGoodAtSelectedListener l) {
        this.listener = l;
    }

    @Override
    public RecyclerItemHolder createItemHolder(int view) {
        return new GoodatHolder(inflateItemView(R.layout.item_good_at),listener);
    }


}
