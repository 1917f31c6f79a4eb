/*
 * RecyclerView version of the reminder row. The holder receives an inflated view. bind calls the
 * base bind, then shows the title, the content and the start time as hour and minute. A click
 * opens CalendarRemindActivity with the reminder in a Bundle under "AGENT". Apart from the base
 * class and the super.bind call it matches CalendarHolder, so both must change together for the
 * two rows to stay alike.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.RemindList;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.CalendarRemindActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.Date;

public class CalendarRvHolder extends RecyclerItemHolder<RemindList.RemindListBean> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.civ_img)
    CircleImageView civImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    public CalendarRvHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Activity activity, RemindList.RemindListBean bean) {
        if (PatchProxy.isSupport(new Object[]{activity, bean}, this, changeQuickRedirect, false, 1049, new Class[]{Activity.class, RemindList.RemindListBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, bean}, this, changeQuickRedirect, false, 1049, new Class[]{Activity.class, RemindList.RemindListBean.class}, Void.TYPE);
            return;
        }
        // The base bind runs before the views are filled.
        super.bind(activity, bean);
        // A null title or content is passed through emptyIfInvalid, while remindStart reaches the
        // parse below with no check.
        tvName.setText(StringUtils.emptyIfInvalid(bean.getRemindTitle()));
        tvInfo.setText(StringUtils.emptyIfInvalid(bean.getRemindContent()));
        // remindStart must match this pattern. HH is the 24-hour field (0–23), as is the H shown
        // below.
        Date dateMs = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", bean.getRemindStart());
        // Only the minutes are zero-padded: 14 h 7 min shows as "14:07".
        tvTime.setText(DateUtils.formatDate("H:mm", dateMs));

        // The listener captures this bind's bean and activity, so a recycled row always opens the
        // reminder it currently shows.
        llParent.setOnClickListener(new View.OnClickListener() {
            // Separate Robust patch slot for the anonymous listener class, which onClick checks.
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1050, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1050, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The reminder is stored under "AGENT", the same key CalendarHolder uses for the
                // same activity.
                Bundle bundle = new Bundle();
                bundle.putSerializable("AGENT", bean);
                AppUtils.navigateToWithArgs(activity, CalendarRemindActivity.class, false, bundle);
            }
        });

    }
}
