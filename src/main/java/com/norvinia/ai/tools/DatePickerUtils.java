/*
 * Builds pickers that slide up from the bottom of an Android activity: a text-input popup, wheel
 * dialogs for date-time, year-month and date, a generic list selector, and a month-paging
 * calendar. Each one reports its choice through PickerCallback. Most methods and listeners first
 * ask PatchProxy whether a replacement handles the call, and return early with its result when it
 * does. The wheel dialogs share static TimeWheelView fields, which a show method fills with
 * NumericWheelAdapter ranges from the set*Adapter helpers. Scroll listeners rebuild the month and
 * day ranges from computeMonthDays when a wheel settles, and confirm handlers add each adapter's
 * first value back to the wheel index. createInputView's buttons dismiss the popup stored by
 * showPopup, so that view must be shown through showPopup first.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.defined.calendar.CalendarUtils;
import com.norvinia.ai.defined.calendar.CustomDayView;
import com.norvinia.ai.defined.calendar.adapter.CalendarAdapter;
import com.norvinia.ai.defined.calendar.component.CalendarEnums;
import com.norvinia.ai.defined.calendar.listener.DateSelectListener;
import com.norvinia.ai.defined.calendar.model.CalendarDate;
import com.norvinia.ai.defined.calendar.view.Calendar;
import com.norvinia.ai.defined.calendar.view.MonthPager;
import com.norvinia.ai.defined.wheelView.adapter.BaseWheelAdapter;
import com.norvinia.ai.defined.wheelView.widget.WheelView;
import com.norvinia.ai.defined.wheelViewTime.adapter.NumericWheelAdapter;
import com.norvinia.ai.defined.wheelViewTime.widget.OnWheelScrollListener;
import com.norvinia.ai.defined.wheelViewTime.widget.TimeWheelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static helpers that open picker dialogs; dialogs, wheels and calendar state live in static
 * fields, so only the most recent picker of each kind is tracked at a time.
 */
public class DatePickerUtils {
    /**
     * Passed to each PatchProxy.proxy call made by this class's own methods; every anonymous
     * listener declares its own field of the same name for its own calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the popup shown by showPopup until its dismiss listener clears it; the input view's OK
     * and cancel buttons dismiss it through this field.
     */
    private static PopupWindow popupWindow;
    /**
     * First year of the date picker's year wheel and of setYearAdapter. The date picker's
     * listeners and confirm handler add this field to wheel indexes when they run, so changing it
     * while that dialog is open shifts the dates they produce.
     */
    private static int minYear = 1900;  //开始年份
    /**
     * First year of the year-month picker; its confirm handler adds it to the year wheel index, so
     * the wheel range and the result stay aligned only while both use this value.
     */
    private static int defaultYear = 2018;
    /**
     * Each show method keeps its dialog in one of these fields so its button and shade listeners
     * can cancel it; opening the same picker again replaces the reference.
     */
    private static AlertDialog dateTimeDialog;
    private static AlertDialog yearMonthDialog;
    private static AlertDialog datePickerDialog;
    private static AlertDialog selectDialog;
    /**
     * Read and written only through the accessors below; the show methods declare locals with the
     * same names, which shadow these fields inside them.
     */
    private static int year = 1;
    private static int month = 1;
    private static int hour = 0;
    private static int minute = 0;

    /**
     * Reassigned by each wheel dialog's show method; scroll listeners and confirm handlers read
     * these statics when they fire, so they act on whichever wheels were assigned last.
     */
    private static TimeWheelView yearWheel;
    private static TimeWheelView monthWheel;
    private static TimeWheelView dayWheel;
    private static TimeWheelView hourWheel;
    private static TimeWheelView minuteWheel;

    private static TimeWheelView timeWheel;
    /**
     * Calendar dialog state, replaced on each showCalendarDialog call; selectedDate ends up
     * holding the date last picked by a tap or a page change.
     */
    private static CalendarAdapter calendarAdapter;
    private static CalendarDate selectedDate;
    private static DateSelectListener calendarListener;
    /**
     * Last page index and calendar list seen by the calendar pager's page-selected listener.
     */
    private static int pageIndex;
    private static ArrayList<Calendar> calendarDays;

    public static int getYear() {
        return year;
    }

    public static void setYear(int year) {
        DatePickerUtils.year = year;
    }

    public static int getMonth() {
        return month;
    }

    public static void setMonth(int month) {
        DatePickerUtils.month = month;
    }

    public static int getHour() {
        return hour;
    }

    public static void setHour(int hour) {
        DatePickerUtils.hour = hour;
    }

    public static int getMinute() {
        return minute;
    }

    public static void setMinute(int minute) {
        DatePickerUtils.minute = minute;
    }

    public static int getMinYear() {
        return minYear;
    }

    public static void setMinYear(int minYear) {
        DatePickerUtils.minYear = minYear;
    }

    /**
     * 展示popup的接口
     *
     * @param inputView
     */
    public static void showPopup(View inputView) {
        // Shows inputView as a full-width popup of content height, pinned to the bottom of the
        // window that holds inputView; focusable so the text field inside can take keyboard input.
        if (PatchProxy.proxy(new Object[]{inputView}, null, changeQuickRedirect, true, 3612, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        popupWindow = new PopupWindow(inputView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(inputView, Gravity.BOTTOM, 0, 0);
        // Clears the static reference once the popup closes, so the field only points at a popup
        // that is still showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDismiss() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3637, new Class[0], Void.TYPE).isSupported) {
                    popupWindow = null;
                }
            }
        });
    }

    /**
     * 输入框
     *
     * @param mActivity
     * @param callback
     * @return
     */
    public static View createInputView(final Activity mActivity, final PickerCallback callback) {
        // Inflates the edit layout and wires its buttons. OK passes the trimmed text to the
        // callback and then dismisses the popup; cancel only dismisses it. Both go through the
        // popup field, so the returned view must be shown with showPopup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mActivity, callback}, null, changeQuickRedirect, true, 3613, new Class[]{Activity.class, PickerCallback.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.edit_layout, null);
        // The field is read only when OK is pressed; the next statement toggles the soft keyboard,
        // which shows it when it is hidden, so typing can begin as the popup opens.
        final EditText editText = (EditText) contentView.findViewById(R.id.editText);
        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        Button btn_ok = (Button) contentView.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3648, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Leading and trailing spaces are removed before the text reaches the callback as
                // its single item.
                String input = editText.getText().toString().trim();
                callback.onClick(input);
                popupWindow.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3657, new Class[]{View.class}, Void.TYPE).isSupported) {
                    popupWindow.dismiss();
                }
            }
        });
        return contentView;
    }

    /**
     * 年月日时分的选择
     */
    public static void showDateTimePicker(final Activity mActivity, final PickerCallback callback) {
        // Opens a full-screen transparent dialog whose wheels start at the present moment and
        // offer only dates from now on: years run from this year to fifty years ahead, and this
        // year's months start at the current month.
        if (PatchProxy.proxy(new Object[]{mActivity, callback}, null, changeQuickRedirect, true, 3614, new Class[]{Activity.class, PickerCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The month is shifted into 1..12 because Calendar.MONTH counts from 0; the hour comes
        // from the 24-hour field to match the 0..23 hour wheel.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        final int year = calendar.get(java.util.Calendar.YEAR);
        final int month = calendar.get(java.util.Calendar.MONTH) + 1;
        final int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        final int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(java.util.Calendar.MINUTE);

        //显示dialog
        dateTimeDialog = new AlertDialog.Builder(mActivity).create();
        // Show comes before the window setup because an AlertDialog installs its own content when
        // first shown; setting the window's content afterwards replaces it.
        dateTimeDialog.show();
        Window window = dateTimeDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.date_time_picker_layout);
        // Stretching the window over the whole screen makes the layout's empty area part of the
        // dialog, so the touch listener on view_none can close it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottomAnd);
        yearWheel = (TimeWheelView) window.findViewById(R.id.new_year);
        // Year items run from this year to this year + 50, so item 0 is this year and item n is
        // year + n.
        setYearAdapterFromMin(yearWheel, year, mActivity);
        monthWheel = (TimeWheelView) window.findViewById(R.id.new_month);
        // The month wheel starts at the current month and ends at 12; for later years it is
        // rebuilt from 1. monthStart holds the month of item 0.
        setMonthAdapterFrom(monthWheel, month, mActivity);
        // A one-element array so the anonymous scroll listeners can change the month offset they
        // share; the confirm handler reads the same slot.
        final int[] monthStart = {month};
        dayWheel = (TimeWheelView) window.findViewById(R.id.new_day);
        yearWheel.addScrollingListener(new OnWheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingStarted(TimeWheelView wheel) {
            }

            @Override
            public void onScrollingFinished(TimeWheelView wheel) {
                if (PatchProxy.proxy(new Object[]{wheel}, this, changeQuickRedirect, false, 3658, new Class[]{TimeWheelView.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Rebuilds the month wheel when the year settles and keeps the chosen month where
                // the new range allows it. Example with today in May: item 2 on the 5..12 wheel is
                // July; moving to a later year gives first = 1, chosen = max(2 + 5, 1) = 7 and
                // item 6 on the 1..12 wheel. Coming back to this year from March (item 2, start 1)
                // gives chosen = max(3, 5) = 5, which is item 0.
                int first = wheel.getCurrentItem() == 0 ? month : 1;
                int chosen = Math.max(monthWheel.getCurrentItem() + monthStart[0], first);
                // chosen was computed with the old offset, so the offset is replaced only after
                // it; the confirm handler then reads the new start.
                monthStart[0] = first;
                setMonthAdapterFrom(monthWheel, first, mActivity);
                monthWheel.setCurrentItem(chosen - first);
                // Rebuilds the days for the chosen month of the selected year; with startDay 1 the
                // range always begins at 1, and computeMonthDays sets its end, e.g. 29 for
                // February of a leap year.
                setDayAdapterForMonth(dayWheel, 1,
                        year + wheel.getCurrentItem(),
                        chosen,
                        month,
                        mActivity);
            }
        });
        monthWheel.addScrollingListener(new OnWheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingStarted(TimeWheelView wheel) {
            }

            @Override
            public void onScrollingFinished(TimeWheelView wheel) {
                if (PatchProxy.proxy(new Object[]{wheel}, this, changeQuickRedirect, false, 3659, new Class[]{TimeWheelView.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The month value is the wheel index plus the offset in monthStart, the same
                // mapping the confirm handler uses.
                setDayAdapterForMonth(dayWheel, 1,
                        year + yearWheel.getCurrentItem(),
                        wheel.getCurrentItem() + monthStart[0],
                        month,
                        mActivity);
            }
        });

        // Initial days are for this month, so setting item day - 1 below selects today, because
        // the range starts at 1.
        setDayAdapterForMonth(dayWheel, 1, year, month, month, mActivity);
        hourWheel = (TimeWheelView) window.findViewById(R.id.new_hour);
        setHourAdapter(hourWheel, hour, mActivity);
        minuteWheel = (TimeWheelView) window.findViewById(R.id.new_mins);
        setMinuteAdapter(minuteWheel, minute, mActivity);

        // Item 0 is this year and, since the month wheel starts at the current month, item 0 there
        // is also this month; hour and minute wheels start at 0, so their index equals the value.
        yearWheel.setCurrentItem(0);
        monthWheel.setCurrentItem(0);
        dayWheel.setCurrentItem(day - 1);
        hourWheel.setCurrentItem(hour);
        minuteWheel.setCurrentItem(minute);

        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);
        hourWheel.setVisibleItems(7);
        minuteWheel.setVisibleItems(7);

        TextView tv_ok = (TextView) window.findViewById(R.id.set);
        TextView tv_cancel = (TextView) window.findViewById(R.id.cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3660, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each index is turned back into a value with the offset its adapter starts from:
                // this year, monthStart, 1, and 0 for hour and minute. The callback gets five
                // Integers in that order.
                callback.onClick(
                        yearWheel.getCurrentItem() + year,
                        monthWheel.getCurrentItem() + monthStart[0],
                        dayWheel.getCurrentItem() + 1,
                        hourWheel.getCurrentItem(),
                        minuteWheel.getCurrentItem());
                dateTimeDialog.cancel();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3661, new Class[]{View.class}, Void.TYPE).isSupported) {
                    dateTimeDialog.cancel();
                }
            }
        });

        LinearLayout view_none = (LinearLayout) window.findViewById(R.id.view_none);
        view_none.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 3662, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                // Any touch on the empty area cancels the dialog; returning false leaves the event
                // unconsumed.
                dateTimeDialog.cancel();
                return false;
            }
        });
    }

    /**
     * 年月的选择
     * 12个月
     */
    public static void showYearMonthPicker(Activity mActivity, final PickerCallback callback) {
        // Reuses the date-time layout, hides the day, hour and minute wheels, and offers years
        // from defaultYear up to this year with all twelve months, preselecting the current year
        // and month.
        if (PatchProxy.proxy(new Object[]{mActivity, callback}, null, changeQuickRedirect, true, 3615, new Class[]{Activity.class, PickerCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        final int year = calendar.get(java.util.Calendar.YEAR);
        final int month = calendar.get(java.util.Calendar.MONTH) + 1;
        yearMonthDialog = new AlertDialog.Builder(mActivity).create();
        yearMonthDialog.show();
        Window window = yearMonthDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.date_time_picker_layout);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottomAnd);
        yearWheel = (TimeWheelView) window.findViewById(R.id.new_year);
        // Year item n is defaultYear + n; the confirm handler adds the same offset back.
        setYearAdapterRange(yearWheel, defaultYear, year, mActivity);
        monthWheel = (TimeWheelView) window.findViewById(R.id.new_month);
        // Months are 1..12 for every year, so this dialog needs no scroll listeners to rebuild the
        // month range.
        setMonthAdapterFixed(monthWheel, month, mActivity);


        dayWheel = (TimeWheelView) window.findViewById(R.id.new_day);
        hourWheel = (TimeWheelView) window.findViewById(R.id.new_hour);
        minuteWheel = (TimeWheelView) window.findViewById(R.id.new_mins);

        // 将日、时、分隐藏
        dayWheel.setVisibility(View.GONE);
        hourWheel.setVisibility(View.GONE);
        minuteWheel.setVisibility(View.GONE);


        // Index of this year on a range that starts at defaultYear; month - 1 because the month
        // wheel starts at 1.
        yearWheel.setCurrentItem(year - defaultYear);
        monthWheel.setCurrentItem(month - 1);

        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);

        TextView tv_ok = (TextView) window.findViewById(R.id.set);
        TextView tv_cancel = (TextView) window.findViewById(R.id.cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3663, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Two Integers reach the callback: the year and a month in 1..12.
                callback.onClick(
                        yearWheel.getCurrentItem() + defaultYear,
                        monthWheel.getCurrentItem() + 1);
                yearMonthDialog.cancel();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3638, new Class[]{View.class}, Void.TYPE).isSupported) {
                    yearMonthDialog.cancel();
                }
            }
        });

        LinearLayout view_none = (LinearLayout) window.findViewById(R.id.view_none);
        view_none.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 3639, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                // Touching outside the wheels closes the dialog without calling back; the event is
                // left unconsumed.
                yearMonthDialog.cancel();
                return false;
            }
        });
    }

    /**
     * 年月日的选择
     */
    public static void showDatePicker(Activity mActivity, final PickerCallback callback) {
        // Offers past dates only: years run from minYear to this year, this year's months stop at
        // the current month, and this month's days stop at today.
        if (PatchProxy.proxy(new Object[]{mActivity, callback}, null, changeQuickRedirect, true, 3616, new Class[]{Activity.class, PickerCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        datePickerDialog = new AlertDialog.Builder(mActivity).create();
        datePickerDialog.show();
        Window window = datePickerDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.datepicker_layout);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottomAnd);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        final int year = calendar.get(java.util.Calendar.YEAR);
        final int month = calendar.get(java.util.Calendar.MONTH) + 1;
        final int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        yearWheel = (TimeWheelView) window.findViewById(R.id.year);
        setYearAdapterRange(yearWheel, minYear, year, mActivity);
        monthWheel = (TimeWheelView) window.findViewById(R.id.month);
        // Because the year equals fromYear, the range is 1..current month; any other year would
        // get 1..12.
        setMonthAdapter(monthWheel, year, month, year, mActivity);

        dayWheel = (TimeWheelView) window.findViewById(R.id.day);
        yearWheel.addScrollingListener(new OnWheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingStarted(TimeWheelView wheel) {
            }

            @Override
            public void onScrollingFinished(TimeWheelView wheel) {
                if (PatchProxy.proxy(new Object[]{wheel}, this, changeQuickRedirect, false, 3640, new Class[]{TimeWheelView.class}, Void.TYPE).isSupported) {
                    return;
                }
                // When the year settles, the month range is rebuilt for it, then the day range for
                // that year and the current month index. Example with today 2024-03-15: settling
                // on 2023 gives months 1..12, while settling back on 2024 gives 1..3, and March
                // then ends at day 15.
                setMonthAdapter(monthWheel, wheel.getCurrentItem() + minYear, month, year, mActivity);
                setDayAdapterFull(dayWheel, day, wheel.getCurrentItem() + minYear,
                        monthWheel.getCurrentItem() + 1,
                        month, year, mActivity);
            }
        });
        monthWheel.addScrollingListener(new OnWheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingStarted(TimeWheelView wheel) {
            }

            @Override
            public void onScrollingFinished(TimeWheelView wheel) {
                if (PatchProxy.proxy(new Object[]{wheel}, this, changeQuickRedirect, false, 3641, new Class[]{TimeWheelView.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The day range is the full month unless the pair is this year's current month,
                // where it ends at today.
                setDayAdapterFull(dayWheel, day, yearWheel.getCurrentItem() + minYear,
                        wheel.getCurrentItem() + 1,
                        month, year,
                        mActivity);
            }
        });

        // Initial day range for this month, ending at today.
        setDayAdapterFull(dayWheel, day, year, month, month, year, mActivity);
        // The year index counts from minYear; with minYear 1900 and year 2024 it is 124.
        yearWheel.setCurrentItem(year - minYear);
        monthWheel.setCurrentItem(month - 1);
        dayWheel.setCurrentItem(day - 1);

        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);

        Button tv_ok = (Button) window.findViewById(R.id.set);
        Button tv_cancel = (Button) window.findViewById(R.id.cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3642, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Three Integers reach the callback: the year, a month in 1..12 and a day from 1.
                callback.onClick(
                        yearWheel.getCurrentItem() + minYear,
                        monthWheel.getCurrentItem() + 1,
                        dayWheel.getCurrentItem() + 1);
                datePickerDialog.cancel();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3643, new Class[]{View.class}, Void.TYPE).isSupported) {
                    datePickerDialog.cancel();
                }
            }
        });

        LinearLayout view_none = (LinearLayout) window.findViewById(R.id.view_none);
        view_none.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 3644, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                datePickerDialog.cancel();
                return false;
            }
        });
    }

    /**
     * 设置开始的年份
     */
    private static void setYearAdapterFromMin(TimeWheelView wheel, int year, Context context) {
        // Fifty-one entries, from year through year + 50; the "%02d" format pads single digits, so
        // 5 shows as 05.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(year), context}, null, changeQuickRedirect, true, 3617, new Class[]{TimeWheelView.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, year, year + 50, "%02d");
        adapter.setLabel(" 年");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 根据当前的月份，设置相应的数据
     * 开始的日
     *
     * @param wheel
     * @param startDay
     * @param year
     * @param month
     */
    private static void setDayAdapterForMonth(TimeWheelView wheel, int startDay, int year, int month, int curMonth,
                                              Context context) {
        // Days run from firstDay to the length of the given month. firstDay is startDay only when
        // month equals curMonth and 1 otherwise; for example, year 2023 and month 2 give 1..28.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(startDay), new Integer(year), new Integer(month), new Integer(curMonth), context}, null, changeQuickRedirect, true, 3618, new Class[]{TimeWheelView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        int firstDay = curMonth != month ? 1 : startDay;
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, firstDay, computeMonthDays(year, month), "%02d");
        adapter.setLabel(" 日");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 设置每一年的月份(月)
     *
     * @param wheel
     * @param year
     * @param month    fromYear那一年的最后一个月
     * @param fromYear
     */
    private static void setMonthAdapter(TimeWheelView wheel, int year, int month, int fromYear,
                                        Context context) {
        // Months are 1..12, except in fromYear, where they end at the given month; for example,
        // year 2024, month 3 and fromYear 2024 give 1..3.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(year), new Integer(month), new Integer(fromYear), context}, null, changeQuickRedirect, true, 3619, new Class[]{TimeWheelView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 1, year != fromYear ? 12 : month, "%02d");
        adapter.setLabel(" 月");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 设置每个月的天数(日)
     *
     * @param wheel
     * @param day      fromYear年startMonth月的最后一日
     * @param year
     * @param month
     * @param fromYear
     */
    private static void setDayAdapterFull(TimeWheelView wheel, int day, int year, int month, int startMonth, int fromYear,
                                          Context context) {
        // The day count is the month length from computeMonthDays unless year is fromYear and
        // month is startMonth, where it is capped at day. Example: fromYear 2024, startMonth 3 and
        // day 15 give 1..15 for March 2024 and 1..30 for April 2023.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(day), new Integer(year), new Integer(month), new Integer(startMonth), new Integer(fromYear), context}, null, changeQuickRedirect, true, 3620, new Class[]{TimeWheelView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        int dayNum = year != fromYear || month != startMonth ? computeMonthDays(year, month) : day;
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 1, dayNum, "%02d");
        adapter.setLabel(" 日");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 设置选中日期的月
     *
     * @param wheel
     * @param month
     */
    private static void setMonthAdapterFrom(TimeWheelView wheel, int month, Context context) {
        // Months run from month through 12; with month 9 there are four items, and item k is month
        // 9 + k.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(month), context}, null, changeQuickRedirect, true, 3621, new Class[]{TimeWheelView.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, month, 12, "%02d");
        adapter.setLabel(" 月");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 设置当前的开始-结束的年份
     *
     * @param wheel
     * @param begin
     * @param end
     */
    private static void setYearAdapterRange(TimeWheelView wheel, int begin, int end, Context context) {
        // Inclusive range begin..end, where item k is begin + k.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(begin), new Integer(end), context}, null, changeQuickRedirect, true, 3622, new Class[]{TimeWheelView.class, Integer.TYPE, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, begin, end, "%02d");
        adapter.setLabel(" 年");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 设置月份（1-12）
     *
     * @param wheel
     * @param currentmonth
     * @param context
     */
    private static void setMonthAdapterFixed(TimeWheelView wheel, int currentmonth, Context context) {
        // Always 1..12, so item k is month k + 1.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(currentmonth), context}, null, changeQuickRedirect, true, 3623, new Class[]{TimeWheelView.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 1, 12, "%02d");
        adapter.setLabel(" 月");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 下拉滚动选择框
     */
    public static void showSelectDialog(Activity mActivity, final List data, BaseWheelAdapter adapter, final PickerCallback callback, final int selection) {
        // Shows a five-row wheel over the caller's list, drawn by the caller's adapter and
        // starting at selection; confirming passes the chosen list element to the callback.
        if (PatchProxy.proxy(new Object[]{mActivity, data, adapter, callback, new Integer(selection)}, null, changeQuickRedirect, true, 3624, new Class[]{Activity.class, List.class, BaseWheelAdapter.class, PickerCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        selectDialog = new AlertDialog.Builder(mActivity).create();
        selectDialog.show();
        Window window = selectDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.select_view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottomAnd);

        WheelView wheelView = window.findViewById(R.id.wheelView);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        final TextView tv_sure = (TextView) window.findViewById(R.id.tv_sure);
        RelativeLayout view_none = (RelativeLayout) window.findViewById(R.id.rl_shade);
        wheelView.setWheelAdapter(adapter);
        wheelView.setWheelData(data);
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setStyle(ViewUtils.createDefaultWheelStyle());
        wheelView.setWheelSize(5);
        wheelView.setSelection(selection);
        // Empty AdapterView listener; the wheel-specific listener below is the one that drives
        // confirmation.
        wheelView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemSelected(final int position, Object item) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 3645, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The confirm button gets its listener only when the wheel reports a selection.
                // Each report replaces the listener with one bound to that position, so confirming
                // returns data.get of the last reported position.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3646, new Class[]{View.class}, Void.TYPE).isSupported) {
                            callback.onClick(data.get(position));
                            selectDialog.cancel();
                        }
                    }
                });
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3647, new Class[]{View.class}, Void.TYPE).isSupported) {
                    selectDialog.cancel();
                }
            }
        });

        view_none.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 3649, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                // A touch on the shade closes the selector without calling back; the event is left
                // unconsumed.
                selectDialog.cancel();
                return false;
            }
        });
    }

    public static void setYearAdapter(TimeWheelView wheel, int year, Context context) {
        // Years run from the shared minYear through year + 50; item k is minYear + k, so callers
        // must add minYear back to the index.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(year), context}, null, changeQuickRedirect, true, 3625, new Class[]{TimeWheelView.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, minYear, year + 50, "%02d");
        adapter.setLabel(" 年");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    public static void setMonthList(TimeWheelView wheel, int month, Context context) {
        // Months 1..12; item k is month k + 1.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(month), context}, null, changeQuickRedirect, true, 3626, new Class[]{TimeWheelView.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 1, 12, "%02d");
        adapter.setLabel(" 月");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    public static void setDayList(TimeWheelView wheel, int year, int month, Context context) {
        // Days 1..n, where n comes from computeMonthDays, e.g. 30 for April or 29 for February
        // 2024.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(year), new Integer(month), context}, null, changeQuickRedirect, true, 3627, new Class[]{TimeWheelView.class, Integer.TYPE, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 1, computeMonthDays(year, month), "%02d");
        adapter.setLabel(" 日");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    public static void setHourAdapter(TimeWheelView wheel, int hour, Context context) {
        // 0..23, so the wheel index equals the hour.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(hour), context}, null, changeQuickRedirect, true, 3628, new Class[]{TimeWheelView.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 0, 23, "%02d");
        adapter.setLabel(" 时");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    public static void setMinuteAdapter(TimeWheelView wheel, int minute, Context context) {
        // 0..59, so the wheel index equals the minute.
        if (PatchProxy.proxy(new Object[]{wheel, new Integer(minute), context}, null, changeQuickRedirect, true, 3629, new Class[]{TimeWheelView.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 0, 59, "%02d");
        adapter.setLabel(" 分");
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(true);
    }

    /**
     * 根据年、月，计算对应月的天数
     */
    public static int computeMonthDays(int year, int month) {
        // Gregorian month length: 31, 30, or 28 or 29 for February. Any month outside 1..12 falls
        // into the default branch and gets 30.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month)}, null, changeQuickRedirect, true, 3630, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int monthDays;
        boolean isLeap = false;
        // Divisibility by 4 marks a leap year first, and the century check below can override it;
        // 2024 and 2000 are leap years, 1900 is not.
        switch ((year % 4)) {
            case 0:
                isLeap = true;
                break;
        }
        // 整百年只有能被400整除时才是闰年
        if (year % 100 == 0 && year % 400 != 0) {
            isLeap = false;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                monthDays = 31;
                break;
            case 2:
                if (isLeap) {
                    monthDays = 29;
                } else {
                    monthDays = 28;
                }
                break;
            default:
                monthDays = 30;
                break;
        }
        // Logs each computed length at debug level, so every wheel rebuild writes a log line.
        Logger.logDebugObject(year + "————" + month + "————" + monthDays);
        return monthDays;
    }

    /**
     * 滚动式日期选择
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void showScrollableDatePicker(final Activity activity, final List data, final BaseWheelAdapter adapter, final PickerCallback callback) {
        // Opens the date layout without setting adapters on its wheels here; each scroll change of
        // the month view rebuilds the day wheel and hands the list to the caller's adapter.
        if (PatchProxy.proxy(new Object[]{activity, data, adapter, callback}, null, changeQuickRedirect, true, 3631, new Class[]{Activity.class, List.class, BaseWheelAdapter.class, PickerCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.datepicker_layout);

        TimeWheelView yearView = window.findViewById(R.id.year);
        final TimeWheelView monthView = window.findViewById(R.id.month);
        final TimeWheelView dayView = window.findViewById(R.id.day);

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        final int year = calendar.get(java.util.Calendar.YEAR);
        final int month = calendar.get(java.util.Calendar.MONTH) + 1;
        calendar.get(java.util.Calendar.DAY_OF_MONTH);

        // View.setOnScrollChangeListener exists from API 23, which is why the method is marked for
        // API M.
        monthView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(scrollX), new Integer(scrollY), new Integer(oldScrollX), new Integer(oldScrollY)}, this, changeQuickRedirect, false, 3650, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                monthView.setCurrentItem(scrollX);
                // Uses the year and month captured when the dialog opened, not the wheel
                // positions.
                DatePickerUtils.setDayList(dayView, year, month, activity);
                adapter.setData(data);
            }
        });
    }

    private ArrayList<String> getYearList(int currentYear) {
        // Years as strings from currentYear down to 1900, newest first; the list is empty when
        // currentYear is below 1900.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(currentYear)}, this, changeQuickRedirect, false, 3632, new Class[]{Integer.TYPE}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        ArrayList<String> years = new ArrayList<>();
        for (int i = currentYear; i >= 1900; i--) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    private ArrayList<String> getMonthList() {
        // Strings "1" to "12", without padding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3633, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        ArrayList<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }
        return months;
    }

    private ArrayList<String> getDayList(int maxDays) {
        // Strings from 1 to maxDays; the list is empty when maxDays is below 1.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(maxDays)}, this, changeQuickRedirect, false, 3634, new Class[]{Integer.TYPE}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        ArrayList<String> days = new ArrayList<>();
        for (int i = 1; i <= maxDays; i++) {
            days.add(String.valueOf(i));
        }
        return days;
    }

    private boolean isLeapYear(int year) {
        // Century years are leap years only when divisible by 400, other years when divisible by
        // 4; this gives the same result as the check in computeMonthDays.
        if (year % 100 == 0 && year % 400 == 0 || year % 100 != 0 && year % 4 == 0) {
            return true;
        }
        return false;
    }

    private int getMonthDays(int year, int month) {
        // Same month lengths as computeMonthDays but without logging; it is an instance method, so
        // it needs an instance of this class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month)}, this, changeQuickRedirect, false, 3635, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeapYear(year) ? 29 : 28;
            default:
                return 30;
        }
    }

    //日程表
    public static void showCalendarDialog(Context mActivity, final PickerCallback callback) {
        // Full-screen calendar dialog whose header shows the picked date; the bottom button closes
        // the dialog and hands the header text to the callback as one String.
        if (PatchProxy.proxy(new Object[]{mActivity, callback}, null, changeQuickRedirect, true, 3636, new Class[]{Context.class, PickerCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.item_health_calendar);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottomAnd);

        RelativeLayout view_none = window.findViewById(R.id.rl_shade);
        final MonthPager monthPager = window.findViewById(R.id.mp);
        final TextView tv_date = window.findViewById(R.id.tv_date);
        Button btn = window.findViewById(R.id.btn);
        LinearLayout ll_one = window.findViewById(R.id.ll_one);
        LinearLayout ll_left = window.findViewById(R.id.ll_left);
        LinearLayout ll_right = window.findViewById(R.id.ll_right);
        // The header container is padded down by the status bar height so its content sits below
        // the status bar.
        int statusBarHeight = AppUtils.getStatusBarHeight(mActivity);
        ll_one.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_one.setPadding(0, statusBarHeight, 0, 0);
        // Pager height of 275dp, converted to pixels for this context.
        monthPager.setViewHeight(CalendarUtils.dpToPx(mActivity, 275.0F));
        // Starts with today's date in yyyy-MM-dd, the same shape the selection handlers write
        // later.
        tv_date.setText(DateUtils.formatDate("yyyy-MM-dd", new Date()));

        // The adapter, its day listener and the day view are built on each call, so the taps of
        // each dialog reach its own date text.
        selectedDate = new CalendarDate();
        calendarListener = new DateSelectListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSelectDate(CalendarDate date) {
                if (!PatchProxy.proxy(new Object[]{date}, this, changeQuickRedirect, false, 3651, new Class[]{CalendarDate.class}, Void.TYPE).isSupported) {
                    selectedDate = date;
                    // The "%d-%02d-%02d" pattern keeps the header in the same shape as the
                    // starting text, e.g. 2024-03-05.
                    tv_date.setText(String.format("%d-%02d-%02d", date.getYear(),
                            date.getMonth(), date.getDay()));
                }
            }

            @Override
            public void onSelectOtherMonth(int currentIndex) {
                if (!PatchProxy.proxy(new Object[]{new Integer(currentIndex)}, this, changeQuickRedirect, false, 3652, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    // A tap on a day outside the shown month asks the pager to move to that month.
                    monthPager.selectOtherMonth(currentIndex);
                }
            }
        };

        //每一天的view
        CustomDayView customDayView = new CustomDayView(mActivity, R.layout.custom_day, "week");
        // Weeks in the grid begin on Monday.
        calendarAdapter = new CalendarAdapter(mActivity, calendarListener, CalendarEnums.WeekDay.Monday, customDayView, "week");
        calendarAdapter.setOnCalendarChangeListener(new CalendarAdapter.OnCalendarChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCalendarTypeChanged(
                    CalendarEnums.CalendarUpdate type) {

            }
        });

        monthPager.setAdapter(calendarAdapter);
        // Starts at the pager's initial index; page indexes are mapped onto the adapter's calendar
        // list by modulo in the page listener.
        monthPager.setCurrentItem(MonthPager.INITIAL_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void transformPage(View page, float position) {
                if (PatchProxy.proxy(new Object[]{page, new Float(position)}, this, changeQuickRedirect, false, 3653, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Fades pages with their distance from the centre: alpha is sqrt(1 - |position|),
                // so it is 1 at 0, about 0.71 at ±0.5 and 0 at ±1.
                page.setAlpha(
                        (float) Math.sqrt(1.0F - Math.abs(position)));
            }
        });

        monthPager.addOnPageChangeListener(new MonthPager.PageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int index, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 3654, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                pageIndex = index;
                calendarDays = calendarAdapter.getCalendars();
                // index % size maps the pager index onto the adapter's calendar list; for example,
                // with three calendars, index 7 uses calendar 1. The header then shows that
                // calendar's seed date.
                if (calendarDays.get(
                        index % calendarDays
                                .size()) != null) {
                    final CalendarDate date = calendarDays.get(index % calendarDays.size()).getSeedDate();
                    selectedDate = date;

                    tv_date.setText(String.format("%d-%02d-%02d", date
                            .getYear(),
                            date.getMonth(),
                            date.getDay()));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ll_left.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
            }
        });

        ll_right.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3655, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is cancelled before the callback runs; the text passed is whatever
                // the header shows, which is today's date if nothing was picked.
                dialog.cancel();
                callback.onClick(tv_date.getText().toString().trim());
            }
        });
        view_none.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 3656, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                // A touch on the shade closes the calendar without calling back; the event is left
                // unconsumed.
                dialog.cancel();
                return false;
            }
        });
    }

    /**
     * 选择的回调接口
     */
    public interface PickerCallback {
        /**
         * Each picker passes a different item list: text input and calendar pass one String, the
         * select dialog one list element, date-time five Integers (year, month, day, hour,
         * minute), the date picker three and year-month two.
         */
        void onClick(Object... items);
    }
}
