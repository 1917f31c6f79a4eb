/*
 * Shows one hospital name in a list row and reports a tap on the row, with its item, to the
 * DeptTypeClickListener passed to the constructor.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.HospitalNameModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.HospitalNameAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

public class HospitalNameHolder extends RecyclerItemHolder<HospitalNameModule.DeptTypeListBean> {
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Receives the bound item on each row tap; because it is called without a null check, it must
     * not be null.
     */
    private HospitalNameAdapter.DeptTypeClickListener listener;

    public HospitalNameHolder(HospitalNameAdapter.DeptTypeClickListener listener, View itemView) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(Activity context, HospitalNameModule.DeptTypeListBean item) {
        // Runs the base holder's binding before the row's own text and click handling.
        super.bindData(context, item);
        tvStyle.setText(item.getHospitalName());
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // shows now and not the one from an earlier bind.
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(item);
            }
        });
    }
}
