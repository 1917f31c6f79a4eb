/*
 * Hosts the address screen: an add button and a pull-to-refresh frame. initView sets the title,
 * makes the activity the button's click listener and installs the refresh handler. sonClick then
 * branches on the clicked view id. A refresh loads nothing: the handler waits two seconds on the
 * main handler and then closes the header. Every method first asks PatchProxy whether a redirect
 * replaces it, and returns early if one does.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.ObservableScrollView;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class AddressActivity extends BaseActivity{
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.ll_add_adress)
    LinearLayout llAddAdress;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    /**
     * 是否允许上拉加载更多
     */
    private boolean loadMoreEnabled = true;

    @Override
    public int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View contentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentView}, this, patchRedirect, false, 77, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        assignTitle(1,0, R.string.address_title);
        // The activity itself is the button's listener, and the button's id is the only id that
        // sonClick acts on.
        btnAddressAdd.setOnClickListener(this);
        // Dereferences the refresh field, so it relies on the views already being bound when
        // initView runs.
        setupPullToRefresh();
        return contentView;
    }

    @Override
    public void sonClick(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, patchRedirect, false, 78, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any id other than the add button falls to default and is ignored.
        switch (id) {
            case R.id.btn_address_add:
                AppUtils.navigateTo(this, AddAddressActivity.class, false);
                return;
            default:
                return;
        }
    }

    @Override
    public void initData() {
    }

    private void setupPullToRefresh() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 79, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Attaches the header view that the frame shows while a refresh is in progress.
        AppUtils.attachSmileyLoadingHeader(this, this.refresh, false);
        this.refresh.setPtrHandler(new PtrDefaultHandler2() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 80, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    // No data is fetched. After 2000 ms the main-thread handler calls
                    // refreshComplete, so the header stays visible for about two seconds on each
                    // pull.
                    BaseApplication.getMainHandler().postDelayed(new Runnable() {
                        public static ChangeQuickRedirect patchRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 83, new Class[0], Void.TYPE).isSupported) {
                                AddressActivity.this.refresh.refreshComplete();
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, footer}, this, patchRedirect, false, 81, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                } else if (AddressActivity.this.loadMoreEnabled) {
                    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                } else {
                    return false;
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 82, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // A refresh may start only when the library's default check finds the content
                // scrolled to its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    public int loadStateBar() {
        return 0;
    }
}
