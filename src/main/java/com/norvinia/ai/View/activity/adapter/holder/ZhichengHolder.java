/*
 * Shows one professional-title entry by its description and reports a tap on the row to the
 * adapter's listener with the tapped view and the position it was bound at.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.ZhichengAdapter;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.bean.ZhichengBean;

import java.util.List;

public class ZhichengHolder extends RecyclerItemHolder<ZhichengBean.PfsnalTitleEnumBean>{
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Given by the adapter at construction; every row click goes to it.
     */
    private ZhichengAdapter.OnZhichengItemClickListener listener;

    public ZhichengHolder(View itemView,ZhichengAdapter.OnZhichengItemClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Adds nothing over the base class; the row's content is set in bindItem.
     */
    @Override
    public void bindData(Activity activity, ZhichengBean.PfsnalTitleEnumBean object) {
        super.bindData(activity, object);
    }

    @Override
    public void bindItem(Activity activity, final ZhichengBean.PfsnalTitleEnumBean item, final int position, boolean isFirst, boolean isLast, List list, RecyclerBaseAdapter adapter) {
        super.bindItem(activity, item, position, isFirst, isLast, list, adapter);
        tvName.setText(item.getDescription());
        // A new handler replaces the old one on each bind, so a recycled row reports its current
        // position; an item moved without being bound again would still report the old one.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }
}
