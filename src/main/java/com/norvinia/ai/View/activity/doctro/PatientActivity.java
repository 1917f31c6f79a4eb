/*
 * Loads patient entries from the server page by page and shows them in a pull-to-refresh list.
 * initView sets the title, installs the pull handler and makes the first request. loadData asks
 * for 10 rows of the current page, handleModule turns a short reply into hasMore=false, and
 * showFutures builds or updates the PatientAdapter. The pull callbacks and the request callbacks
 * share page and hasMore: refresh resets them, load-more advances page, and a failed request moves
 * page back. Patched methods hand their call to PatchProxy when changeQuickRedirect is set and the
 * patch claims it.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.doctor.PatientModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.PatientAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class PatientActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * rv and refresh are assigned by PatientActivity_ViewBinding, which looks them up by id in the
     * inflated layout.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;

    /**
     * Cleared when a reply has fewer than 10 rows, which blocks further pull-up. Only a pull-down
     * refresh sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * One-based page number sent to getDocPatient. showFutures also reads it to decide whether
     * rows replace the list or extend it.
     */
    private int page = 1;
    private PatientAdapter adapter;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1266, new Class[]{View.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1266, new Class[]{View.class}, View.class);
        } else {
            assignTitle(1, 0, R.string.doctro_people);
            // Installs the pull handler, then requests the first page; at this point page still
            // holds its initial value 1.
            initRefresh();
            loadData();
            return view;
        }
    }


    @Override
    public void initData() {
    }


    private void initRefresh() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 1267, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{}, this, changeQuickRedirect, false, 1267, new Class[0], Void.TYPE);
        } else {
            AppUtils.attachSmileyLoadingHeader(this, refresh, true);
            refresh.setPtrHandler(new PtrDefaultHandler2() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 1271, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{frame}, this, changeQuickRedirect, false, 1271, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    } else {
                        // Refresh restarts paging, so the reply replaces the list in showFutures
                        // and pull-up is allowed again.
                        hasMore = true;
                        page = 1;
                        loadData();
                    }

                }

                @Override
                public void onLoadMoreBegin(PtrFrameLayout frame) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 1270, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{frame}, this, changeQuickRedirect, false, 1270, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    } else {
                        // Load-more asks for the next page, for example page 2 after the first
                        // load. If that request fails, onError steps page back to 1.
                        page++;
                        loadData();
                    }

                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 1272, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 1272, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    } else {
                        // Once a short reply has cleared hasMore, pull-up is refused whatever the
                        // scroll position. With hasMore true, the library's pull-up check decides.
                        return hasMore ? PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer) : false;
                    }

                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1273, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1273, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    } else {
                        // Refresh depends only on the library's pull-down check and is always
                        // offered, even after the last page.
                        return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
                    }
                }
            });
        }

    }

    private void showFutures(List<PatientModule.FutureBean> futures) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{futures}, this, changeQuickRedirect, false, 1268, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{futures}, this, changeQuickRedirect, false, 1268, new Class[]{List.class}, Void.TYPE);
        } else {
            // On the first call the adapter is created, the list gets a vertical layout manager,
            // and nested scrolling is turned off. A default item animator and a divider decoration
            // are added before the adapter is attached. page is ignored on this path.
            if (adapter == null) {
                adapter = new PatientAdapter(futures, this);
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setNestedScrollingEnabled(false);
                rv.setItemAnimator(new DefaultItemAnimator());
                rv.addItemDecoration(new DividerItemDecoration(this, 1));
                rv.setAdapter(adapter);
            } else {
                // On later calls, page 1 (a refresh) replaces the rows and any higher page
                // appends. For example, page 3 adds its rows after the 20 already shown.
                if (page == 1) {
                    adapter.replaceItems(futures);
                } else {
                    adapter.appendItems(futures);
                }
            }
        }
    }

    /**
     * Requests one page of 10 rows for the current value of page. The result reaches showFutures,
     * and onCompleted or onError ends the pull indicator.
     */
    private void loadData() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 1269, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{}, this, changeQuickRedirect, false, 1269, new Class[0], Void.TYPE);
        } else {
            // The page size "10" sent here is the same number handleModule compares against to
            // detect the last page.
            RetrofitClient.getFService()
                    .getDocPatient("", "10", page)
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(this) {
                        @Override
                        public void onNext(Object object) {
                            // The emitted item is cast to PatientModule; an item of any other type
                            // would throw ClassCastException here.
                            PatientModule module = (PatientModule) object;
                            handleModule(module);
                        }

                        public void handleModule(PatientModule patientModule) {
                            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{patientModule}, this, changeQuickRedirect, false, 1274, new Class[]{PatientModule.class}, Void.TYPE)) {
                                PatchProxy.accessDispatchVoid(new Object[]{patientModule}, this, changeQuickRedirect, false, 1274, new Class[]{PatientModule.class}, Void.TYPE);
                            } else {
                                List<PatientModule.FutureBean> future = patientModule.getFuture();
                                // A null list changes nothing: hasMore keeps its value and the
                                // rows stay as they are. A reply of 7 rows marks the last page. A
                                // reply of exactly 10 leaves hasMore true, so one more pull-up is
                                // allowed, and that request may return an empty page.
                                if (future != null) {
                                    //分页数量
                                    if (future.size() < 10) {
                                        hasMore = false;
                                    }
                                    // Even a short final page is passed on, so its rows are still
                                    // shown or appended.
                                    showFutures(future);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1275, new Class[0], Void.TYPE)) {
                                PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1275, new Class[0], Void.TYPE);
                            } else {
                                // The base subscriber's completion runs first, and then the pull
                                // indicator is closed after a successful request.
                                super.onCompleted();
                                refresh.refreshComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed pull-up moves page back so the next pull-up asks for the
                            // same page again.
                            if (page > 1) {
                                page--;
                            }
                            // The indicator is also closed on failure, so a failed pull does not
                            // leave the header in its refreshing state.
                            refresh.refreshComplete();
                        }
                    });
        }

    }


    @Override
    public void sonClick(int id) {
    }
}
