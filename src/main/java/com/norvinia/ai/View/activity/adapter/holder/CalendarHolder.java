/*
 * Reminder row for a list view. getLayoutId names item_calendar, and bind shows the reminder's
 * title, content and start time, then makes the row open CalendarRemindActivity with the reminder.
 * The bean travels in a Bundle, so putSerializable needs RemindListBean to be Serializable, and
 * the start time must parse with the pattern used here.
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
import com.norvinia.ai.base.basic.ListItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.Date;

public class CalendarHolder extends ListItemHolder<RemindList.RemindListBean> {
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

    public CalendarHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_calendar;
    }

    @Override
    public void bind(Activity activity, RemindList.RemindListBean bean) {
        if (PatchProxy.isSupport(new Object[]{activity, bean}, this, changeQuickRedirect, false, 1046, new Class[]{Activity.class, RemindList.RemindListBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, bean}, this, changeQuickRedirect, false, 1046, new Class[]{Activity.class, RemindList.RemindListBean.class}, Void.TYPE);
            return;
        }
        // Title and content go through emptyIfInvalid; the start time has no such guard.
        tvName.setText(StringUtils.emptyIfInvalid(bean.getRemindTitle()));
        tvInfo.setText(StringUtils.emptyIfInvalid(bean.getRemindContent()));
        // remindStart must match this pattern. HH is the 24-hour field (0–23), as is the H shown
        // below.
        Date dateMs = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", bean.getRemindStart());
        // Only the minutes are zero-padded: 9 h 5 min shows as "9:05".
        tvTime.setText(DateUtils.formatDate("H:mm", dateMs));

        // The listener captures bean and activity from this bind, so a recycled row opens the
        // reminder it shows now, not one from an earlier bind.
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
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1047, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1047, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The reminder is stored under the key "AGENT", and CalendarRemindActivity can
                // find it only under that same key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("AGENT", bean);
                AppUtils.navigateToWithArgs(activity, CalendarRemindActivity.class, false, bundle);

            }
        });
    }
}
