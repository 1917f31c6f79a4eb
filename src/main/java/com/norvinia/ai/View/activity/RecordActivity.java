/*
 * Shows one watch's history records of a single record type as a paged, pull-to-refresh list, one
 * month at a time. initParam reads the watch ID and type string from the launch bundle, initView
 * puts the current month in the title and sets up the pull gestures, and initData starts the first
 * load. loadData maps the type string to a numeric code, requests one page for the watch, page and
 * date, and hands the result to one shared RecordAdapter. The fields page, date and adapter are
 * shared state: gestures and the month picker change page or date and call loadData again, and
 * each response handler reads page to decide whether to replace or append.
 */
package com.norvinia.ai.View.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.norvinia.ai.Module.AtrialListModule;
import com.norvinia.ai.Module.BloodPressureRecord;
import com.norvinia.ai.Module.ElectrocardioMeasureListModule;
import com.norvinia.ai.Module.HeartRateListModule;
import com.norvinia.ai.Module.SleepListModule;
import com.norvinia.ai.Module.StepCountListModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.RecordAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.DatePickerUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Date;
import java.util.List;

//历史记录 列表
public class RecordActivity extends BaseActivity implements View.OnClickListener {


    /**
     * The record list; the adapter is attached to it only when the first response arrives, and
     * stays attached after that.
     */
    @BindView(R.id.lv)
    ListView          lv;
    @BindView(R.id.btn_address_add)
    Button            btnAddressAdd;
    /**
     * Pull-down and pull-up gestures on this layout drive paging, and each request's onCompleted
     * calls refreshComplete on it to end the running gesture.
     */
    @BindView(R.id.refresh)
    PtrFrameLayout    refresh;
    /**
     * Empty-state view: made visible when the first response, or any page-1 response, has a null
     * or empty list, and hidden otherwise. Appended pages do not change it.
     */
    @BindView(R.id.rl_null)
    FrameLayout       rlNull;
    /**
     * Created by the first response that reaches a handler, whatever the page, and kept for the
     * activity's life; later responses only replace or append its items.
     */
    private RecordAdapter adapter;
    /**
     * 1-based page index sent with every request. Refresh and month change set it to 1, load-more
     * raises it by one, and a failed request lowers it again when it is above 1.
     */
    private int     page = 1;
    private String  watchId;
    /**
     * Record type string from the launch bundle. loadData picks the request from it, and the
     * matching handler passes the same string to RecordAdapter.
     */
    private String  type;
    /**
     * Read only by checkCanDoLoadMore; while it is false, a pull-up never starts a load.
     */
    private boolean canLoadMore = true;//是否支持加载更多
    /**
     * Date argument of every request: today in yyyy-MM-dd form at start, then the picked year and
     * month with day 1.
     */
    private String  date;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_record;
    }

    /**
     * Returns SUCCEED without doing any work; the list data comes from the requests in loadData
     * instead.
     */
    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Passed unchanged as the watch argument of every request.
        watchId = bundle.getString("WATCH_ID");
        // The "" default matters because Bundle.getString returns it for a missing or null value,
        // so the string switch in loadData never receives null, which would throw.
        type = bundle.getString("MONTH_IS", "");

    }

    @Override
    public View initView(View rootView) {
        assignTitle(1, 1, R.string.record_title);
        Drawable fileDrawable = AppUtils.getDrawable2(R.drawable.record_right);
        // setCompoundDrawables below draws using the drawable's own bounds, which start empty, so
        // they are set here to its minimum size; without this the icon would not show.
        fileDrawable.setBounds(0, 0, fileDrawable.getMinimumWidth(), fileDrawable.getMinimumHeight());
        // Title right text starts at the current year and month, in the same pattern the picker
        // callback rebuilds it in.
        right.setText(DateUtils.formatDate("yyyy\u5e74MM\u6708", new Date()));
        // Until a month is picked, requests are sent with today's full date.
        date = DateUtils.formatDate("yyyy-MM-dd", new Date());

        // Width 0 with weight 2 (-1 is MATCH_PARENT for height) makes both side frames take equal
        // shares of the title bar's free width instead of sizing to their content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
        params.weight = 2.0f;

        left_fl.setLayoutParams(params);
        right_fl.setLayoutParams(params);
        right.setCompoundDrawables(null, null, fileDrawable, null);
        // Installs the pull handlers that change page and call loadData.
        setupRefresh();
        return rootView;
    }

    @Override
    public void initData() {
        // First load: page is still 1 and isShow is true, the same as after a month change; pull
        // gestures pass false instead.
        loadData(true);
    }

    @Override
    public void sonClick(int viewId) {
        switch (viewId) {
            case R.id.title_right:
                // The picker opens only while isActVisible() returns true; otherwise the tap does
                // nothing.
                if (isActVisible())
                    DatePickerUtils.showYearMonthPicker(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... s) {
                            // The first two callback values are used as year and month, and the
                            // title text is rebuilt from them in the same pattern as in initView.
                            right.setText(s[0] + "\u5e74" + s[1] + "\u6708");
                            // The day part is always 1, so the request date points at the picked
                            // month rather than today.
                            date = s[0] + "-" + s[1] + "-1";
                            // A new month starts again from page 1, so the handler replaces the
                            // adapter items instead of appending them.
                            page = 1;
                            loadData(true);
                        }
                    });
                break;
        }
    }

    //加载列表数据
    private void loadData(boolean isShow) {
        // Only the codes 2, 4, 6, 7, 9 and 10 have a request below. The first case leaves 0,
        // unmatched strings give -1, and for those and for codes 1, 3, 5 and 8 loadData sends
        // nothing and leaves the list as it is.
        int i = 0;
        switch (type) {
            case "\u4eb2\u60c5\u7535\u8bdd":
                break;
            case "\u623f\u98a4\u6d4b\u91cf":
                i = 9;
                break;
            case "\u8840\u538b\u6d4b\u91cf":
                i = 6;
                break;
            case "\u5b89\u5fc3\u7761\u7720":
                i = 7;
                break;
            case "\u5fc3\u7535\u6d4b\u91cf":
                i = 10;
                break;
            case "\u4f53\u6e29\u6d4b\u91cf":
                i = 8;
                break;
            case "\u6551\u63f4\u5b9a\u4f4d":
                i = 1;
                break;
            case "\u5065\u5eb7\u8ba1\u6b65":
                i = 2;
                break;
            case "\u7528\u836f\u63d0\u9192":
                i = 3;
                break;
            case "\u5fc3\u7387\u6d4b\u91cf":
                i = 4;
                break;
            case "\u8840\u7cd6\u6d4b\u91cf":
                i = 5;
                break;
            default:
                i = -1;
                break;
        }
        // Each branch calls its own service method with the same arguments: watch ID, the fixed
        // "flag_1" and "20" values, page and date. The six subscribers differ only in response
        // model and in the type string passed to RecordAdapter.
        switch (i) {
            case 2:
                RetrofitClient.getFService().getPassLst(watchId, "flag_1", "20", page, date)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<StepCountListModule>(this, isShow) {
                            // onNext runs before onCompleted, so the gesture ends only after
                            // handleData has updated the list.
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                refresh.refreshComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Undoes the load-more increment so the next pull-up asks for the
                                // same page again; page 1 is never lowered. Example: page 3 fails,
                                // page goes back to 2, and the next pull-up sets 3 again.
                                if (page > 1) page--;
                            }

                            @Override
                            public void onNext(StepCountListModule response) {
                                handleData(response);
                            }

                            // Three cases: with no adapter yet, one is created from this list
                            // whatever the page is; with an adapter and page 1, its items are
                            // replaced; otherwise the list is appended. The empty view is updated
                            // only in the first two cases.
                            private void handleData(StepCountListModule response) {
                                List<StepCountListModule.FutureBean> list = response.getFuture();
                                if (adapter == null) {
                                    if (list == null || list.size() == 0) {
                                        rlNull.setVisibility(View.VISIBLE);
                                    } else {
                                        rlNull.setVisibility(View.GONE);
                                    }
                                    adapter = new RecordAdapter(list, RecordActivity.this, "\u5065\u5eb7\u8ba1\u6b65");
                                    lv.setAdapter(adapter);
                                } else {
                                    if (page == 1) {
                                        if (list == null || list.size() == 0) {
                                            rlNull.setVisibility(View.VISIBLE);
                                        } else {
                                            rlNull.setVisibility(View.GONE);
                                        }
                                        // resetItems also gets lv, and it is called even when the
                                        // list is null or empty.
                                        adapter.resetItems(list, lv);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                }
                            }
                        });
                break;
            case 4:
                // Same flow as the step-count branch, with HeartRateListModule as the response
                // model.
                RetrofitClient.getFService().getHeartRate(watchId, "flag_1", "20", page, date)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<HeartRateListModule>(this, isShow) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                refresh.refreshComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Same rollback as in the other branches, so a failed later page
                                // can be retried.
                                if (page > 1) page--;
                            }

                            @Override
                            public void onNext(HeartRateListModule response) {
                                handleData(response);
                            }

                            private void handleData(HeartRateListModule response) {
                                List<HeartRateListModule.FutureBean> list = response.getFuture();
                                if (adapter == null) {
                                    if (list == null || list.size() == 0) {
                                        rlNull.setVisibility(View.VISIBLE);
                                    } else {
                                        rlNull.setVisibility(View.GONE);
                                    }
                                    adapter = new RecordAdapter(list, RecordActivity.this, "\u5fc3\u7387\u6d4b\u91cf");
                                    lv.setAdapter(adapter);
                                } else {
                                    if (page == 1) {
                                        if (list == null || list.size() == 0) {
                                            rlNull.setVisibility(View.VISIBLE);
                                        } else {
                                            rlNull.setVisibility(View.GONE);
                                        }
                                        adapter.resetItems(list, lv);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                }
                            }
                        });
                break;
            case 6:
                // Same flow, with BloodPressureRecord as the response model.
                RetrofitClient.getFService().getBloodPressure(watchId, "flag_1", "20", page, date)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<BloodPressureRecord>(this, isShow) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                refresh.refreshComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (page > 1) page--;
                            }

                            @Override
                            public void onNext(BloodPressureRecord response) {

                                handleData(response);
                            }

                            private void handleData(BloodPressureRecord response) {
                                List<BloodPressureRecord.FutureBean> list = response.getFuture();
                                if (adapter == null) {
                                    if (list == null || list.size() == 0) {
                                        rlNull.setVisibility(View.VISIBLE);
                                    } else {
                                        rlNull.setVisibility(View.GONE);
                                    }
                                    adapter = new RecordAdapter(list, RecordActivity.this, "\u8840\u538b\u6d4b\u91cf");
                                    lv.setAdapter(adapter);
                                } else {
                                    if (page == 1) {
                                        if (list == null || list.size() == 0) {
                                            rlNull.setVisibility(View.VISIBLE);
                                        } else {
                                            rlNull.setVisibility(View.GONE);
                                        }
                                        adapter.resetItems(list, lv);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                }
                            }
                        });
                break;
            case 7:
                // Same flow, with SleepListModule as the response model.
                RetrofitClient.getFService().getSleepRecord(watchId, "flag_1", "20", page, date)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<SleepListModule>(this, isShow) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                refresh.refreshComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (page > 1) page--;
                            }

                            @Override
                            public void onNext(SleepListModule response) {
                                handleData(response);
                            }

                            private void handleData(SleepListModule response) {
                                List<SleepListModule.FutureBean> list = response.getFuture();
                                if (adapter == null) {
                                    if (list == null || list.size() == 0) {
                                        rlNull.setVisibility(View.VISIBLE);
                                    } else {
                                        rlNull.setVisibility(View.GONE);
                                    }
                                    adapter = new RecordAdapter(list, RecordActivity.this, "\u5b89\u5fc3\u7761\u7720");
                                    lv.setAdapter(adapter);
                                } else {
                                    if (page == 1) {
                                        if (list == null || list.size() == 0) {
                                            rlNull.setVisibility(View.VISIBLE);
                                        } else {
                                            rlNull.setVisibility(View.GONE);
                                        }
                                        adapter.resetItems(list, lv);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                }
                            }
                        });
                break;
            case 9:
                // Same flow, but this model's list holds AtrialListBean items rather than
                // FutureBean items.
                RetrofitClient.getFService().getAtrialList(watchId, "flag_1", "20", page, date)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<AtrialListModule>(this, isShow) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                refresh.refreshComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (page > 1) page--;
                            }

                            @Override
                            public void onNext(AtrialListModule response) {
                                handleData(response);
                            }

                            private void handleData(AtrialListModule response) {
                                List<AtrialListModule.AtrialListBean> list = response.getFuture();
                                if (adapter == null) {
                                    if (list == null || list.size() == 0) {
                                        rlNull.setVisibility(View.VISIBLE);
                                    } else {
                                        rlNull.setVisibility(View.GONE);
                                    }
                                    adapter = new RecordAdapter(list, RecordActivity.this, "\u623f\u98a4\u6d4b\u91cf");
                                    lv.setAdapter(adapter);
                                } else {
                                    if (page == 1) {
                                        if (list == null || list.size() == 0) {
                                            rlNull.setVisibility(View.VISIBLE);
                                        } else {
                                            rlNull.setVisibility(View.GONE);
                                        }
                                        adapter.resetItems(list, lv);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                }
                            }
                        });
                break;
            case 10:
                // Same flow, with ElectrocardioMeasureListModule as the response model.
                RetrofitClient.getFService().getElectrocardio(watchId, "flag_1", "20", page, date)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<ElectrocardioMeasureListModule>(this, isShow) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                refresh.refreshComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (page > 1) page--;
                            }

                            @Override
                            public void onNext(ElectrocardioMeasureListModule response) {
                                handleData(response);
                            }

                            private void handleData(ElectrocardioMeasureListModule response) {
                                List<ElectrocardioMeasureListModule.FutureBean> list = response.getFuture();
                                if (adapter == null) {
                                    if (list == null || list.size() == 0) {
                                        rlNull.setVisibility(View.VISIBLE);
                                    } else {
                                        rlNull.setVisibility(View.GONE);
                                    }
                                    adapter = new RecordAdapter(list, RecordActivity.this, "\u5fc3\u7535\u6d4b\u91cf");
                                    lv.setAdapter(adapter);
                                } else {
                                    if (page == 1) {
                                        if (list == null || list.size() == 0) {
                                            rlNull.setVisibility(View.VISIBLE);
                                        } else {
                                            rlNull.setVisibility(View.GONE);
                                        }
                                        adapter.resetItems(list, lv);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                }
                            }
                        });
                break;
        }

    }

    //设置下拉刷新
    private void setupRefresh() {
        // header
        AppUtils.attachSmileyLoadingHeader(RecordActivity.this, refresh, true);
        // PtrDefaultHandler2 handles both directions. Each callback sets page first and then calls
        // loadData with isShow false, so the handlers see the new page when the response arrives.
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout refreshView) {
                // Moves to the next page; if that request fails, onError lowers it back.
                page += 1;
                loadData(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout refreshView) {
                // Back to the first page, so the response replaces the adapter items and updates
                // the empty view.
                page = 1;
                loadData(false);

            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The canLoadMore flag is checked first; only then does the default pull-up check
                // on the content decide.
                if (!canLoadMore) {
                    return false;
                } else {
                    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh has no extra condition beyond the default check that the
                // content can be pulled down.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

}
