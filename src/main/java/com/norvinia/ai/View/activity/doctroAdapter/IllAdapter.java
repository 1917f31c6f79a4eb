/*
 * Shows each string of futurelist as a tappable SeletedTextView row and highlights (white text on
 * the filled background) every row whose text also appears in list. Binding takes each row's look
 * only from list. A tap flips that row's look and flag in the view, then passes the view to the
 * OnSelected listener, so setOnSelected must be called before any row is tapped.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.SeletedTextView;
import com.norvinia.ai.tools.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class IllAdapter extends RecyclerView.Adapter<IllAdapter.MyHolder> {
    private OnSelected onSelected;
private Context context;
    private List<String> futurelist;
    /**
     * Names to highlight. It may be null, in which case every row starts plain.
     */
    private List<String> list;

    public void setOnSelected(OnSelected onSelected){
        this.onSelected=onSelected;
    }
    public IllAdapter(Context context, ArrayList<String> futurelist,ArrayList<String> list) {

        this.context = context;
        this.futurelist=futurelist;
        this.list=list;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=View.inflate(context, R.layout.item_ill,null);
      final MyHolder holder=new MyHolder(view);
        return holder;
    }

    public interface OnSelected{
        void selected(SeletedTextView seletedTextView);
    }

    @Override
    public void onBindViewHolder( final MyHolder holder, int position) {
        // Each bind first resets the recycled view to the plain look with the flag set to true, so
        // a holder reused from a highlighted row does not keep that look.
        String illName=futurelist.get(position);
        holder.tv_ill.setSeleted(true);
        holder.tv_ill.setTextColor(AppUtils.getColor2(R.color.black33));
        holder.tv_ill.setBackgroundResource(R.drawable.blue_goodat_share_null);

        //如果传入的list包含该项，则更新状态
        if(list!=null) {
            // Example: with futurelist [A, B, C] and list [B], only position 1 matches and is
            // highlighted; the break stops at the first match.
            for (String keshi : list) {

                if (illName.equals(keshi)) {
                    holder.tv_ill.setSeleted(false);
                    holder.tv_ill.setTextColor(AppUtils.getColor2(R.color.white));
                    holder.tv_ill.setBackgroundResource(R.drawable.blue_goodat_share);
                    break;
                }
            }
        }
        holder.tv_ill.setText(illName);
        holder.tv_ill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true flag goes with the plain look, so tapping a plain row highlights it and
                // clears the flag. The click never writes to list, so a rebind restores what list
                // says.
                if(holder.tv_ill.isSeleted()){
                    holder.tv_ill.setSeleted(false);
                    holder.tv_ill.setTextColor(AppUtils.getColor2(R.color.white));
                    holder.tv_ill.setBackgroundResource(R.drawable.blue_goodat_share);

                }
                else{
                    holder.tv_ill.setSeleted(true);
                    holder.tv_ill.setTextColor(AppUtils.getColor2(R.color.black33));
                    holder.tv_ill.setBackgroundResource(R.drawable.blue_goodat_share_null);
                }
                onSelected.selected(holder.tv_ill);
            }
        });
    }

    @Override
    public int getItemCount() {
        return futurelist.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private final SeletedTextView tv_ill;

        public MyHolder(View itemView) {
            super(itemView);
            tv_ill = (SeletedTextView) itemView.findViewById(R.id.tv_ill);
        }
    }
}
