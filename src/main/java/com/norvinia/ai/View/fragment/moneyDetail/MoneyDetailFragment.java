/*
 * Shows one page of transaction details: a pull-to-refresh frame around a RecyclerView, plus an
 * empty-state layout shown when the list has no items. onCreateView binds the views, sets up the
 * refresh header and handler, and shows an empty list. onDestroyView releases the bindings.
 */
package com.norvinia.ai.View.fragment.moneyDetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.MoneyDetailAdapter;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.tools.AppUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 交易明细的一页：还没有交易记录的接口，列表为空时显示空布局
 */
public class MoneyDetailFragment extends NewBaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.btn_money_order)
    Button btnMoneyOrder;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    private Unbinder unbinder;

    public static MoneyDetailFragment newInstance(String param1, String param2) {
        MoneyDetailFragment fragment = new MoneyDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_money_detail, container, false);
        // Binding must come before the refresh setup below, because refresh, rv and rlNull are
        // null until ButterKnife assigns them.
        unbinder = ButterKnife.bind(this, v);
        AppUtils.attachSmileyLoadingHeader(getActivity(), refresh, false);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return false;
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Finishing at once retracts the header, so a pull-down ends without changing the
                // list.
                frame.refreshComplete();
            }
        });
        showList(new ArrayList<String>());
        return v;
    }

    /**
     * An empty list makes rlNull visible and a non-empty one hides it. The layout manager and a
     * fresh adapter are set on each call, replacing any previous ones.
     */
    private void showList(List<String> dataList) {
        rlNull.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new MoneyDetailAdapter(dataList, getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. After this the @BindView fields are null until
        // the view is created again.
        unbinder.unbind();
    }
}
