/*
 * Shows one day of a week strip: a weekday label and a month-day date, with the first position
 * labelled "今天" ("today") in place of its weekday name, so the list is expected to start at the
 * current day.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;
import com.norvinia.ai.tools.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GvWeekHolder extends ListItemHolder<Date> {
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_date)
    TextView tvDate;

    public GvWeekHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gv_week;
    }

    @Override
    public void bindItem(Activity context, Date item, int position, boolean selected, boolean checkable, List list, ItemListAdapter baseAdapter) {
        super.bindItem(context, item, position, selected, checkable, list, baseAdapter);
        // Only position 0 gets the fixed label; every other position gets the weekday name that
        // DateUtils derives from the item's date.
        if (position == 0) {
            tvWeek.setText("今天");
        } else
            tvWeek.setText(DateUtils.getWeekdayName(item));
        Calendar calendar = DateUtils.getCalendar(item);
        // Calendar.MONTH counts from zero, so one is added; March 5 has MONTH 2 and shows as
        // "3-5", with no zero padding.
        tvDate.setText((calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Left empty because this holder does all of its binding in bindItem, which sees the position.
     */
    @Override
    public void bindData(Activity context, Date item) {

    }
}
