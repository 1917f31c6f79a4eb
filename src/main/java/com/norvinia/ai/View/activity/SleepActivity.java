/*
 * Shows one watch's sleep figures: total hours on an arc gauge, plus deep-sleep and awake hours as
 * two-size colored text. initParam reads the watch id from the launch bundle, and initView styles
 * the title, registers the report click and sets up pull-to-refresh. initData paints zero
 * placeholders and starts the first load, and loadData fetches the sleep record and fills the
 * views when it arrives. Each public method first asks PatchProxy whether the patchRedirect hook
 * handles the call and skips its own body if it does. Taps open either a record list or a daily
 * report screen, both carrying the watch id.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.SleepModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.ColorArcProgressBar;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.DecimalFormat;
import java.util.Date;

public class SleepActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Watch id taken from the "WATCH_ID" bundle key; it is sent with every sleep request and
     * passed on to both screens opened from sonClick.
     */
    private String watchId;

    /**
     * Filled in initData from the sleep title resource and handed to RecordActivity under the
     * "MONTH_IS" key.
     */
    private String monthTitle;

    @BindView(R.id.tv_deep)
    TextView tvDeep;
    @BindView(R.id.tv_shallow)
    TextView tvShallow;
    @BindView(R.id.tv_unmixed)
    TextView tvUnmixed;
    @BindView(R.id.ca_pb)
    ColorArcProgressBar caPb;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;

    /**
     * Gate consulted by checkCanDoLoadMore before it lets the frame start a pull-up.
     */
    private boolean canLoadMore=  true;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sleep;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle mBundle) {
        if (PatchProxy.proxy(new Object[]{(Bundle) mBundle}, this, patchRedirect, false, 838, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initParam(mBundle);
        // Precondition: the activity must be launched with a non-null bundle, since getString is
        // called on it directly.
        watchId = mBundle.getString("WATCH_ID");
    }

    @Override
    public View initView(View root) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{(View) root}, this, patchRedirect, false, 839, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The title bar takes the same color resource that loadStateBar returns for the status
        // bar.
        titleV.setBackgroundResource(R.color.blue1E8);

        assignTitle(1, R.string.blood_pressure_record, R.string.sleep_title);

        tvReport.setOnClickListener(this);
        setupRefresh();
        return root;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        monthTitle = AppUtils.getString2(R.string.sleep_title);
        String s = "0" + "h";
        String s1 = "0" + "h";
        // Value and label share one string split by a newline. buildTwoSizeColoredSpannable gets
        // the value's length as the split point: for "0h" plus the label, the first 2 characters
        // are drawn at size 40 with the first color and the rest at size 14 with the second.
        String s1FormatStr = s1 + "\n深睡";
       String s2 = "0" + "h";
        String s2FormatStr = s2 + "\n清醒";
        tvDeep.setText(AppUtils.buildTwoSizeColoredSpannable(s1FormatStr, s1.length(), 40, 14, R.color.blue1e, R.color.black99));
        tvUnmixed.setText(AppUtils.buildTwoSizeColoredSpannable(s2FormatStr, s2.length(), 40, 14, R.color.blue1e, R.color.black99));

        // 设置最大值
        caPb.setMaxValues(10);
        // 设置头部提示值size
        caPb.setHintSize(14);
        // 设置单位
        caPb.setUnit("总时长/h");
        // 设置当前值
        caPb.setCurrentValues(0);
        // The first load passes true to ProgressSubscriber; pull-to-refresh passes false.
        loadData(true);
    }

    @Override
    public void sonClick(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, patchRedirect, false, 841, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (id) {
            case R.id.title_right:
                // Each branch builds a fresh bundle using the keys the target screen reads.
                Bundle bundle = new Bundle();
                bundle.putString("WATCH_ID", watchId);
                bundle.putString("MONTH_IS", monthTitle);
                AppUtils.navigateToWithArgs(this, RecordActivity.class, false, bundle);
                break;
            case R.id.tv_report:
                Bundle bundle2 = new Bundle();
                bundle2.putString("WATCH_ID", watchId);
                // SleepReportActivity reads this key as its startTime, so the report is requested
                // from today's date in yyyy-MM-dd form.
                bundle2.putString("AGENT", DateUtils.formatDate("yyyy-MM-dd", new Date()));
                AppUtils.navigateToWithArgs(mAct, SleepReportActivity.class, false, bundle2);
                break;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // This runs on every resume once the page is built (initData makes the first load), so
        // returning from another screen fetches the data again.
        if (tvDeep != null) loadData(true);
    }

    private void setupRefresh() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppUtils.attachRefreshHeader(this, refresh, false);
        // A pull-down reloads through loadData(false). onLoadMoreBegin does nothing, so a pull-up
        // that checkCanDoLoadMore allows fetches nothing.
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{(PtrFrameLayout) frame}, this, patchRedirect, false, 845, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The refresh header is stopped later, in the subscriber's onCompleted.
                loadData(false);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{(PtrFrameLayout) frame, (View) content, (View) footer}, this, patchRedirect, false, 846, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // A pull-up is allowed only while canLoadMore is set and PtrDefaultHandler2 finds
                // the content scrolled to its bottom.
                if (canLoadMore) {
                    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                }
                return false;
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{(PtrFrameLayout) frame, (View) content, (View) header}, this, patchRedirect, false, 847, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // A refresh is allowed whenever PtrDefaultHandler2 finds the content scrolled to
                // its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void loadData(boolean firstLoad) {
        // The boolean is passed to the hook boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(firstLoad ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 844, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Requests the sleep record for watchId. ResultTransformer is applied to the stream before
        // subscribing, and onNext casts each result to SleepModule, so any other type would throw
        // ClassCastException.
        RetrofitClient.getFService().getSleepModule(watchId, "flag_" + 0).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(SleepActivity.this, firstLoad) {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object result) {
                showSleepData((SleepModule) result);
            }

            public void showSleepData(SleepModule result) {
                if (PatchProxy.proxy(new Object[]{(SleepModule) result}, this, patchRedirect, false, 848, new Class[]{SleepModule.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each of the three fields is applied only when non-empty, so a missing field
                // leaves the previous text or gauge value in place. The values are seconds held as
                // strings, and Float.parseFloat throws NumberFormatException on non-numeric text.
                String sleepTime = result.getSleepTime();
                if (!TextUtils.isEmpty(sleepTime)) {

                    // For example, "27000" seconds divided by 3600 gives 7.5 hours, which the
                    // gauge shows against its maximum of 10.
                    float time = Float.parseFloat(sleepTime) / 3600;
                    DecimalFormat df = new DecimalFormat("#.0");
                    String format = df.format(time) + "h";
// 设置最大值
                    caPb.setMaxValues(10);
                    // 设置头部提示值size
                    caPb.setHintSize(14);
                    // 设置单位
                    caPb.setUnit("总时长/h");
                    // 设置当前值
                    caPb.setCurrentValues(time);
                }

                String deepTime = result.getDeepTime();
                if (!TextUtils.isEmpty(deepTime)) {
                    float deepSeconds = Float.parseFloat(deepTime);
                    // For example, 5400 s gives 1.5, formatted as "1.5"; 1800 s gives 0.5, which
                    // "#.0" renders as ".5" before the zero prefix below.
                    float deep = deepSeconds / 3600;
                    DecimalFormat df = new DecimalFormat("#.0");
                    String deepFormat = df.format(deep);
                    // under one hour "#.0" drops the leading zero
                    if (deepFormat.startsWith(".")) {
                        deepFormat = "0" + deepFormat;
                    }
                    String deepHours = deepFormat + "h";
                    String deepFormatStr = deepHours + "\n深睡";
                    // Only the "X.Xh" part takes the large size, because deepHours.length() marks
                    // where the label begins.
                    tvDeep.setText(AppUtils.buildTwoSizeColoredSpannable(deepFormatStr, deepHours.length(), 40, 14, R.color.blue1e, R.color.black99));
                }

                String noSleepTime = result.getNoSleepTime();
                if (!TextUtils.isEmpty(noSleepTime)) {
                    // This uses the same seconds-to-hours conversion and zero prefix as deep
                    // sleep, for the awake time shown in tvUnmixed.
                    float unSleepSeconds = Float.parseFloat(noSleepTime);
                    float unSleep = unSleepSeconds / 3600;
                    DecimalFormat df = new DecimalFormat("#.0");
                    String unSleepFormat = df.format(unSleep);
                    if (unSleepFormat.startsWith(".")) {
                        unSleepFormat = "0" + unSleepFormat;
                    }
                    String unSleepHours = unSleepFormat + "h";
                    String unSleepFormatStr = unSleepHours + "\n清醒";
                    tvUnmixed.setText(AppUtils.buildTwoSizeColoredSpannable(unSleepFormatStr, unSleepHours.length(), 40, 14, R.color.blue1e, R.color.black99));
                }
            }

            @Override
            public void onCompleted() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 849, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                super.onCompleted();
                // Ends the pull-to-refresh animation once the request stream completes, after
                // super.onCompleted has run.
                refresh.refreshComplete();
            }
        });
    }
}
