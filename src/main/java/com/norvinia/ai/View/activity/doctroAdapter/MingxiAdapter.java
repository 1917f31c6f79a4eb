/*
 * Lists the index name of each FutureBean in futurelist as a plain text row, reusing the item_ill
 * layout with no selection state or click handling.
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

public class MingxiAdapter extends RecyclerView.Adapter<MingxiAdapter.MyHolder> {
private Context context;
    private List<IllBean.FutureBean> futurelist;

    public MingxiAdapter(Context context, List<IllBean.FutureBean> futurelist) {

        this.context = context;
        this.futurelist=futurelist;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With no parent given, the root's layout attributes from item_ill are not applied against
        // the RecyclerView.
        View view=View.inflate(context, R.layout.item_ill,null);
        MyHolder myHolder=new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The entry is read at bind time, so the row count and text always follow the current
        // contents of futurelist.
        holder.tv_ill.setText(futurelist.get(position).getIndexName());
    }

    @Override
    public int getItemCount() {
        return futurelist.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private final TextView tv_ill;

        public MyHolder(View itemView) {
            super(itemView);
            tv_ill = (TextView) itemView.findViewById(R.id.tv_ill);
        }
    }
}
