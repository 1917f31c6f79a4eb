/*
 * Shows a list of health report entries and opens the matching report screen when one is tapped.
 * onCreateView inflates the layout, binds the annotated views and then calls initViews, which
 * builds seven entries, attaches the adapter and sets selectedDate to today; the calendar button
 * can later replace that date. Each onResume requests device data and stores its watch id both in
 * the watchId field and in preferences under "WATCH_ID". A tap packs watchId and selectedDate into
 * a bundle for the chosen activity. Every method first offers the call to PatchProxy and skips its
 * own body when a patch handles it.
 */
package com.norvinia.ai.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.Housekeep;
import com.norvinia.ai.Module.HousekeepModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.AtrialReportActivity;
import com.norvinia.ai.View.activity.ElectrocardioReportActivity;
import com.norvinia.ai.View.activity.ExaminingReportActivity;
import com.norvinia.ai.View.activity.HealthTestActivity;
import com.norvinia.ai.View.activity.HeartRateReportActivity;
import com.norvinia.ai.View.activity.SleepReportActivity;
import com.norvinia.ai.View.activity.StepReportActivity;
import com.norvinia.ai.View.activity.adapter.HealthReportAdapter;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.PreferenceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthNewFragment extends NewBaseFragment {
    /**
     * Redirect slot consulted by each PatchProxy.proxy call in this class; while no patch takes a
     * call, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which then nulls it
     * so a repeated destroy does not unbind twice.
     */
    Unbinder unbinder;
    @BindView(R.id.ib_calendar)
    ImageButton ibCalendar;
    @BindView(R.id.tv_title)
    TextView       tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout   llTitle;
    @BindView(R.id.lv)
    ListView       lv;

    /**
     * Starts as today's date in yyyy-MM-dd form (set in initViews), is replaced by the first value
     * the calendar picker returns, and travels to report screens under the bundle key "AGENT".
     */
    private String selectedDate;//选择的日期

    /**
     * Null until the onResume request succeeds, so a tap before the response arrives puts a null
     * "WATCH_ID" into the bundle.
     */
    private String watchId;

    /**
     * Factory that returns a new fragment with an empty argument bundle, unless a supporting patch
     * supplies the returned fragment instead.
     */
    public static NewBaseFragment initStateViews() {
        NewBaseFragment newBaseFragment;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 1629, new Class[0], NewBaseFragment.class);
        if (result.isSupported) {
            newBaseFragment = (NewBaseFragment) result.result;
        } else {
            HealthNewFragment fragment = new HealthNewFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            newBaseFragment = fragment;
        }
        return newBaseFragment;
    }


    /**
     * Binding must happen before initViews, because initViews uses lv and ibCalendar, which stay
     * null until ButterKnife.bind fills them from the inflated view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1630, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.fragmnt_health_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * The request runs on every resume, so watchId and the stored "WATCH_ID" are refreshed each
     * time the fragment comes back to the front; the progress subscriber is tied to the current
     * activity.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();

        RetrofitClient.getFService().deviceHome("").compose(new ResultTransformer<Housekeep>()).subscribe(new ProgressSubscriber<Housekeep>(getActivity(), false, false) {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 请求成功响应
             *
             * @param housekeep 返回数据结果
             */
            @Override
            public void onNext(Housekeep housekeep) {
                saveWatchId(housekeep);
            }

            // Declared on the anonymous subscriber, so it carries its own patch check; it writes
            // the fragment's watchId field, which later taps read.
            public void saveWatchId(Housekeep housekeep) {
                if (PatchProxy.proxy(new Object[]{housekeep}, this, changeQuickRedirect, false, 1634, new Class[]{Housekeep.class}, Void.TYPE).isSupported) {
                    return;
                }
                watchId = housekeep.getWatchId();
                // Any earlier entry under the key is removed first, then the new id is saved under
                // the same key.
                PreferenceUtils.remove2("WATCH_ID");
                PreferenceUtils.saveString("WATCH_ID", watchId);
            }
        });

    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Final because the click listener below reads this same list by position; the add order
        // fixes positions 0 to 6.
        final List<HousekeepModule> modules = new ArrayList<>();
        modules.add(new HousekeepModule(R.drawable.health_tjjc, AppUtils.getString2(R.string.health_report_t_j)));
        modules.add(new HousekeepModule(R.drawable.health_xl, AppUtils.getString2(R.string.health_report_h_r)));
        modules.add(new HousekeepModule(R.drawable.health_xy, AppUtils.getString2(R.string.health_report_b_p)));
        modules.add(new HousekeepModule(R.drawable.health_xd, AppUtils.getString2(R.string.health_report_electrocardio)));
        modules.add(new HousekeepModule(R.drawable.health_fc, AppUtils.getString2(R.string.health_report_a_f)));
        modules.add(new HousekeepModule(R.drawable.health_jb, AppUtils.getString2(R.string.health_report_number)));
        modules.add(new HousekeepModule(R.drawable.health_sm, AppUtils.getString2(R.string.health_report_sleep)));
        // The adapter gets the same list instance that the click handler indexes, so a tapped
        // position maps directly to modules.get(position).
        HealthReportAdapter adapter = new HealthReportAdapter(modules, getActivity());
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 1635, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                HousekeepModule module = modules.get(position);
                // The bundle is built for every tap, even for entries that open without it or open
                // nothing.
                Bundle bundle = new Bundle();
                bundle.putString("WATCH_ID", watchId);
                bundle.putString("AGENT", selectedDate);
                // Dispatch compares the entry's display text, read from string resources, with the
                // literal labels below; text that matches no label makes the tap do nothing.
                switch (module.getName()) {
                    case "体检监测":
                        // This entry opens its activity without the bundle, so neither watchId nor
                        // selectedDate reaches it.
                        AppUtils.navigateTo(getActivity(), HealthTestActivity.class, false);
                        break;
                    case "计步监测":
                        AppUtils.navigateToWithArgs(getActivity(), StepReportActivity.class, false, bundle);
                        break;
                    case "心电监测":
                        AppUtils.navigateToWithArgs(getActivity(), ElectrocardioReportActivity.class, false, bundle);
                        break;
                    case "房颤监测":
                        AppUtils.navigateToWithArgs(getActivity(), AtrialReportActivity.class, false, bundle);
                        break;
                    case "血压监测":
                        AppUtils.navigateToWithArgs(getActivity(), ExaminingReportActivity.class, false, bundle);
                        break;
                    case "心率监测":
                        AppUtils.navigateToWithArgs(getActivity(), HeartRateReportActivity.class, false, bundle);
                        break;
                    case "血糖监测":
                        // This label opens no screen and only shows the hint_info text as a toast.
                        AppUtils.showToastMessage(AppUtils.getString2(R.string.hint_info));
                        break;
                    case "睡眠监测":
                        AppUtils.navigateToWithArgs(getActivity(), SleepReportActivity.class, false, bundle);
                        break;
                }
            }
        });

        // Set during setup so a tap always has a date even when the picker is never used; the
        // pattern gives a four-digit year, two-digit month and two-digit day joined by hyphens.
        selectedDate = DateUtils.formatDate("yyyy-MM-dd", new Date());
        ibCalendar.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1636, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The picker opens only while the fragment is resumed; otherwise selectedDate keeps
                // its current value.
                if (isFragmentResumed()) {
                    DatePickerUtils.showCalendarDialog(getActivity(), new DatePickerUtils.PickerCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(Object... params) {
                            if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 1637, new Class[]{Object[].class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The picker's first parameter is taken as the new date; the cast
                            // throws ClassCastException if the picker passes anything other than a
                            // String. Later taps carry this value under "AGENT".
                            selectedDate = (String) params[0];
                        }
                    });
                }
            }
        });
    }


    /**
     * super.onDestroyView runs only when no patch handles the call; unbind clears the
     * ButterKnife-bound views, and nulling unbinder keeps a second call from unbinding again.
     */
    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1633, new Class[0], Void.TYPE).isSupported) {
            super.onDestroyView();
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        }
    }
}
