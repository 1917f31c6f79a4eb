/*
 * Shows a paged, pull-to-refresh list of doctor messages fetched from the news service. Pulling
 * down (or autoRefresh from initData and onResume) resets pageIndex to 1 and reloads, while
 * pulling up increments pageIndex and requests the next page of 10. Each response goes through
 * showNewsList, which builds the adapter on the first result and afterwards either replaces the
 * list for page 1 or appends for later pages. pageIndex and canLoadMore are shared by the refresh
 * handler and the request callbacks, so a response is applied to whatever page pageIndex holds
 * when it arrives.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norvinia.ai.Module.NewsModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.NewsAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PreferenceUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class DoctorMessageActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    private NewsAdapter adapter;
    /**
     * 1-based page number sent with each request; reset on refresh, raised on load-more, and
     * lowered again when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Gates pull-up loading in checkCanDoLoadMore; set back to true on every refresh.
     */
    private boolean canLoadMore = true;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_message;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.doctro_message);
        setupRefresh();  //加载动画
        return view;
    }

    @Override
    public void initData() {
        refresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the stored NEWS_DOCTOR preference and reloads page 1 each time the screen returns
        // to the foreground; refresh is null-checked because unbind can clear the bound field.
        PreferenceUtils.remove2("NEWS_DOCTOR");
        if (refresh != null) refresh.autoRefresh();
    }

    /**
     * 获取消息列表
     */
    private void loadNews() {

        // Requests the current pageIndex with a page size of 10; ResultTransformer unwraps the
        // response before onNext receives the NewsModule.
        RetrofitClient.getFService().getNewsInfo("newsTypeEnum_0", "10", pageIndex)
                .compose(new ResultTransformer<NewsModule>())
                .subscribe(new ProgressSubscriber<NewsModule>(this, false) {
                    @Override
                    public void onNext(NewsModule newsModule) {
                        List<NewsModule.NewsListBean> newsList = newsModule.getNewsList();
                        showNewsList(newsList);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Ends the refresh or load-more animation once a successful request
                        // finishes.
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure handling is posted to the main handler so the view updates run
                        // on the main thread. Example: if page 2 fails, the null result is handled
                        // as page 2, then pageIndex drops back to 1 so the next pull-up asks for
                        // page 2 again; if page 1 fails, null goes to replaceItems and the empty
                        // view is shown.
                        super.onError(e);
                        BaseApplication.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (refresh != null) refresh.refreshComplete();
                                showNewsList(null);
                                if (pageIndex > 1) pageIndex--;
                            }
                        });
                    }
                });

    }

    /**
     * 设置下拉刷新
     */
    private void setupRefresh() {
        AppUtils.attachSmileyLoadingHeader(this, refresh, true);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageIndex++;
                loadNews();
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                canLoadMore = true;
                pageIndex = 1;
                loadNews();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more is offered only while canLoadMore is true and the content has reached
                // the point where it can be pulled up.
                return canLoadMore ? PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer) : false;
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }


        });
    }


    /**
     * 显示
     */
    private void showNewsList(List<NewsModule.NewsListBean> result) {
        // The first call, whatever the page, creates the adapter and configures the RecyclerView
        // once; later calls reuse it. A null or empty result shows the empty view.
        if (adapter == null) {
            if (result == null || result.size() == 0) {
                rlNull.setVisibility(View.VISIBLE);
            } else {
                rlNull.setVisibility(View.GONE);
            }
            adapter = new NewsAdapter(result, this);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setNestedScrollingEnabled(false);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addItemDecoration(new DividerItemDecoration(this, 1));
            rv.setAdapter(adapter);
        } else {
            // Only page 1 decides the empty view and replaces the contents; later pages are
            // appended and leave the empty view as it was.
            if (pageIndex == 1) {
                if (result == null || result.size() == 0) {
                    rlNull.setVisibility(View.VISIBLE);
                } else {
                    rlNull.setVisibility(View.GONE);
                }
                adapter.replaceItems(result);
            } else {
                adapter.appendItems(result);
            }
        }
    }


    @Override
    public void sonClick(int id) {
    }

}
