/*
 * Shows a month calendar above a list of reminds for one day, fetched from the server by date.
 * initData sets today's date, builds the month pager and loads today's reminds. After that, a
 * tapped day, a newly selected month page or a return to the screen each call loadReminds.
 * loadReminds records the date in selectedDate and hands the response, or null on error, to
 * showReminds. showReminds builds the RecyclerView on its first call and afterwards only replaces
 * or appends rows. The title arrives in the launching bundle under CALENDAR_IS and is passed on
 * under the same key to CalendarRemindActivity.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.RemindList;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.CalendarAdapter;
import com.norvinia.ai.View.activity.adapter.CalendarRvAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.calendar.CustomDayView;
import com.norvinia.ai.defined.calendar.CalendarUtils;
import com.norvinia.ai.defined.calendar.component.CalendarEnums;
import com.norvinia.ai.defined.calendar.listener.DateSelectListener;
import com.norvinia.ai.defined.calendar.model.CalendarDate;
import com.norvinia.ai.defined.calendar.view.Calendar;
import com.norvinia.ai.defined.calendar.view.MonthPager;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日 历
 */

public class CalendarActivity extends BaseActivity {
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    @BindView(R.id.mp)
    MonthPager mp;
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.list)
    RecyclerView rv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Default title; initParam overwrites it from the bundle key CALENDAR_IS and falls back to
     * this same string when the key is absent.
     */
    private String title = AppUtils.getString2(R.string.title_calendar);
    private CalendarDate currentDay;
    private DateSelectListener dateListener;
    private CalendarAdapter listAdapter;
    private CalendarRvAdapter remindAdapter;
    private int pageNum = 1;
    /**
     * Date of the most recent loadReminds call; a click on btn_address_add requests it again.
     */
    private String selectedDate;
    private String currentDate;
    private ArrayList<Calendar> calendars;
    private int pagePosition;
    /**
     * Fully qualified because the imported name CalendarAdapter already refers to the list adapter
     * in View.activity.adapter; this one supplies the month pager's pages.
     */
    private com.norvinia.ai.defined.calendar.adapter.CalendarAdapter calendarAdapter;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        title = bundle.getString("CALENDAR_IS", AppUtils.getString2(R.string.title_calendar));
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);
        // Fixes the month pager's height at 275 dp, converted to pixels for this screen.
        mp.setViewHeight(CalendarUtils.dpToPx(mAct, 275.0F));
        initTitle();
        return view;
    }

    @Override
    public void initData() {
        titleLeft.setOnClickListener(this);
        btnAddressAdd.setOnClickListener(this);
        // The yyyy-MM-dd pattern pads month and day to two digits.
        currentDate = DateUtils.formatDate("yyyy-MM-dd", new Date());
        tvDate.setText(currentDate);
        setupCalendar();
        loadReminds(currentDate);
    }

    /**
     * Dispatches clicks by view id: back closes the screen, the right title text opens
     * CalendarRemindActivity with request code 0x01 and the current title, and btn_address_add
     * reloads the last requested date.
     */
    @Override
    public void sonClick(int id) {
        switch (id) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                Intent intent = new Intent(this, CalendarRemindActivity.class);
                intent.putExtra("CALENDAR_IS", title);
                startActivityForResult(intent, 0x01);
                break;
            case R.id.btn_address_add:
                loadReminds(selectedDate);
                break;
            default:
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        currentDate = DateUtils.formatDate("yyyy-MM-dd", new Date());
        // This runs on every return to the screen once the page is built (initData makes the first
        // load), including after CalendarRemindActivity closes. It reloads today's reminds, not the
        // last selected date.
        if (tvDate != null) {
            tvDate.setText(currentDate);
            loadReminds(currentDate);
        }
    }

    private void setupCalendar() {
        currentDay = new CalendarDate();
        dateListener = new DateSelectListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                currentDay = date;
                // Builds the date without padding, so month 3 day 5 gives -3-5 where initData's
                // pattern gives -03-05; the same string goes to the label and to the request.
                tvDate.setText(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
                loadReminds(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
            }

            @Override
            public void onSelectOtherMonth(int direction) {
                mp.selectOtherMonth(direction);
            }
        };
        CustomDayView dayViewAdapter = new CustomDayView(mAct, R.layout.custom_day, "day");
        // Weeks start on Monday, and the day cells are inflated from custom_day through
        // CustomDayView.
        calendarAdapter = new com.norvinia.ai.defined.calendar.adapter.CalendarAdapter(mAct, dateListener, CalendarEnums.WeekDay.Monday, dayViewAdapter, "day");

        calendarAdapter.setOnCalendarChangeListener(new com.norvinia.ai.defined.calendar.adapter.CalendarAdapter.OnCalendarChangeListener() {
            @Override
            public void onCalendarTypeChanged(CalendarEnums.CalendarUpdate calendarUpdate) {
                // Returns the remind list to its first row whenever the calendar reports a type
                // change.
                rv.scrollToPosition(0);
            }
        });
        mp.setAdapter(calendarAdapter);
        mp.setCurrentItem(MonthPager.INITIAL_INDEX);
        mp.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades pages by their distance from the center: at position 0.75 the alpha is
                // sqrt(0.25) = 0.5, and at 1 or beyond it is 0.
                view.setAlpha((float) Math.sqrt(Math.max(0, 1 - Math.abs(position))));
            }
        });
        mp.addOnPageChangeListener(new MonthPager.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;
                calendars = calendarAdapter.getCalendars();
                // The adapter keeps a short list of Calendar pages reused across pager positions,
                // so the position is reduced modulo its size: with 3 pages, position 1000 maps to
                // index 1. A null slot ends the handler without changing the date.
                if (calendars.get(position % calendars.size()) == null) {
                    return;
                }
                // The page's seed date becomes the selected day, so swiping to another month loads
                // reminds for that seed date.
                CalendarDate date = calendars.get(position % calendars.size())
                        .getSeedDate();
                currentDay = date;
                tvDate.setText(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
                loadReminds(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void loadReminds(String date) {
        selectedDate = date;
        // Requests reminds for the date with the literal "30" and page number pageNum;
        // ResultTransformer is applied before the subscriber sees a result.
        RetrofitClient.getFService().getRegularlyRemindHis(selectedDate, "30", pageNum)
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(this, true, false) {
                    @Override
                    public void onNext(Object o) {
                        // The transformed result arrives as Object and is cast to RemindList.
                        handleReminds((RemindList) o);
                    }


                    public void handleReminds(RemindList remindList) {
                        List<RemindList.RemindListBean> reminds = remindList.getRemindList();
                        showReminds(reminds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, null is passed on so that, once the list
                        // exists, rows of an earlier day do not stay on screen.
                        showReminds(null);
                    }
                });
    }


    private void showReminds(List<RemindList.RemindListBean> reminds) {
        // The first call sets up the RecyclerView; the layout manager, animator and divider are
        // added only here, so later calls never stack a second divider decoration.
        if (remindAdapter == null) {
            if (reminds == null || reminds.size() == 0) {
            }
            remindAdapter = new CalendarRvAdapter(reminds, mAct);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setNestedScrollingEnabled(false);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addItemDecoration(new DividerItemDecoration(mAct, 1));
            rv.setAdapter(remindAdapter);
            // Passes the pager cell height and 200 to CalendarUtils.animateScrollTo, then hands
            // the pager's row index to calendarAdapter.
            CalendarUtils.animateScrollTo(cl, rv, mp.getCellHeight(), 200);
            calendarAdapter.setRowIndex(mp.getRowIndex());
        } else {
            // With pageNum at 1 the rows are replaced; any other page number appends to them.
            if (pageNum == 1) {
                // An empty first page clears the rows of the day shown before.
                remindAdapter.replaceItems(reminds == null ? new ArrayList<RemindList.RemindListBean>() : reminds);
            } else {
                remindAdapter.appendItems(reminds);
            }
        }


    }


    /**
     * Shows the title from initParam and makes the right title text a visible add button, with
     * this activity as its click listener.
     */
    private void initTitle() {
        titleInfo.setText(title);
        titleRight.setText(AppUtils.getString2(R.string.health_add));
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
    }
}
