/*
 * Shows a filterable, paged list of doctors beneath a two-tab drop-down menu. Two loads run at the
 * same time: loadFilter fetches the department types, and bindListeners starts the module loader.
 * Each posts readyWhat to the handler, which builds the menus once both results are present. It
 * then shows the doctor list passed in the launch bundle or requests page 1. Choosing a disease or
 * title stores the selection and triggers pull-to-refresh, which resets paging and calls
 * loadDoctors. The search row opens InquirySearchActivity, and a result code of 2 swaps in a fresh
 * adapter.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.DiseaseList;
import com.norvinia.ai.Module.DoctorList;
import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.AccurateAdapter;
import com.norvinia.ai.View.activity.adapter.InquiryAdapter;
import com.norvinia.ai.View.activity.adapter.SectionAdapter;
import com.norvinia.ai.View.activity.adapter.SectionStyleAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquiryListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ddm)
    DropDownMenu ddm;

    /**
     * Tab labels given to ddm.setDropDownMenu in this order; viewList adds the department/disease
     * panel before the title list to match.
     */
    private String[] tabTitles = {"疾病", "医生等级"};

    private RecyclerView contentRecycler;
    private RecyclerView deptRecycler;
    private RecyclerView diseaseRecycler;

    /**
     * Stays null until loadFilter's response arrives, which is what the handler checks;
     * setupDropMenu later inserts an all entry at index 0 of this same list.
     */
    private List<InquiryFilter.DeptTypeListBean> deptTypeList;
    private SectionStyleAdapter diseaseAdapter;
    private AccurateModule accurateModule;
    /**
     * Gets an all entry inserted at index 0 in setupDropMenu, so a ListView position is also the
     * index into this list.
     */
    private List<AccurateModule.PfsnalTitleEnumBean> titleList;
    /**
     * Null means no title filter, and loadDoctors then omits the pfsnalTitleEnum key.
     */
    private AccurateModule.PfsnalTitleEnumBean selectedTitle;
    /**
     * Null means no disease filter, and loadDoctors then omits the diseaseId key.
     */
    private DiseaseList.FutureBean selectedDisease;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private InquiryAdapter doctorAdapter;
    private String searchKeyword;
    /**
     * Set false when a page returns fewer than 10 rows, which blocks pull-up until the next
     * refresh sets it true again.
     */
    private boolean hasMore = true;
    /**
     * Page sent to the server: reset to 1 on refresh, incremented on load-more, and stepped back
     * when a request fails.
     */
    private int page = 1;
    private PtrFrameLayout refreshLayout;
    /**
     * Doctor list passed under "AGENT"; when present, the handler shows it instead of requesting
     * page 1.
     */
    private DoctorList doctorList;
    @BindView(R.id.title_left)
    ImageButton titleLeft;

    /**
     * Fetches the department types, stores them, then posts readyWhat rather than building the
     * menus directly, so the handler's single readiness check decides whichever load finishes
     * second.
     */
    private void loadFilter() {
        RetrofitClient.getFService()
                .getDept()
                .compose(new ResultTransformer<InquiryFilter>())
                .subscribe(new ProgressSubscriber<InquiryFilter>(this) {
                    @Override
                    public void onNext(InquiryFilter data) {
                        handleFilter(data);
                    }

                    public void handleFilter(InquiryFilter filter) {
                        deptTypeList = filter.getDeptTypeList();
                        handler.sendEmptyMessage(readyWhat);
                    }
                });
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inquiry;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        doctorList = (DoctorList)bundle.getSerializable("AGENT");
        searchKeyword = bundle.getString("SEARCH_IS");
    }

    @Override
    public View initView(View view) {
        // Listeners are bound and the module load is started here, before initData starts
        // loadFilter, so both requests overlap.
        setTitleVisbility(false);
        bindListeners();

        return view;
    }

    @Override
    public void initData() {
        loadFilter();
    }


    @Override
    public void sonClick(int id) {
        // The search row opens the search screen with request code 3 and the current keyword; its
        // result comes back through onActivityResult.
        switch (id) {
            case R.id.ll_search:
                Intent intent = new Intent(this, InquirySearchActivity.class);
                intent.putExtra("SEARCH_KEY", true);
                intent.putExtra("SEARCH_IS", searchKeyword);
                startActivityForResult(intent, 3);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One message code shared by both loaders, so the handler cannot tell which one arrived and
     * simply rechecks both fields.
     */
    private final int readyWhat = 1;
    // Builds the drop-down menus once both the filter and the module have arrived
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case readyWhat:
                    // Either the filter or the module may arrive first, and each sends readyWhat.
                    // These early returns make the first message do nothing, and a message still
                    // queued when both have arrived is dropped, so the menus are built once.
                    if (accurateModule == null) return;
                    if (deptTypeList == null)return;
                    removeMessages(readyWhat);
                    setupDropMenu(deptTypeList, accurateModule);
                    // A passed-in list skips the first request; page is still 1, so a later
                    // refresh replaces it.
                    if (doctorList != null) {
                        showDoctors(doctorList.getFuture());
                    }else {
                        loadDoctors();
                    }
                    break;
            }
        }
    };

    private void bindListeners() {
        titleLeft.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        // The callback only stores the module and posts readyWhat; building the menus waits for
        // the handler.
        AccurateModuleLoader.loadAccurateModuleWithCallback(this, new AccurateModuleLoader.ModuleCallback() {
            @Override
            public void onModuleLoaded(AccurateModule module) {
                accurateModule = module;
                handler.sendEmptyMessage(readyWhat);
            }
        });

    }


    /**
     * Builds two panels, departments with their diseases and the title list, plus the content
     * view. Each call inserts another all entry into both lists and adds more item decorations,
     * which is why the handler calls it only once.
     */
    private void setupDropMenu(List<InquiryFilter.DeptTypeListBean> deptTypes, AccurateModule module) {
        ArrayList<View> viewList = new ArrayList<>();

        final ListView listView = new ListView(this);
        titleList = module.getPfsnalTitleEnum();
        AccurateModule.PfsnalTitleEnumBean allTitle = new AccurateModule.PfsnalTitleEnumBean();
        allTitle.setDescription("全部");
        // If the module has no titles, the ListView gets no adapter and stays empty, so
        // selectedTitle stays null.
        if (titleList != null && titleList.size() > 0) {
            titleList.add(0, allTitle);
            listView.setAdapter(new AccurateAdapter(titleList, this));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the inserted all entry. Other positions index titleList
                    // directly; for example, tapping position 2 picks the second title the module
                    // sent.
                    if (position == 0) {
                        selectedTitle = null;
                        ddm.setTabText("全部");
                    } else {
                        selectedTitle = titleList.get(position);
                        ddm.setTabText(selectedTitle.getDescription());
                    }
                    ddm.closeMenu();

                    // autoRefresh runs onRefreshBegin, which reloads from page 1 with the new
                    // filter.
                    refreshLayout.autoRefresh();
                }
            });
        }

        View layout = getLayoutInflater().inflate(R.layout.layout_style_section, null);

        deptRecycler = (RecyclerView) ButterKnife.findById(layout, R.id.rv_one);
        diseaseRecycler = (RecyclerView) ButterKnife.findById(layout, R.id.rv_two);


        InquiryFilter.DeptTypeListBean bean = new InquiryFilter.DeptTypeListBean();
        bean.setTypeName("全部");
        // Prepends an all entry to the department list passed in, which is the field deptTypeList
        // itself.
        deptTypes.add(0, bean);
        SectionAdapter adapter = new SectionAdapter(deptTypes, this);
        adapter.setListener(new SectionAdapter.OnDeptClickListener() {
            @Override
            public void onClick(InquiryFilter.DeptTypeListBean.DeptListBean object) {
                // A null department is handled as the all choice: it clears the disease filter and
                // reloads without requesting diseases.
                if (object == null) {
                    selectedDisease = null;
                    ddm.setTabText("全部");
                    ddm.closeMenu();
                    refreshLayout.autoRefresh();
                    return;
                }
                String departmentId = object.getDeptId();
                // Requests the diseases of the tapped department to fill the second panel.
                RetrofitClient.getFService()
                        .getDisease(departmentId)
                        .compose(new ResultTransformer<DiseaseList>())
                        .subscribe(new ProgressSubscriber<DiseaseList>(InquiryListActivity.this) {
                            @Override
                            public void onNext(DiseaseList data) {
                                handleDiseases(data);
                            }

                            public void handleDiseases(DiseaseList diseases) {
                                // The first response creates the adapter and configures the
                                // recycler. Later departments only replace the items, so the
                                // divider decoration is added just once.
                                if (diseaseAdapter == null) {
                                    diseaseAdapter = new SectionStyleAdapter(diseases.getFuture(), InquiryListActivity.this);
                                    diseaseAdapter.setListener(new SectionStyleAdapter.OnFutureClickListener() {
                                        @Override
                                        public void onClick(DiseaseList.FutureBean data) {
                                            selectedDisease = data;
                                            ddm.setTabText(data.getIndexName());
                                            ddm.closeMenu();
                                            refreshLayout.autoRefresh();
                                        }
                                    });
                                    diseaseRecycler.setLayoutManager(new LinearLayoutManager(InquiryListActivity.this, LinearLayoutManager.VERTICAL, false));
                                    diseaseRecycler.addItemDecoration(new DividerItemDecoration(InquiryListActivity.this, 1));
                                    diseaseRecycler.setAdapter(diseaseAdapter);
                                    return;
                                }
                                diseaseAdapter.replaceItems(diseases.getFuture());
                            }
                        });
            }
        });

        deptRecycler.setAdapter(adapter);
        deptRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deptRecycler.addItemDecoration(new DividerItemDecoration(this, 1));


        // Panel order must match tabTitles: the department/disease panel goes under the first tab
        // and the titles under the second.
        viewList.add(layout);
        viewList.add(listView);

        View contentView = getLayoutInflater().inflate(R.layout.layout_inquiry_contentview, null);

        // refreshLayout and contentRecycler exist only from here on, which is why the handler runs
        // setupDropMenu before showDoctors or loadDoctors.
        refreshLayout = ButterKnife.findById(contentView, R.id.refresh);
        contentRecycler = ButterKnife.findById(contentView, R.id.rv);

        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ddm.setDropDownMenu(Arrays.asList(tabTitles), viewList, contentView);

        // Runs after refreshLayout is found, since it attaches the header and handler to that
        // view.
        initRefresh();
    }

    /**
     * Sends the current page and filters. Name, department and hospital are fixed to empty
     * strings, and rows "10" matches the under-10 end-of-list check in handleDoctors. Callers must
     * set page before calling.
     */
    private void loadDoctors() {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", "");
        map.put("deptId", "");
        if (selectedTitle != null)
            map.put("pfsnalTitleEnum", selectedTitle.getEnumId());
        if (selectedDisease != null)
            map.put("diseaseId", selectedDisease.getDiseaseId());
        map.put("hospitalId", "");
        map.put("rows", "10");
        map.put("page", page);
        map.put("searchPlaceEnum", "searchPlaceEnum_3");

        RetrofitClient.getFService()
                .getServeDoctor(map)
                .compose(new ResultTransformer<DoctorList>())
                .subscribe(new ProgressSubscriber<DoctorList>(this,false) {
                    @Override
                    public void onNext(DoctorList data) {
                        handleDoctors(data);
                    }

                    @Override
                    public void onError(HttpException2 exception) {
                        super.onError(exception);
                        // Undoes the increment from onLoadMoreBegin so the next pull-up retries
                        // the same page; for example, if page 3 fails, page goes back to 2. Page 1
                        // is never lowered.
                        if (page > 1)
                            page--;
                        refreshLayout.refreshComplete();
                    }

                    public void handleDoctors(DoctorList doctors) {
                        // Ends either the refresh or the load-more animation, whichever started
                        // this request.
                        refreshLayout.refreshComplete();
                        List<DoctorList.FutureBean> list = doctors.getFuture();
                        if (list != null) {
                            // For example, 7 rows mean this is the last page, so pull-up is
                            // disabled. A null list leaves hasMore and the adapter unchanged.
                            if (list.size() < 10) {
                                hasMore = false;
                            }
                            showDoctors(list);
                        }
                    }
                });

    }

    private void initRefresh() {
        AppUtils.attachSmileyLoadingHeader(this, refreshLayout, true);
        refreshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Runs for both a manual pull-down and autoRefresh after a filter change; both
                // restart from page 1.
                hasMore = true;
                page = 1;
                loadDoctors();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is only allowed while hasMore is set and the content can scroll no
                // further down.
                if (hasMore) {
                    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                } else {
                    return false;
                }

            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                loadDoctors();
            }
        });
    }

    /**
     * The first call builds the adapter and configures the recycler, whatever the page. Later
     * calls replace the items on page 1 and append them on later pages.
     */
    private void showDoctors(List<DoctorList.FutureBean> list) {
        if (doctorAdapter == null) {
            doctorAdapter = new InquiryAdapter(list, this,searchKeyword);
            contentRecycler.setLayoutManager(new LinearLayoutManager(this));
            contentRecycler.setNestedScrollingEnabled(false);
            contentRecycler.setItemAnimator(new DefaultItemAnimator());
            contentRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
            contentRecycler.setAdapter(doctorAdapter);
        } else {
            if (page == 1)
                doctorAdapter.replaceItems(list);
            else
                doctorAdapter.appendItems(list);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode; code 2 carries a DoctorList under "AGENT".
        switch (resultCode) {
            case 2:
                DoctorList doctors = (DoctorList) data.getExtras().getSerializable("AGENT");
                // Adds the divider only when showDoctors has not already done so, so the list
                // never gets two.
                if (doctorAdapter == null)
                    contentRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
                // A new adapter replaces the old one, but page and hasMore keep their earlier
                // values.
                doctorAdapter = new InquiryAdapter(doctors.getFuture(), this,searchKeyword);
                contentRecycler.setLayoutManager(new LinearLayoutManager(this));
                contentRecycler.setNestedScrollingEnabled(false);
                contentRecycler.setItemAnimator(new DefaultItemAnimator());
                contentRecycler.setAdapter(doctorAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down and leaves the screen only when no menu is showing.
        if (ddm.isShowing())
            ddm.closeMenu();
        else
            super.onBackPressed();
    }
}
