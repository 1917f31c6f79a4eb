/*
 * Lets the user pick a department from a server-provided list grouped by department type and sends
 * the choice back to the calling screen. The list is fetched in initData and again on each resume,
 * and every fetch builds a fresh SectionAdapter. Tapping a department puts it in the result intent
 * as a Serializable under "AGENT", sets result code 8 and closes the screen, so the caller must
 * read that key and code.
 */
package com.norvinia.ai.View.activity.doctro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.SectionAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

import java.util.List;

public class ChosekeshiActivity extends BaseActivity {


    @BindView(R.id.list_view)
    RecyclerView listView;

    /**
     * Remembers that the divider decoration was added, since the RecyclerView itself is reused
     * across reloads.
     */
    private boolean dividerAdded;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_chosekeshi;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        assignTitle(1, 0, R.string.title_administrative);
        return rootView;

    }

    @Override
    public void initData() {
        loadDeptList();
    }

    /**
     * Runs on every resume once the page is built (initData makes the first load), so the list is
     * fetched again and a new adapter is built each time the screen returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check stops a resume that comes before the views are bound from touching the
        // list; initData handles the first load.
        if (listView != null) loadDeptList();

    }

    private void loadDeptList() {
        RetrofitClient.getFService().getDeptFilter()
                .compose(new ResultTransformer<InquiryFilter>())
                .subscribe(new ProgressSubscriber<InquiryFilter>(ChosekeshiActivity.this,false) {
                    @Override
                    public void onNext(InquiryFilter inquiryFilter) {

                        showDeptList(inquiryFilter);
                    }

                    public void showDeptList(InquiryFilter result){
                        List<InquiryFilter.DeptTypeListBean> listBeans = result.getDeptTypeList();
                        //分类展示科室
                        SectionAdapter sectionAdapter=new SectionAdapter(listBeans,ChosekeshiActivity.this);
                        sectionAdapter.setListener(new SectionAdapter.OnDeptClickListener() {
                            @Override
                            public void onClick(InquiryFilter.DeptTypeListBean.DeptListBean bean) {
                                Intent intent1 = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("AGENT",bean);
                                intent1.putExtras(bundle);
                                // Result code 8 is what the calling screen must check for before
                                // reading the "AGENT" extra.
                                setResult(8, intent1);
                                finish();
                            }
                        });
                        listView.setAdapter(sectionAdapter);
                        // The layout manager is set again on each reload, which resets how the
                        // list is laid out.
                        listView.setLayoutManager(new LinearLayoutManager(ChosekeshiActivity.this, LinearLayoutManager.VERTICAL, false));
                        // Without this guard every resume would stack one more divider decoration
                        // and draw the lines again for each.
                        if (!dividerAdded) {
                            listView.addItemDecoration(new DividerItemDecoration(ChosekeshiActivity.this, 1));
                            dividerAdded = true;
                        }
                    }

                    @Override
                    public void onError(HttpException2 e) {
                        // Only the base handling runs; the list from the last successful load
                        // stays on screen.
                        super.onError(e);
                    }
                });
    }



    @Override
    public void sonClick(int viewId) {

    }

}
