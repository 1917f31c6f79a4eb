/*
 * Draws one calendar day cell whose look is driven by its date and selection state. refresh first
 * sets the label, then the text colour and selected background, then the status marker, and
 * finally hands over to the superclass. The marker reads the status map shared through
 * CalendarUtils, keyed by the date's string form, so whoever fills that map must use the same
 * format. The view type chosen at construction only changes colours, and copy rebuilds a fresh
 * cell with the same layout and view type.
 */
package com.norvinia.ai.defined.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.calendar.base.DayCell;
import com.norvinia.ai.defined.calendar.component.DayState;
import com.norvinia.ai.defined.calendar.model.CalendarDate;
import com.norvinia.ai.defined.calendar.view.DayView;
import com.norvinia.ai.tools.AppUtils;

/**
 * Desc:自定义view
 */


@SuppressLint("ViewConstructor")
public class CustomDayView extends DayView {
    public static ChangeQuickRedirect patchRedirect;
    private TextView dateText;
    private ImageView markerView;
    private View selectedBackground;
    private View todayBackground;
    /**
     * Only the value "week" is ever compared; any other string, including this default, gets the
     * month-style colours.
     */
    private String viewType = "day";
    /**
     * Built once with the no-argument constructor and never replaced, so every later today check
     * in this cell compares against this same instance.
     */
    private final CalendarDate today = new CalendarDate();


    public CustomDayView(Context context, int layoutResource, String viewType) {
        super(context, layoutResource);
        this.viewType = viewType;

        // These lookups assume the layout given to the superclass contains the date, maker,
        // selected_background and today_background ids.
        dateText = (TextView) findViewById(R.id.date);
        markerView = (ImageView) findViewById(R.id.maker);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }

    @Override
    public void refresh() {
        // A supported patch redirect skips every update below, including the superclass refresh.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        updateDateText(day.getDate());
        updateTextColor(day.getState());
        updateMarker(day.getDate(), day.getState());
        super.refresh();
    }

    private void updateMarker(CalendarDate date, DayState state) {
        if (PatchProxy.proxy(new Object[]{date, state}, this, patchRedirect, false, 2251, new Class[]{CalendarDate.class, DayState.class}, Void.TYPE).isSupported) {
            return;
        }
        // A date missing from the shared status map always hides the marker, whatever its state.
        if (CalendarUtils.getDayStatusMap().containsKey(date.toString())) {
            // The selected day and the today date hide the marker even when the map has an entry,
            // so the marker never overlaps those highlights.
            if (state == DayState.SELECT || date.toString().equals(this.today.toString())) {
                this.markerView.setVisibility(8);
            } else {
                this.markerView.setVisibility(0);
                // Only the value "0" enables the marker; any other value shows it in its disabled
                // state, for example "1" gives a visible but disabled marker.
                if (((String) CalendarUtils.getDayStatusMap().get(date.toString())).equals("0")) {
                    this.markerView.setEnabled(true);
                } else {
                    this.markerView.setEnabled(false);
                }
            }
        } else {
            this.markerView.setVisibility(8);
        }
    }

    private void updateTextColor(DayState state) {
        if (PatchProxy.proxy(new Object[]{state}, this, patchRedirect, false, 2252, new Class[]{DayState.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selected day shows its background; its text is white in week view and near-black
        // (#111111) in month view.
        if (state == DayState.SELECT) {
            this.selectedBackground.setVisibility(0);
            if (this.viewType.equals("week")) {
                this.dateText.setTextColor(AppUtils.getColor2(R.color.white));
            } else {
                this.dateText.setTextColor(Color.parseColor("#111111"));
            }
        } else if (state == DayState.NEXT_MONTH || state == DayState.PAST_MONTH) {
            this.selectedBackground.setVisibility(8);
            this.dateText.setTextColor(Color.parseColor("#d5d5d5"));
        } else {
            this.selectedBackground.setVisibility(8);
            if (this.viewType.equals("week")) {
                this.dateText.setTextColor(AppUtils.getColor2(R.color.black33));
            } else {
                // -1 is the ARGB int for opaque white.
                this.dateText.setTextColor(-1);
            }
        }
    }

    private void updateDateText(CalendarDate date) {
        // A null date leaves both the label and the today background as they were.
        if (!PatchProxy.proxy(new Object[]{date}, this, patchRedirect, false, 2253, new Class[]{CalendarDate.class}, Void.TYPE).isSupported && date != null) {
            // For the today date the label becomes "今" and the today background is shown; the
            // return skips the day number.
            if (date.isSameDate(this.today)) {
                this.dateText.setText("今");
                this.todayBackground.setVisibility(0);
                return;
            }
            this.dateText.setText(date.day + "");
            this.todayBackground.setVisibility(8);
        }
    }

    @Override
    public DayCell copy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2254, new Class[0], DayCell.class);
        if (result.isSupported) {
            return (DayCell) result.result;
        }
        // The copy shares no child views or today instance with this cell; only the layout
        // resource and view type carry over.
        return new CustomDayView(this.context, this.layoutResource, this.viewType);
    }
}
