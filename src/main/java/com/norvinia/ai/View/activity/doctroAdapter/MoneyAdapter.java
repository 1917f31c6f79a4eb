/*
 * A recycler adapter for history bill rows. Each row is inflated from item_hositorymoney and shows
 * text in its time, number and amount views, taken from a list of strings passed to the
 * constructor.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinia.ai.R;

import java.util.List;

/**
 * 功能：历史账单的适配器
 */

public class MoneyAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<String> items;

    public MoneyAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MoneyHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row gets no layout params from the RecyclerView at
        // inflation time.
        View view = View.inflate(context, R.layout.item_hositorymoney,null);
        MoneyHolder holder = new MoneyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MoneyHolder instances.
        bindHolder((MoneyHolder) holder, position);
    }

    public void bindHolder(MoneyHolder holder, int position) {
        // All three views receive the same string at this position. For example, an item "12.00"
        // appears as "12.00" in the time, number and money views alike.
        holder.timeView.setText(items.get(position));
        holder.numView.setText(items.get(position));
        holder.moneyView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MoneyHolder extends RecyclerView.ViewHolder{
        private final TextView timeView;
        private final TextView numView;
        private final TextView moneyView;

        /**
         * The three text views are looked up once per holder and reused on every bind.
         */
        public MoneyHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            numView = (TextView) itemView.findViewById(R.id.tv_num);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
        }


    }
}
