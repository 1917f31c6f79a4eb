/*
 * A RecyclerView adapter that shows the index name of each IllBean.FutureBean in an item_ill row,
 * with one holder type and no click handling.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.bean.IllBean;

import java.util.List;

public class IllListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<IllBean.FutureBean> items;

    public IllListAdapter(Context context, List<IllBean.FutureBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public IllListHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row gets no layout params from the RecyclerView at
        // inflation time.
        View view = View.inflate(context, R.layout.item_ill,null);
        IllListHolder holder = new IllListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates IllListHolder instances.
        bindHolder((IllListHolder) holder, position);
    }

    public void bindHolder(IllListHolder holder, int position) {
        holder.nameView.setText(items.get(position).getIndexName());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; an empty list shows no rows.
        return items.size();
    }

    class IllListHolder extends RecyclerView.ViewHolder{
        private final TextView nameView;

        public IllListHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on every bind.
            nameView = (TextView) itemView.findViewById(R.id.tv_ill);
        }
    }
}
