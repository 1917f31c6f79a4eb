/*
 * Shows the refund detail page: the base activity hooks supply the layout, a title and an
 * immediately successful load state, and initData fills a vertical list through RefundAdapter.
 */
package com.norvinia.ai.View.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.RefundAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;

import java.util.ArrayList;

/**
 * 退款明细
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    private RefundAdapter adapter;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refund;
    }

    @Override
    public LoadingPage.PageState load() {
        // Returns success without fetching anything, so there is no request to wait on.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        assignTitle(1,0,R.string.refund_title);
        return rootView;
    }

    @Override
    public void initData() {
        ArrayList<String> list = new ArrayList<>();
        // One empty string gives the adapter a single item.
        list.add("");
        adapter = new RefundAdapter(list, this);
        rv.setAdapter(adapter);
        // A vertical list, not reversed; the divider decoration is created with argument 1.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(this,1));
    }

    @Override
    public void sonClick(int object) {

    }
}
