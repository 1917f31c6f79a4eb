/*
 * Shows review entries in a RecyclerView. Each row loads the author's head portrait into a
 * circular image with Glide and fills in the content, nick name and creation stamp as they come
 * from the bean. onCreateViewHolder and onBindViewHolder only forward to createHolder and
 * bindHolder, which hold the real work and, like getItemCount, first let PatchProxy answer the
 * call. The items list is held by reference, so changes to it appear only after the caller
 * notifies the adapter.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.PatientDataAvtivity;
import com.norvinia.ai.bean.PingjiaBean;
import com.norvinia.ai.defined.CircleImageView;

import java.util.List;

public class PingjiaAdapter extends RecyclerView.Adapter {
    /**
     * Checked by every PatchProxy.proxy call in this adapter; when it reports a call as supported,
     * its result replaces the method body.
     */
    public static ChangeQuickRedirect patchRedirect;
    private List<PingjiaBean.PartyEstimateListBean> items;
    private Context context;

    public PingjiaAdapter(Context context, List<PingjiaBean.PartyEstimateListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same kind of holder; viewType reaches createHolder but is used
        // only in the proxy call.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place this adapter makes holders.
        bindHolder((PingjiaHolder) holder, position);
    }



    public PingjiaHolder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 1347, new Class[]{ViewGroup.class, Integer.TYPE}, PingjiaHolder.class);
        if (result.isSupported) {
            return (PingjiaHolder) result.result;
        } else {
            View itemView = View.inflate(context, R.layout.item_pingjia, null);
            return new PingjiaHolder(itemView);
        }
    }

    public void bindHolder(PingjiaHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 1348, new Class[]{PingjiaHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Loading into the holder's avatar lets Glide replace any image a recycled row was still
        // showing from its earlier position.
        Glide.with(context).load(items.get(position).getHeadPortraitUrl()).into(holder.avatar);
        holder.content.setText(items.get(position).getContent());
        holder.name.setText(items.get(position).getNickName());
        // The stamp is displayed exactly as stored, with no date parsing or formatting.
        holder.time.setText(items.get(position).getCreatedStamp());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 1350, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The click opens PatientDataAvtivity with no extras, so the new screen receives
                // nothing about the clicked row.
                Intent intent = new Intent(context, PatientDataAvtivity.class);
                context.startActivity(intent);

            }
        });

    }



    @Override
    public int getItemCount() {
        // Must stay in step with the list bindHolder indexes, or binding reads past its end.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1349, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return items.size();
        }
    }

    /**
     * Finds the four child views once per inflated row, so each bind only sets their content.
     */
    class PingjiaHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect patchRedirect;
        private final CircleImageView avatar;
        private final TextView name;
        private final TextView time;
        private final TextView content;

        public PingjiaHolder(View inflate) {
            super(inflate);
            // iv_icon in item_pingjia must be a CircleImageView, or this cast throws.
            avatar = (CircleImageView) inflate.findViewById(R.id.iv_icon);
            name = (TextView) inflate.findViewById(R.id.tv_name);
            time = (TextView) inflate.findViewById(R.id.tv_time);
            content = (TextView) inflate.findViewById(R.id.tv_content);
        }
    }
}
