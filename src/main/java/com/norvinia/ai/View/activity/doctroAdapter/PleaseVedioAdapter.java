/*
 * Lists queue entries in a RecyclerView, each row showing the entry's head portrait, nick name and
 * created stamp read straight from the bean's public fields. Row taps are not handled here: they
 * go, with the row's position, to the OnItemClickListener given through setListener, so the owning
 * screen decides what a tap does. The framework callbacks forward to createHolder and bindHolder,
 * and these, like getItemCount, first let PatchProxy answer the call before running their own
 * body.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.bean.PleaseVedioModule;

import java.util.List;

public class PleaseVedioAdapter extends RecyclerView.Adapter {
    /**
     * When this redirect reports a call as supported, PatchProxy's result is used and the local
     * body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    private List<PleaseVedioModule.QueueListBean> items;
    private Context context;
    /**
     * Must be set through setListener before any row is tapped, since onClick calls it with no
     * null check.
     */
    private OnItemClickListener listener;

    public PleaseVedioAdapter(Context context, List<PleaseVedioModule.QueueListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PleaseVedioHolder) holder, position);
    }



    public PleaseVedioHolder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 1351, new Class[]{ViewGroup.class, Integer.TYPE}, PleaseVedioHolder.class);
        if (result.isSupported) {
            return (PleaseVedioHolder) result.result;
        } else {
            View itemView = View.inflate(context, R.layout.item_pleasevedio, null);
            return new PleaseVedioHolder(itemView);
        }
    }

    /**
     * position is final because the click listener captures it; a tap reports the index the row
     * had when it was last bound.
     */
    public void bindHolder(PleaseVedioHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 1352, new Class[]{PleaseVedioHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String interruptNum = items.get(position).interruptNum;
        // Loading into the holder's avatar makes Glide replace any image a recycled row was still
        // showing.
        Glide.with(context).load(items.get(position).headPortraitUrl).into(holder.avatar);

        holder.name.setText(items.get(position).nickName);
        holder.time.setText(items.get(position).createdStamp);
        // Each bind swaps in a new listener, so a recycled row never reports its old position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 1354, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Only the view and the index are passed on; the listener must look the entry up
                // in the list itself.
                listener.onItemClick(v, position);


            }
        });

    }



    @Override public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1353, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return items.size();
        }
    }

    /**
     * Implemented by the owning screen; position indexes the list given to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


    /**
     * Holds the row's three child views so each bind only sets content; iv_icon only needs to be
     * some ImageView here.
     */
    class PleaseVedioHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect patchRedirect;
        private final ImageView avatar;
        private final TextView name;
        private final TextView time;

        public PleaseVedioHolder(View inflate) {
            super(inflate);
            avatar = (ImageView) inflate.findViewById(R.id.iv_icon);
            name = (TextView) inflate.findViewById(R.id.tv_name);
            time = (TextView) inflate.findViewById(R.id.tv_time);
        }
    }
}
