/*
 * Shows one FutureBean as a text row and reports taps on it. bind writes the index name into
 * tvStyle and makes the whole llParent area pass that same bean to the OnFutureClickListener given
 * at construction.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.DiseaseList;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.SectionStyleAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

public class SectionStyleHolder extends RecyclerItemHolder<DiseaseList.FutureBean>{
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Supplied by the owning adapter. bind's click handler calls it on every tap without a null
     * check.
     */
    private SectionStyleAdapter.OnFutureClickListener listener;

    public SectionStyleHolder(SectionStyleAdapter.OnFutureClickListener listener,View itemView) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(final Activity activity, final DiseaseList.FutureBean future) {
        super.bind(activity, future);
        tvStyle.setText(future.getIndexName());
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // future is final, so the listener reports the bean bound at that time. Rebinding
                // a recycled holder replaces the listener with one for its new item.
                listener.onClick(future);
            }
        });
    }

}
