/*
 * Shows one department as a text row and reports taps on it. bind writes the department name into
 * tvStyle and makes the whole llParent area pass that DeptListBean to the OnDeptClickListener
 * given at construction.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.SectionAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

public class SectionStyleTwoHolder extends RecyclerItemHolder<InquiryFilter.DeptTypeListBean.DeptListBean>{
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * This is the same listener type SectionHolder uses, where null marks the all row. This holder
     * always passes it the bound department.
     */
    private SectionAdapter.OnDeptClickListener listener;

    public SectionStyleTwoHolder(SectionAdapter.OnDeptClickListener listener,View itemView) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(final Activity activity, final InquiryFilter.DeptTypeListBean.DeptListBean dept) {
        super.bind(activity, dept);
        tvStyle.setText(dept.getDeptName());
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh listener is set on each bind, so a recycled row reports the department
                // it shows now.
                listener.onClick(dept);
            }
        });
    }
}
