/*
 * Shows a paged history of price reviews fetched from the server, filtered by the kind of price
 * named in the launching bundle. initParam stores the "AGENT" string. initData makes the first
 * request with a progress indicator, and onResume repeats it from page 1. The pull handler from
 * initRefresh reloads or pages without the progress indicator. loadHistory builds request
 * parameters from page and agent and passes the reply list to showHistory, which sets hasMore from
 * the row count and builds or updates the PriceHistoryAdapter. The pull callbacks and the request
 * callbacks share page and hasMore, and a failed request steps page back. Patched methods defer to
 * PatchProxy when changeQuickRedirect is set.
 */
package com.norvinia.ai.View.activity.doctro;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.doctor.PriceHistoryModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctroAdapter.PriceHistoryAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;

public class PriceHistoryActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;

    /**
     * Value of the "AGENT" extra. loadHistory calls equals on it, so it must be non-null before
     * any load. Only "VIDEO_PRICE" and "CONSULT_PRICE" add an auditTypeEnum filter; any other
     * value sends the request unfiltered.
     */
    private String agent;
    /**
     * One-based page number sent as the "page" parameter. showHistory also reads it to choose
     * between replacing and appending rows.
     */
    private int page=1;
    /**
     * Recomputed from every successful reply in showHistory and read by checkCanDoLoadMore to
     * allow or refuse pull-up.
     */
    private boolean hasMore=true;
    private PriceHistoryAdapter adapter;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_price_history;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{bundle},this,changeQuickRedirect,false,1278,new Class[]{Bundle.class},Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{bundle},this,changeQuickRedirect,false,1278,new Class[]{Bundle.class},Void.TYPE);
        }else {
            super.initParam(bundle);
            // The bundle must not be null, since getString is called on it directly.
            agent = bundle.getString("AGENT");
        }
    }

    @Override
    public View initView(View view) {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1279,new Class[]{View.class},View.class)){
            return (View) PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1279,new Class[]{View.class},View.class);
        }else {
            assignTitle(1,0,R.string.title_price_history);
            initRefresh();
            return view;
        }
    }

    @Override
    public void initData() {
        // The first load passes true, so the subscriber shows its full progress indicator while no
        // pull gesture is on screen.
        loadHistory(true);
    }

    @Override
    public void sonClick(int id) {
    }

    /**
     * Reloads on every resume once the page is built (initData makes the first load). A full
     * progress indicator is shown here.
     */
    @Override
    public void onResume() {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,1280,new Class[]{},Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{},this,changeQuickRedirect,false,1280,new Class[]{},Void.TYPE);
        }else {
            super.onResume();
            if (rv != null) {
                // Paging is reset so the reply replaces the list instead of appending to whatever
                // page was last loaded.
                page = 1;
                hasMore = true;
                loadHistory(true);
            }
        }
    }

    private void loadHistory(boolean showProgress) {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{new Byte(showProgress ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,1281,new Class[]{boolean.class},Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(showProgress ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,1281,new Class[]{boolean.class},Void.TYPE);
        }else {
            // Parameters: a fixed flag, page as an Integer, and rows as the string "10", which
            // matches the row-count test in showHistory. For example, agent "VIDEO_PRICE" at page
            // 2 gives flag=flag_1, page=2, rows=10, auditTypeEnum=auditTypeEnum_1.
            HashMap<String,Object> params=new HashMap<>();
          params.put("flag","flag_1");
          params.put("page",page);
          params.put("rows","10");
            if (agent.equals("VIDEO_PRICE")){
                params.put("auditTypeEnum","auditTypeEnum_1");
            }
          else if (agent.equals("CONSULT_PRICE")){
                params.put("auditTypeEnum","auditTypeEnum_0");
            }
            RetrofitClient.getFService().getPriceAudit(params)
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(this,showProgress){
                        @Override
                        public void onNext(Object object) {
                            // The emitted item is cast to PriceHistoryModule; an item of any other
                            // type would throw ClassCastException.
                            PriceHistoryModule module= (PriceHistoryModule) object;
                            handleModule(module);
                        }

                        public void handleModule(PriceHistoryModule priceHistoryModule) {
                            if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{priceHistoryModule},this,changeQuickRedirect,false,1284,new Class[]{PriceHistoryModule.class},Void.TYPE)){
                                PatchProxy.accessDispatchVoid(new Object[]{priceHistoryModule},this,changeQuickRedirect,false,1284,new Class[]{PriceHistoryModule.class},Void.TYPE);
                            }else {
                                // The list goes on unchanged, even when it is null, so showHistory
                                // alone decides hasMore.
                                List<PriceHistoryModule.PriceAuditListBean> list = priceHistoryModule.getPriceAuditList();
                                showHistory(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed load-more steps page back, so the next pull-up asks for the
                            // same page again. The indicator is closed either way.
                            if (page > 1) page--;
                            refresh.refreshComplete();
                        }

                        @Override
                        public void onCompleted() {
                            if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,1285,new Class[]{},Void.TYPE)){
                                PatchProxy.accessDispatchVoid(new Object[]{},this,changeQuickRedirect,false,1285,new Class[]{},Void.TYPE);
                            }else {
                                super.onCompleted();
                                // The base completion runs first, and then the pull indicator is
                                // closed after a successful reply.
                                refresh.refreshComplete();
                            }
                        }
                    });
        }
    }

    private void initRefresh() {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,1282,new Class[]{},Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{},this,changeQuickRedirect,false,1282,new Class[]{},Void.TYPE);
        }else {
            AppUtils.attachSmileyLoadingHeader(this,refresh,true);
            refresh.setPtrHandler(new PtrDefaultHandler2() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 1287, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{frame}, this, changeQuickRedirect, false, 1287, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    } else {
                        // Refresh restarts paging from page 1, re-enables pull-up, and loads
                        // without the full progress indicator.
                        hasMore = true;
                        page = 1;
                        loadHistory(false);
                    }
                }

                @Override
                public void onLoadMoreBegin(PtrFrameLayout frame) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 1286, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{frame}, this, changeQuickRedirect, false, 1286, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    } else {
                        // Advances to the next page, for example from 1 to 2. onError undoes this
                        // step if the request fails.
                        page++;
                        loadHistory(false);
                    }
                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 1288, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 1288, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    } else {
                        // With hasMore false, pull-up is refused outright; otherwise the library's
                        // pull-up check on the content decides.
                        return hasMore ? PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer) : false;
                    }
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1289, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1289, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    } else {
                        // Refresh depends only on the library's pull-down check, whatever the
                        // value of hasMore.
                        return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
                    }
                }
            });
        }

    }

    private void showHistory(List<PriceHistoryModule.PriceAuditListBean> list) {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{list},this,changeQuickRedirect,false,1283,new Class[]{List.class},Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{list},this,changeQuickRedirect,false,1283,new Class[]{List.class},Void.TYPE);
        }else {
            // Full pages keep paging open: 10 rows gives true, 6 rows gives false, and a null list
            // gives false. After a reply of exactly 10, one more pull-up is allowed, and that
            // request may return nothing.
            hasMore = list != null && list.size() >= 10;
            // On the first call the adapter is created, the list gets a vertical layout manager,
            // nested scrolling is turned off, and an animator and a divider decoration are added.
            // page is not consulted on this path.
            if (adapter==null){
                adapter=new PriceHistoryAdapter(list,this);
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setNestedScrollingEnabled(false);
                rv.setItemAnimator(new DefaultItemAnimator());
                rv.addItemDecoration(new DividerItemDecoration(this, 1));
                rv.setAdapter(adapter);
            }else {
                // On later calls, page 1 (a refresh or resume) replaces the rows and any higher
                // page appends. For example, page 2 adds its rows after the first 10.
                if (page==1){
                    adapter.replaceItems(list);
                }else {
                    adapter.appendItems(list);
                }
            }
        }
    }
}
