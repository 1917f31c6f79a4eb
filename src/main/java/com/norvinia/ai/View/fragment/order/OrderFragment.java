/*
 * Shows one status-filtered page of orders at a time in a pull-to-refresh list, asking the server
 * for each page and placing the result in a DoctorOrderAdapter. The tab title arrives through the
 * newInstance arguments, is read in onCreate, and is mapped to a server filter on every request.
 * Pull-down, resume and the empty-state button all restart at page 1; pull-up raises the page
 * first, and a failed request lowers it again. The shared page field decides whether showOrders
 * replaces or appends the rows, and the adapter is built on the first response after each view
 * creation.
 */
package com.norvinia.ai.View.fragment.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvinia.ai.Module.OrderListModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.DoctorOrderAdapter;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class OrderFragment extends NewBaseFragment implements View.OnClickListener {

    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;

    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";
    private String status;
    private String extraArg;
    /**
     * 1-based page index sent with each request; showOrders treats 1 as a fresh list and anything
     * higher as rows to append.
     */
    protected int page = 1;
    /**
     * Set on the first pull-down refresh and never cleared, it blocks pull-up loading until page 1
     * has been requested at least once.
     */
    protected boolean hasRefreshed;
    /**
     * Null until the first response reaches showOrders, and set back to null in onDestroyView so
     * the next view gets its own adapter and RecyclerView setup.
     */
    protected DoctorOrderAdapter adapter;

    public OrderFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the argument bundle, so they come back in onCreate even when the system
     * recreates the fragment.
     */
    public static OrderFragment newInstance(String status, String extraArg) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, status);
        args.putString(KEY_PARAM2, extraArg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(KEY_PARAM1);
            extraArg = getArguments().getString(KEY_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, because autoRefresh leads to onRefreshBegin in the handler
        // set up by initRefresh.
        refresh.autoRefresh();
    }

    private void initStateViews() {
        // Map the tab title to the order status filter sent to the server
        String status = "";
        // A title not listed here keeps the empty filter, which is the same request the last case
        // makes.
        switch (this.status) {
            case "未付款":
                status = "orderStatusEnum_1";
                break;
            case "未评价":
                status = "orderStatusEnum_10";
                break;
            case "未完成":
                status = "orderStatusEnum_5";
                break;
            case "全部":
                status = "";
                break;
        }
        // The request reads page at call time, so each caller sets page before calling this
        // method.
        RetrofitClient.getFService().getOrderList(status, "10", page)
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(getActivity(), false, false) {

                    @Override
                    public void onNext(Object o) {
                        handleOrderList((OrderListModule) o);
                    }

                    public void handleOrderList(OrderListModule orderListModule) {
                        List<OrderListModule.OrderInfoBean> orderInfo = orderListModule.getOrderInfo();
                        showOrders(orderInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Completing the refresh, showing the empty view and rolling back the page
                        // run together through the main handler. Example: a pull-up from page 1
                        // sets page to 2; if that request fails, page drops back to 1, so the next
                        // pull-up asks for page 2 again instead of skipping it. A failed page 1
                        // stays at 1.
                        BaseApplication.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // ButterKnife sets the bound fields to null in unbind, so a
                                // response that arrives after onDestroyView leaves the views
                                // alone.
                                if (refresh != null) {
                                    refresh.refreshComplete();
                                }
                                showOrders(null);
                                if (page > 1) {
                                    page -= 1;
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refresh != null) {
                            refresh.refreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing adapter makes the next showOrders set up the layout manager, decoration and
        // adapter on the new RecyclerView rather than reuse one tied to the old view.
        adapter = null;
        unbinder.unbind();
    }

    private void initViews() {
        btnAddressAdd.setOnClickListener(this);
        initRefresh();

    }

    private void initRefresh() {
        AppUtils.attachSmileyLoadingHeader(getActivity(), refresh, true);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // page is raised before the request is made; onError lowers it again if the
                // request fails.
                page += 1;
                initStateViews();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page to 1 makes the response replace the list rather than append to
                // it.
                hasRefreshed = true;
                page = 1;
                initStateViews();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Loading more is only allowed once a refresh has happened
                return hasRefreshed && PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    private void showOrders(List<OrderListModule.OrderInfoBean> data) {
        // Returns when the view has already been destroyed and unbound.
        if (rv == null) {
            return;
        }
        // The first response after view creation creates the adapter with its data and sets the
        // empty view; later responses are handled by page.
        if (adapter == null) {
            if (data == null || data.size() == 0) {
                rlNull.setVisibility(View.VISIBLE);
            } else {
                rlNull.setVisibility(View.GONE);
            }
            adapter = new DoctorOrderAdapter(data, getActivity(), refresh);
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv.setNestedScrollingEnabled(false);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            rv.setAdapter(adapter);
        } else {
            // Only page 1 updates the empty view; later pages leave it as it is and add their rows
            // to the ones already shown.
            if (page == 1) {
                if (data == null || data.size() == 0) {
                    rlNull.setVisibility(View.VISIBLE);
                } else {
                    rlNull.setVisibility(View.GONE);
                }
                adapter.replaceItems(data);
            } else {
                adapter.appendItems(data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The button in the empty-state layout reloads page 1 through the same path as a
            // pull-down.
            case R.id.btn_address_add:
                refresh.autoRefresh();
                break;
        }

    }


}
