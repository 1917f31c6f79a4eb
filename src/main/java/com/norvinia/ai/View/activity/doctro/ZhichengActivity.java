/*
 * Fetches the list of professional titles from the service and shows them in a RecyclerView.
 * Tapping a row returns that title's enum id and description to the caller with result code 16 and
 * closes the screen. load() reports success at once, so the page is displayed before the request
 * finishes, and the list is bound when onNext arrives.
 */
package com.norvinia.ai.View.activity.doctro;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.ZhichengAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.bean.ZhichengBean;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

import java.util.List;

/**
 * 功能：个人职称的选择界面
 */

public class ZhichengActivity extends BaseActivity{
    private RecyclerView recyclerView;
    private TextView titleView;
    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_zhicheng;
    }

    @Override
    public LoadingPage.PageState load() {
        // No work happens here; the real request is made in initData.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerview);

        return view;
    }

    @Override
    public void initData() {
        // The response passes through ResultTransformer before it reaches the ProgressSubscriber.
        // onNext forwards the result to bindAdapter, and onError only defers to the subscriber's
        // default handling.
        RetrofitClient.getFService().getZhicheng("1")
                .compose(new ResultTransformer<ZhichengBean>())
                .subscribe(new ProgressSubscriber<ZhichengBean>(ZhichengActivity.this, false) {
                    @Override
                    public void onNext(ZhichengBean zhichengPageEntity) {
                        handleBean(zhichengPageEntity);
                    }

                    // The same list object goes to both the adapter and the click handler, so a
                    // clicked position maps to the row that was displayed.
                    public void handleBean(ZhichengBean zhichengPageEntity) {
                        final List<ZhichengBean.PfsnalTitleEnumBean> pfsnalTitleEnum = zhichengPageEntity.getPfsnalTitleEnum();
                        bindAdapter(pfsnalTitleEnum);
                    }
                    @Override
                    public void onError(HttpException2 e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Each call builds a new adapter and layout manager and replaces any that were set before.
     */
    private void bindAdapter(final List<ZhichengBean.PfsnalTitleEnumBean> titles) {
        ZhichengAdapter zhichengAdapter = new ZhichengAdapter(titles, ZhichengActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(ZhichengActivity.this));
        recyclerView.setAdapter(zhichengAdapter);
        zhichengAdapter.setListener(new ZhichengAdapter.OnZhichengItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                ZhichengBean.PfsnalTitleEnumBean bean = titles.get(position);
                intent.putExtra("ZHICHENG_ID",bean.getEnumId());
                intent.putExtra("ZHICHENG_NAME",bean.getDescription());
                // The caller reads "ZHICHENG_ID" and "ZHICHENG_NAME" from the result intent when
                // it receives result code 16.
                setResult(16,intent);
                finish();
            }
        });

    }

    @Override
    public void sonClick(int id) {

    }
}
