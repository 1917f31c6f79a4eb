/*
 * Shows a booking screen with a fixed hospital header, a seven-entry date strip and a drop-down
 * menu that filters a pull-to-refresh list. initData starts two independent loads, one for title
 * data and one for the department list, and each result posts the same Handler message. The menu
 * is built only when both fields are set. Building the menu inflates the content list, attaches
 * the refresh handler and fills the list. Picking a title or a disease closes the menu and calls
 * autoRefresh, which resets paging to page 1.
 */
package com.norvinia.ai.View.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.DiseaseList;
import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.AccurateAdapter;
import com.norvinia.ai.View.activity.adapter.GvWeekAdapter;
import com.norvinia.ai.View.activity.adapter.ReservationRegisteredAdapter;
import com.norvinia.ai.View.activity.adapter.SectionAdapter;
import com.norvinia.ai.View.activity.adapter.SectionStyleAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

//预约挂号
public class ReservationRegisteredActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.ddm)
    DropDownMenu ddm;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_autograph)
    TextView tvAutograph;
    private RecyclerView contentRecyclerView;
    private RecyclerView deptRecyclerView;
    private RecyclerView diseaseRecyclerView;
    private List<InquiryFilter.DeptTypeListBean> deptTypeList;
    private SectionStyleAdapter diseaseAdapter;
    private DiseaseList.FutureBean selectedFuture;
    private PtrFrameLayout refreshLayout;
    private InquiryFilter inquiryFilter;
    /**
     * Paging cursor. A value of 1 makes refreshContentList replace the list, and any higher value
     * makes it append. A pull-down resets it to 1 and each pull-up increments it before the fill.
     */
    private int pageIndex = 1;
    /**
     * Checked by checkCanDoLoadMore before a pull-up is allowed, and set back to true on every
     * pull-down refresh.
     */
    private boolean canLoadMore = true;
    private AccurateModule.PfsnalTitleEnumBean selectedTitle;
    private ReservationRegisteredAdapter contentAdapter;
    private AccurateModule accurateModule;
    private String keyword;
    private List<AccurateModule.PfsnalTitleEnumBean> titleEnumList;
    /**
     * Single `what` code that both loaders post. The Handler builds the menu from it only after
     * both results are present.
     */
    private final int updateCode = 1;
    /**
     * Raw list of seven Date objects that backs the week GridView.
     */
    private ArrayList dates;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_reservation_registered;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    /**
     * 初始化内容View
     */
    @Override
    public View initView(View view) {
        assignTitle(1, R.string.reservation_registered_per, R.string.title_reservation_registered);
        return view;
    }

    @Override
    public void initData() {
        Glide.with(this).load("").placeholder(R.drawable.tx).into(civHead);
        tvName.setText("示例医院");
        tvAutograph.setText("示例市示例路1号");
        dates = new ArrayList();
        // Builds seven entries for i = 0..6. Each one passes i as addTime's first argument with
        // the current time as the base, so the first entry is computed with offset 0.
        for (int i = 0; i < 7; i++) {
            Date date = DateUtils.addTime(i, 0, 0, new Date());
            dates.add(date);
        }
        GvWeekAdapter gvWeekAdapter = new GvWeekAdapter(dates, this);
        gv.setAdapter(gvWeekAdapter);

        //加载职称数据
        AccurateModuleLoader.loadAccurateModuleWithCallback(this, new AccurateModuleLoader.ModuleCallback() {
            @Override
            public void onModuleLoaded(AccurateModule accurateModuleLoader) {
                accurateModule = accurateModuleLoader;
                handler.sendEmptyMessage(updateCode);
            }
        });
        //加载部门
        RetrofitClient.getFService().getDept().compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                handleInquiryFilter((InquiryFilter) o);
            }

            public void handleInquiryFilter(InquiryFilter filter) {
                deptTypeList = filter.getDeptTypeList();
                handler.sendEmptyMessage(updateCode);
            }
        });
    }

    /***
     * title事件
     */
    @Override
    public void sonClick(int tag) {
        // Only the title's right button is handled. It opens RegistrationActivity, passing false
        // as navigateTo's third argument.
        switch (tag) {
            case R.id.title_right:
                AppUtils.navigateTo(this, RegistrationActivity.class, false);
                break;
        }
    }


    //设置下拉菜单
    private void setupDropDownMenu(List<InquiryFilter.DeptTypeListBean> list, AccurateModule accurateModule) {
        final View contentView;//内容布局
        final ArrayList<View> popupViews = new ArrayList<>();
        //职称列表
        final ListView oneContentView = new ListView(this);
        // Kept in a field so the item listener can index it by position. If the list is null or
        // empty, the ListView gets no adapter but is still added as a popup panel.
        titleEnumList = accurateModule.getPfsnalTitleEnum();
        if (titleEnumList != null && titleEnumList.size() > 0) {
            //设置适配器
            AccurateAdapter accurateAdapter = new AccurateAdapter(titleEnumList, ReservationRegisteredActivity.this);
            oneContentView.setAdapter(accurateAdapter);
            //设置条目监听
            oneContentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //选择完职称
                    selectedTitle = titleEnumList.get(position);
                    ddm.closeMenu();//隐藏下拉菜单
                    //刷新列表
                    refreshLayout.autoRefresh();
                }
            });
        }

        //科室和疾病两级列表
        final View view = getLayoutInflater().inflate(R.layout.layout_style_section, null);
        deptRecyclerView = ButterKnife.findById(view, R.id.rv_one);
        diseaseRecyclerView = ButterKnife.findById(view, R.id.rv_two);
        SectionAdapter sectionAdapter = new SectionAdapter(list, this);
        // Clicking a department fetches the diseases for its deptId and shows them in the second
        // column of the same panel.
        sectionAdapter.setListener(new SectionAdapter.OnDeptClickListener() {
            @Override
            public void onClick(InquiryFilter.DeptTypeListBean.DeptListBean deptListBean) {
                //获取科室下的疾病
                RetrofitClient.getFService().getDisease(deptListBean.getDeptId()).compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<Object>(ReservationRegisteredActivity.this) {
                            @Override
                            public void onNext(Object o) {
                                handleDiseaseList((DiseaseList) o);
                            }

                            public void handleDiseaseList(DiseaseList diseaseList) {
                                // The first response creates the adapter and configures
                                // diseaseRecyclerView once. Later responses only swap items, so
                                // the divider decoration is not added again; repeated
                                // addItemDecoration calls would stack dividers.
                                if (diseaseAdapter == null) {
                                    diseaseAdapter = new SectionStyleAdapter(diseaseList.getFuture(), ReservationRegisteredActivity.this);
                                    diseaseAdapter.setListener(new SectionStyleAdapter.OnFutureClickListener() {
                                        @Override
                                        public void onClick(DiseaseList.FutureBean futureBean) {
                                            //设置疾病
                                            selectedFuture = futureBean;
                                            //切换menu状态
                                            ddm.closeMenu();
                                            //刷新列表
                                            refreshLayout.autoRefresh();
                                        }
                                    });
                                    diseaseRecyclerView.setLayoutManager(new LinearLayoutManager(ReservationRegisteredActivity.this, LinearLayoutManager.VERTICAL, false));
                                    diseaseRecyclerView.addItemDecoration(new DividerItemDecoration(ReservationRegisteredActivity.this, 1));
                                    diseaseRecyclerView.setAdapter(diseaseAdapter);
                                } else {
                                    diseaseAdapter.replaceItems(diseaseList.getFuture());
                                }
                            }
                        });
            }
        });
        deptRecyclerView.setAdapter(sectionAdapter);
        deptRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deptRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        // Popup panels are added in this order: the department/disease panel first, then the title
        // list. They are passed to the menu together with the CONSULT_FILTERS labels.
        popupViews.add(view);
        popupViews.add(oneContentView);

        //内容部分
        contentView = getLayoutInflater().inflate(R.layout.layout_inquiry_contentview, null);
        // Both views come from the freshly inflated content layout. Until this point the fields
        // are null.
        refreshLayout = ButterKnife.findById(contentView, R.id.refresh);
        contentRecyclerView = ButterKnife.findById(contentView, R.id.rv);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The content view is given MATCH_PARENT size before being handed to the menu along with
        // the labels and popups.
        ddm.setDropDownMenu(Arrays.asList(AppConfig.CONSULT_FILTERS), popupViews, contentView);
        //添加下拉刷新和上拉加载更多回调
        setupRefreshHandler();
        //初始加载
        refreshContentList();
    }

    /**
     * 刷新内容列表
     */
    private void refreshContentList() {
        //刷新完成
        refreshLayout.refreshComplete();
        //批量初始化
        ArrayList arrayList = new ArrayList();
        // Every fill produces four empty-string items. The first load shows 4 rows, and two
        // pull-ups then give 4 + 4 + 4 = 12.
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");

        // The first call, made from setupDropDownMenu, creates the adapter and configures the
        // RecyclerView once. Every later call takes the else branch.
        if (contentAdapter == null) {
            contentAdapter = new ReservationRegisteredAdapter(arrayList, ReservationRegisteredActivity.this);
            //设置适配器
            contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off so the list does not hand its scroll to the
            // surrounding pull-to-refresh frame.
            contentRecyclerView.setNestedScrollingEnabled(false);
            contentRecyclerView.setItemAnimator(new DefaultItemAnimator());
            contentRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
            contentRecyclerView.setAdapter(contentAdapter);
        } else {
            if (pageIndex == 1) {
                contentAdapter.replaceItems(arrayList);
            } else {
                contentAdapter.appendItems(arrayList);
            }
        }

    }

    //下拉刷新监听
    private void setupRefreshHandler() {
        // Installs the header view on refreshLayout before the handler is set, passing true as the
        // helper's third argument.
        AppUtils.attachSmileyLoadingHeader(this, refreshLayout, true);
        refreshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up increments pageIndex before filling, so refreshContentList sees a value
                // above 1 and appends.
                pageIndex++;
                refreshContentList();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down re-enables load-more and returns to page 1, so the next fill replaces
                // the items.
                canLoadMore = true;
                pageIndex = 1;
                refreshContentList();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more needs both canLoadMore and the library check that the content can
                // still be pulled up.
                return canLoadMore ? PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer) : false;
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity. Results
     * from both loaders therefore reach setupDropDownMenu through that thread's queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case updateCode:
                    // Each loader posts the same message. Whichever arrives first finds the other
                    // field still null and does nothing; a second one still queued is dropped.
                    if (accurateModule != null && deptTypeList != null) {
                        removeMessages(updateCode);
                        setupDropDownMenu(deptTypeList, accurateModule);
                    }
                    break;
            }
        }
    };

}
