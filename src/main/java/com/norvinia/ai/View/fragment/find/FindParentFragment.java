/*
 * Shows one category of health articles or videos as a paged, pull-to-refresh list. onCreate reads
 * the category from the fragment arguments, onCreateView binds the views and installs the refresh
 * handler, and onResume resets paging and calls loadData. loadData picks an endpoint from the
 * category and passes each response to showFutureList, which builds the list on the first result
 * and later replaces or appends items. The page and hasMore fields are shared state: refresh and
 * resume reset them, load-more advances page, and each response decides hasMore, which gates
 * further pull-up loading.
 */
package com.norvinia.ai.View.fragment.find;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.FindParentModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.FindParentAdapter;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 健康资讯主fragment，存放recyclerview
 */
public class FindParentFragment extends NewBaseFragment implements View.OnClickListener {

    /**
     * Redirect handle passed to every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method returns the proxy's result or does nothing instead of running its
     * own body.
     */
    public static ChangeQuickRedirect patchRedirect15;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;

    /**
     * Null until the first response after each view creation; showFutureList uses null to decide
     * between building the list and updating it.
     */
    private FindParentAdapter adapter;
    /**
     * One-based page number sent with each request: reset to 1 on resume and refresh, incremented
     * by load-more.
     */
    private int page = 1;
    /**
     * False once a response returns no items, which makes checkCanDoLoadMore refuse further
     * pull-up loads.
     */
    private boolean hasMore = true;
    /**
     * Read from ARG_PARAM1 and switched on in loadData to choose the endpoint and article type.
     */
    private String category;
    private String subCategory;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;

    public FindParentFragment() {
        // Required empty public constructor
    }

    /**
     * 创建一个FindParentFragment的实例
     *
     * @param param1 分类名称
     * @param param2 参数2
     * @return fragment实例
     */
    public static NewBaseFragment newInstance(String param1, String param2) {

        // The receiver is null here because the method is static; a supported result replaces the
        // normally built fragment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2}, null, patchRedirect15, true, 1764, new Class[]{String.class, String.class}, NewBaseFragment.class);
        if (proxyResult.isSupported) {
            return (NewBaseFragment) proxyResult.result;
        } else {
            FindParentFragment fragment = new FindParentFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putString(ARG_PARAM2, param2);
            fragment.setArguments(args);
            return fragment;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect15, false, 1765, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Without arguments category stays null, and loadData switches on it.
            if (getArguments() != null) {
                category = getArguments().getString(ARG_PARAM1);
                subCategory = getArguments().getString(ARG_PARAM2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect15, false, 1766, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_find_parent, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Must run after binding, since it uses btnAddressAdd and refresh.
        initStateViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect15, false, 1767, new Class[0], Void.TYPE).isSupported) {
            super.onDestroyView();
            unbinder.unbind();
            // Bound views are cleared here, so a recreated view gets a new RecyclerView; nulling
            // the adapter makes the next showFutureList attach a fresh adapter to it.
            adapter = null;
        }
    }


    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect15, false, 1768, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // Runs on every resume, not only the first, and reloads from the first page.
            page = 1;
            hasMore = true;
            loadData();
        }
    }

    /**
     * 初始化控件
     */
    private void initStateViews() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect15, false, 1769, new Class[0], Void.TYPE).isSupported) {
            btnAddressAdd.setOnClickListener(this);
            setupRefresh();
        }
    }

    /**
     * 设置刷新效果
     */
    private void setupRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect15, false, 1770, new Class[0], Void.TYPE).isSupported) {
            // The loading header is attached before the handler so refresh gestures show it.
            AppUtils.attachSmileyLoadingHeader(getActivity(), refresh, true);

            refresh.setPtrHandler(new PtrDefaultHandler2() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                    if (!PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, patchRedirect, false, 1774, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        //加载更多
                        page++;
                        loadData();
                    }
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                    if (!PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, patchRedirect, false, 1775, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        //重新获取数据
                        hasMore = true;
                        page = 1;
                        loadData();
                    }
                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, footer}, this, patchRedirect, false, 1776, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    } else {
                        // With hasMore false, load-more is refused whatever the scroll position;
                        // otherwise the library decides whether the content can be pulled up.
                        if (hasMore) {
                            return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                        }
                        return false;
                    }
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 1777, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    } else {
                        return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
                    }
                }
            });
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect15, false, 1771, new Class[0], Void.TYPE).isSupported) {
            String def = "";
            // The category maps to a type code; an unmatched category leaves def empty and falls
            // to the article request with an empty type.
            switch (category) {
                case "健康视频":
                    def = "atcTypeEnum_2";
                    break;
                case "主惠资讯":
                    def = "atcTypeEnum_0";
                    break;
                case "健康养生":
                    def = "atcTypeEnum_1";
                    break;
                default:
                    break;
            }
            // Only the video type uses its own endpoint; the other codes go to getArticle with def
            // as the type.
            if ("atcTypeEnum_2".equals(def)) {
                // Requests ten items per page as a string, along with the current page number.
                RetrofitClient.getFService().getHealthVideo("10", page)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            public static ChangeQuickRedirect patchRedirect;

                            @Override
                            public void onNext(Object o) {
                                handleModule((FindParentModule) o);
                            }

                            public void handleModule(FindParentModule data) {
                                if (!PatchProxy.proxy(new Object[]{data}, this, patchRedirect, false, 1778, new Class[]{FindParentModule.class}, Void.TYPE).isSupported) {
                                    List<FindParentModule.FutureBean> future = data.getFuture();

                                    showFutureList(future);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1779, new Class[0], Void.TYPE).isSupported) {
                                    super.onCompleted();
                                    // refresh is null once the view is unbound, so a response
                                    // arriving after onDestroyView does not touch it;
                                    // refreshComplete ends the header or footer animation.
                                    if (refresh != null) refresh.refreshComplete();
                                }
                            }
                        });
            } else {
                RetrofitClient.getFService().getArticle(def, "10", page)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            public static ChangeQuickRedirect patchRedirect;

                            @Override
                            public void onNext(Object o) {
                                handleModule((FindParentModule) o);
                            }

                            public void handleModule(FindParentModule data) {
                                if (!PatchProxy.proxy(new Object[]{data}, this, patchRedirect, false, 1780, new Class[]{FindParentModule.class}, Void.TYPE).isSupported) {
                                    List<FindParentModule.FutureBean> future = data.getFuture();

                                    showFutureList(future);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1781, new Class[0], Void.TYPE).isSupported) {
                                    super.onCompleted();
                                    if (refresh != null) refresh.refreshComplete();
                                }
                            }
                        });
            }

        }
    }

    /**
     * 展示数据
     *
     * @param future 数据
     */
    private void showFutureList(List<FindParentModule.FutureBean> future) {
        if (!PatchProxy.proxy(new Object[]{future}, this, patchRedirect15, false, 1772, new Class[]{List.class}, Void.TYPE).isSupported) {
            // A response can arrive after the view was unbound, which leaves rv null.
            if (rv == null) {
                return;
            }
            // Any non-empty page keeps load-more enabled; for example, page 3 returning zero items
            // sets hasMore false and stops further pull-ups until refresh or resume.
            hasMore = future != null && future.size() > 0;
            // The list is set up only on the first result after the view is created, whatever the
            // page. Repeating addItemDecoration would stack another divider each time.
            if (adapter == null) {
                // The empty-state view follows only this first result, even when it is not page 1.
                if (future == null || future.size() == 0) {
                    rlNull.setVisibility(View.VISIBLE);
                } else {
                    rlNull.setVisibility(View.GONE);
                }
                adapter = new FindParentAdapter(future, getActivity());
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv.setNestedScrollingEnabled(false);
                rv.setItemAnimator(new DefaultItemAnimator());
                rv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                rv.setAdapter(adapter);
            } else {
                // Page 1 comes from refresh or resume, so it replaces the list and updates the
                // empty view; later pages only append.
                if (page == 1) {
                    if (future == null || future.size() == 0) {
                        rlNull.setVisibility(View.VISIBLE);
                    } else {
                        rlNull.setVisibility(View.GONE);
                    }
                    adapter.replaceItems(future);
                } else {
                    adapter.appendItems(future);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect15, false, 1773, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (view.getId()) {
                case R.id.btn_address_add:
                    // Starts the refresh programmatically, which leads to onRefreshBegin reloading
                    // page 1.
                    refresh.autoRefresh();
                    break;
                default:
                    break;
            }
        }
    }
}
