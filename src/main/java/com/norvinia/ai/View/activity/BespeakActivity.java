/*
 * Runs a list screen built on a RecyclerView with pull-down refresh and pull-up paging. initData
 * passes an empty list, which creates the adapter and configures the list. Refresh and load-more
 * only adjust pageIndex, which setListData reads to choose between replacing and appending items,
 * then close the indicator after 2000 ms; no request is made. The right title icon opens
 * NewsActivity. The hidden add button routes to ReservationRegisteredActivity. Each method first
 * consults the patch proxy.
 */
package com.norvinia.ai.View.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.BespeakAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: BespeakActivity
 */

public class BespeakActivity extends BaseActivity implements View.OnClickListener{
    // Patch up begin
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.refresh)  PtrFrameLayout refresh;
    /**
     * Reset to true on every refresh and required by checkCanDoLoadMore. Alongside it, pageIndex
     * starts at 1, rises by one per pull-up and returns to 1 on refresh.
     */
    private boolean canLoadMore = true;
    //当前页
    private int pageIndex = 1;
    @BindView(R.id.rv) RecyclerView rv;

    @BindView(R.id.ll_data) LinearLayout llData;
    private BespeakAdapter adapter;
    @BindView(R.id.btn_address_add) Button btnAddressAdd;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bespeak;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    /**
     * The right title view shows only an icon: its text is cleared and the drawable is placed on
     * its right side. The add button is wired but hidden, so its click never fires while it stays
     * GONE.
     */
    @Override
    public View initView(View view) {
        // Patch up begin
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 165,
                new Class[]{View.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        // Patch up end
        Drawable drawableRight = AppUtils.getDrawable2(R.drawable.xiaoxwdyy);

        assignTitle(1,1, R.string.title_bespeak);
        // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set first or
        // the icon would have no size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        right.setText("");
        right.setCompoundDrawables(null, null, drawableRight, null);//只放右边
        btnAddressAdd.setOnClickListener(this);
        btnAddressAdd.setVisibility(View.GONE);
        initPtr();
        return view;
    }

    /**
     * An empty list makes setListData take its first-call path, so the RecyclerView is configured
     * once with no rows.
     */
    @Override
    public void initData() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 166,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        List<String> list=new ArrayList<>();
        setListData(list);
    }


    /**
     * The right title icon opens the news screen, and the add button opens the reservation screen;
     * other ids do nothing.
     */
    @Override
    public void sonClick(int viewId) {
        // Patch up begin
        if (PatchProxy.proxy(new Object[]{viewId}, this, patchRedirect, false, 167,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        switch (viewId) {
            case R.id.title_right:
                AppUtils.navigateTo(this, NewsActivity.class,false);
                break;
            case R.id.btn_address_add:
                AppUtils.navigateTo(this, ReservationRegisteredActivity.class,false);
                break;
            default:


        }
    }

    /**
     * 下拉刷新，
     */
    private void initPtr() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 168,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        AppUtils.attachSmileyLoadingHeader(this,refresh,true);
        // Both handlers close the indicator on the main thread 2000 ms later, whether or not any
        // data changed.
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            // Patch up begin
            public static ChangeQuickRedirect patchRedirect;


            // Each pull-up advances the page, so after two pull-ups pageIndex is 3 until the next
            // refresh resets it.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 170,
                        new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Patch up end
                pageIndex = pageIndex+1;
                BaseApplication.getMainHandler().postDelayed(new Runnable() {
                    // Patch up begin
                    public static ChangeQuickRedirect patchRedirect;


                    @Override
                    public void run() {
                        // Patch up begin
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 174,
                                new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Patch up end
                        refresh.refreshComplete();
                    }
                }, 2000);

            }

            // Resetting the page to 1 makes the next setListData replace the items instead of
            // appending them.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Patch up begin
                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 171,
                        new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Patch up end
                canLoadMore = true;
                pageIndex = 1;
                BaseApplication.getMainHandler().postDelayed(new Runnable() {
                    // Patch up begin
                    public static ChangeQuickRedirect patchRedirect;


                    @Override
                    public void run() {
                        // Patch up begin
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 175,
                                new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Patch up end
                        refresh.refreshComplete();
                    }
                }, 2000);
            }
            // Pull-up is offered only while canLoadMore holds and the list is at its bottom.
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Patch up begin
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{frame, content, footer}, this, patchRedirect, false, 172,
                        new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                if (patchResult.isSupported) {
                    return (Boolean) patchResult.result;
                }
                // Patch up end
                return canLoadMore && PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            // Pull-down starts only when the list is at its top.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Patch up begin
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 173,
                        new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                if (patchResult.isSupported) {
                    return (Boolean) patchResult.result;
                }
                // Patch up end
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * 适配器数据绑定
     *
     * @param responses
     */
    private void setListData(List<String> responses) {
        // Patch up begin
        if (PatchProxy.proxy(new Object[]{responses}, this, patchRedirect, false, 169,
                new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        if (adapter == null) {
            // The first call builds the adapter and configures the RecyclerView once. This matters
            // because addItemDecoration adds a new divider on each call, so repeating the setup
            // would stack dividers.
            adapter = new BespeakAdapter(responses, this);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setNestedScrollingEnabled(false);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addItemDecoration(new DividerItemDecoration(this, 1));
            rv.setAdapter(adapter);
        } else {
            // On page 1 the list is replaced, and on later pages it is appended. For example,
            // after a refresh, new responses overwrite the list; after a pull-up to page 2, they
            // are added to its end.
            if (pageIndex == 1) {
                adapter.replaceItems(responses);
            } else {
                adapter.appendItems(responses);
            }
        }
    }
}
