/*
 * Shows a paged list of ECG records for one watch, filtered by a chosen month, with pull-down
 * refresh and pull-up paging. The fields page, date and hasMore are shared by loadData, the
 * refresh handler, the month picker callback and onResume. Each of these entry points sets the
 * fields first and then calls loadData, whose response goes through showList into the adapter.
 * Page 1 results replace the list and later pages are appended. A failed load steps page back, so
 * the next pull-up asks for the same page again.
 */
package com.norvinia.ai.View.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvinia.ai.Module.ElectrocardioMeasureListModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.ElectrocardioAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Date;
import java.util.List;

public class ElectrocardioActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;

    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;

    private ElectrocardioAdapter adapter;
    /**
     * Id taken from the WATCH_ID extra and sent with every list request.
     */
    private String watchId;

    /**
     * Page numbers start at 1. Pull-up adds one before loading; refresh, a month change and
     * onResume set it back to 1.
     */
    private int page = 1;//页码
    /**
     * Starts as today in yyyy-MM-dd form. After a month is picked it becomes year-month-1 with no
     * zero padding.
     */
    private String date;
    /**
     * Cleared only when a response brings a null or empty list. While false, checkCanDoLoadMore
     * refuses pull-up, so paging stops.
     */
    private boolean hasMore=true;//是否还有数据

    @Override
    public int getLayout() {
        return R.layout.activity_electrocardio_two;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle extras) {
        super.initParam(extras);
        // extras is dereferenced directly, so the caller must always supply a Bundle.
        watchId = extras.getString("WATCH_ID");
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 1, R.string.record_title);

        Drawable drawable = AppUtils.getDrawable2(R.drawable.record_right);
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // its natural size before it is attached to the right title text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The title text and the request date both come from the current time, so the first load
        // is for the current month.
        right.setText(DateUtils.formatDate("yyyy年MM月",new Date()));
        date = DateUtils.formatDate("yyyy-MM-dd",new Date());
        // Width 0 and height -1 (MATCH_PARENT) with weight 2 make the left and right title frames
        // split the row by weight rather than by their content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        layoutParams.weight = 2f;
        left_fl.setLayoutParams(layoutParams);
        right_fl.setLayoutParams(layoutParams);
        right.setCompoundDrawables(null,null,drawable,null);
        initRefresh();

        return view;
    }

    @Override
    public void initData() {
        // First load, with the progress dialog shown.
        loadData(true);
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public void sonClick(int id) {
        switch (id){
            case R.id.btn_address_add:
                // Reloads the current page with the dialog. page and hasMore are not reset here,
                // unlike a month change.
                loadData(true);
                break;
            case R.id.title_right:
                if (isActVisible()) {
                    DatePickerUtils.showYearMonthPicker(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... args) {
                            right.setText(args[0]+"年"+args[1]+"月");
                            // For year Y and month M the title becomes Y年M月 and the request date
                            // becomes Y-M-1.
                            date = args[0]+"-"+args[1]+"-1";
                            // A new month always starts again from page 1 and re-enables paging.
                            page = 1;
                            hasMore = true;
                            loadData(true);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //心电记录 (initData makes the first load, once the page is built)
        if (rv != null) {
            // Returning to the screen reloads the first page, which drops any pages appended
            // before.
            page = 1;
            hasMore = true;
            loadData(true);
        }
    }

    private void loadData(boolean showDialog) {
        // Sends watchId, the fixed flag and "20", the current page and the date. The response
        // reaches onNext, and either onCompleted or onError closes the refresh header or footer.
        RetrofitClient.getFService().getElectrocardio(watchId,"flag_1","20",page,date)
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(this, showDialog) {
                    @Override
                    public void onNext(Object o) {
                        handleModule((ElectrocardioMeasureListModule)o);
                    }

                    /**
                     * 处理主体数据
                     */
                    public void handleModule(ElectrocardioMeasureListModule module){
                        List<ElectrocardioMeasureListModule.FutureBean> list = module.getFuture();
                        // Only a null or empty page ends paging. The list is still passed to
                        // showList, so an empty first page shows the empty view.
                        if (list == null || list.isEmpty()) hasMore = false;
                        showList(list);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment made by onLoadMoreBegin. For example, if page 3
                        // fails, page goes back to 2 and the next pull-up asks for 3 again. Page 1
                        // is never lowered.
                        if (page > 1) page -= 1;
                        refresh.refreshComplete();
                    }
                });
    }

    //根据返回值显示列表界面
    private void showList(List<ElectrocardioMeasureListModule.FutureBean> list) {
        // The first response builds the adapter and sets up the RecyclerView once. Later responses
        // only change the adapter's items.
        if (adapter == null){
            if (list==null || list.size()==0){
                rlNull.setVisibility(View.VISIBLE);
            }else {
                rlNull.setVisibility(View.GONE);
            }
            adapter = new ElectrocardioAdapter(list,this);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setNestedScrollingEnabled(false);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter);
            // The divider is added only on this first pass, so repeated loads do not stack
            // decorations.
            rv.addItemDecoration(new DividerItemDecoration(this, 1));
        }else {
            // On page 1 the list is replaced and the empty view follows its size. On later pages
            // the items are appended and the empty view is left alone, so an empty later page
            // keeps the rows already shown.
            if (page==1){
                if (list==null || list.size()==0){
                    rlNull.setVisibility(View.VISIBLE);
                }else {
                    rlNull.setVisibility(View.GONE);
                }
                adapter.replaceItems(list);
            }else{
                adapter.appendItems(list);
            }
        }
    }

    private void initRefresh() {
        AppUtils.attachSmileyLoadingHeader(this,refresh, true);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // page is raised before the request. onError in loadData lowers it again if the
                // load fails.
                page+=1;
                loadData(false);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Allows pull-up only while hasMore is set and the content is scrolled to its end.
                if (hasMore){
                    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                } else {
                    return false;
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down reloads from page 1 and lets paging resume.
                hasMore=true;
                page=1;
                loadData(false);
            }
        });
    }
}
