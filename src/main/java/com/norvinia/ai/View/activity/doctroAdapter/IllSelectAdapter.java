/*
 * A recycler adapter over disease names. Each row is an IllHolder built from item_ill, and each
 * holder receives the selection listener plus the whole details list. The names go to
 * RecyclerBaseAdapter as the row data.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.app.Activity;
import android.content.Context;

import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.View.activity.doctroAdapter.holder.IllHolder;
import com.norvinia.ai.defined.SeletedTextView;

import java.util.ArrayList;
import java.util.List;

public class IllSelectAdapter extends RecyclerBaseAdapter {
    private Context context;
    private List<String> names;
    private List<String> details;

    public IllSelectAdapter(Activity mContext, ArrayList<String> names, ArrayList<String> details) {
        super(names, mContext);
        this.context = mContext;
        this.names = names;
        this.details = details;
    }
    public interface OnIllSelectedListener{
        void onSelected(SeletedTextView id);
    }
    private OnIllSelectedListener listener;
    /**
     * Set this before rows are created, because each holder captures the listener that is current
     * when it is built.
     */
    public void setOnIllSelectedListener(OnIllSelectedListener l) {
        this.listener = l;
    }

    @Override
    public RecyclerItemHolder createItemHolder(int view) {
        // Every holder receives the same details list reference, so changes made to that list are
        // seen by all rows.
        return new IllHolder(inflateItemView(R.layout.item_ill),listener,details);
    }
}
