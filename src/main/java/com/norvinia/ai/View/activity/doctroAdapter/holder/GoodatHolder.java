/*
 * Binds one String per row into the TextView tv and, on each bind, ties a tap on tv to the string
 * bound last. tv is set by GoodatHolder_ViewBinding, so that binding must have run before bindData
 * is called. The listener comes from the constructor and is never replaced.
 */
package com.norvinia.ai.View.activity.doctroAdapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctroAdapter.GoodAtAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

/**
 * Row for one "good at" text. Tapping it passes that text to the OnGoodAtSelectedListener.
 */
public class GoodatHolder extends RecyclerItemHolder<String> {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Must be non-null, because onClick calls it without a check.
     */
    private GoodAtAdapter.OnGoodAtSelectedListener listener;
    @BindView(R.id.tv) TextView tv;

    public GoodatHolder(View itemView, final GoodAtAdapter.OnGoodAtSelectedListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override public void bindData(Activity context, final String item) {
        if (PatchProxy.proxy(new Object[]{context, item}, this, patchRedirect, false, 1356, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // RecyclerItemHolder's own binding runs first, then the text and listener are set.
        super.bindData(context, item);
        tv.setText(item);
        // A fresh listener captures the new item on each bind, so a recycled holder reports the
        // string it currently shows.
        tv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 1357, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                listener.onSelected(item);


            }
        });
    }
}
