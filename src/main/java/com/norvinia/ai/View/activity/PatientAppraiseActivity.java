/*
 * Shows a paged list of appraisals for the party whose id arrives in the "targetId" extra, with
 * pull-down refresh and pull-up loading. initParam stores the id, initView sets the title and
 * installs the pull handler, and initData requests the first page. Each request sends partyId, a
 * page size of 10 and the current page. Each result goes to showAppraises, which builds the list
 * on first use, replaces it for page 1 and appends for later pages, and then the pull animation is
 * ended.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvinia.ai.Module.AppraiseModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.AppraiseAllAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;

public class PatientAppraiseActivity extends BaseActivity {
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AppraiseAllAdapter appraiseAdapter;
    private String partyId;
    /**
     * Gates pull-up loading in checkCanDoLoadMore; every pull-down refresh sets it back to true.
     */
    private boolean canLoadMore = true;
    /**
     * One-based page number sent with every request; 1 means the result replaces the list, any
     * higher value appends to it.
     */
    private int page = 1;
    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient_appraise;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // The "targetId" extra becomes the "partyId" request parameter.
        partyId = bundle.getString("targetId");
    }

    @Override
    public View initView(View loadedView) {
        assignTitle(1, 0, R.string.title_patient_appraise);
        setupRefresh();
        return loadedView;
    }

    @Override
    public void sonClick(int id) {

    }

    @Override
    public void initData() {
        loadAppraises();
    }

    private void loadAppraises(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("partyId",partyId);
        map.put("rows","10");
        // page is read at call time, so callers must set it before calling this method.
        map.put("page",page);
        RetrofitClient.getFService().getPartyEstimateAll(map)
                .compose(new ResultTransformer<AppraiseModule>())
                .subscribe(new ProgressSubscriber<AppraiseModule>(PatientAppraiseActivity.this){
                    @Override
                    public void onNext(AppraiseModule appraiseModule) {
                        showAppraises(appraiseModule.getPartyEstimateList());
                        // Ends whichever pull, refresh or load more, started this request, after
                        // the list has been updated.
                        refresh.refreshComplete();
                    }
                });
    }

    /**
     * 显示评价，根据page进行添加
     * @param list
     */
    private void showAppraises(List<AppraiseModule.PartyEstimateListBean> list) {
        // The RecyclerView is configured only once, so the layout manager and divider decoration
        // are not stacked on later results; the first result becomes the initial data whatever the
        // page.
        if (this.appraiseAdapter == null) {
            this.appraiseAdapter = new AppraiseAllAdapter(list, this);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setNestedScrollingEnabled(false);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addItemDecoration(new DividerItemDecoration(this, 1));
            rv.setAdapter(this.appraiseAdapter);
        } else {
            // Example: a pull-down sets page to 1, so the list is replaced; a pull-up from there
            // makes page 2, so the new rows are appended.
            if (page==1) {
                appraiseAdapter.replaceItems(list);
            } else {
                appraiseAdapter.appendItems(list);
            }
        }
    }
    /**
     * 配置下拉刷新控件
     */
    private void setupRefresh() {
        AppUtils.attachSmileyLoadingHeader(this, refresh, true);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Incremented before the request so it asks for the next page, e.g. 1 becomes 2.
                page++;
                loadAppraises();
            }
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Resetting both values makes the coming result replace the list and re-enables
                // load more.
                canLoadMore = true;
                page = 1;
                loadAppraises();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load more is allowed only while canLoadMore is true and the content is scrolled
                // to its end.
                return !canLoadMore?false:PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

}
