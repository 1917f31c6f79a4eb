/*
 * Fragment that shows a pull-to-refresh RecyclerView on the nutrition layout. newInstance stores
 * two strings in the arguments bundle and onCreate reads them back. onCreateView inflates the
 * layout, binds views with Butter Knife and calls initStateViews, which installs the refresh
 * handler and shows an empty list. Pulling down or up only closes the indicator after two seconds;
 * no data is loaded here. Every method first asks PatchProxy and, when the call is reported as
 * supported, skips its body or returns the proxied result.
 */
package com.norvinia.ai.View.fragment.nutrition;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.MoneyDetailAdapter;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
*@描述 营养师Fragment
*/


public class NutritionFragment extends NewBaseFragment {
    /**
     * Redirect object passed to every PatchProxy call made by the fragment's own methods; the
     * anonymous handler classes use their own patchRedirect fields.
     */
    public static ChangeQuickRedirect patchRedirect20;
    /**
     * onCreate reads the arguments with these keys, while newInstance writes the same strings as
     * literals, so the two must change together.
     */
    private static final String param1Key = "param1";
    private static final String param2Key = "param2";

    @BindView(R.id.fl_parent)
    LinearLayout flParent;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    /**
     * Left at its default false, checkCanDoLoadMore rejects every pull-up gesture.
     */
    protected boolean canLoadMore;

    /**
     * showList uses this to choose between replacing the list (page 1) and appending to it (any
     * other page).
     */
    protected int page = 1;

    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_refresh) TextView tvRefresh;
    @BindView(R.id.rl_null) FrameLayout rlNull;
    @BindView(R.id.tv_kcal) TextView tvKcal;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Built lazily by the first showList call; whether it is null decides which branch of showList
     * runs.
     */
    protected MoneyDetailAdapter adapter;

    /**
     * Both stay null when the fragment was created without an arguments bundle.
     */
    private String param1Value;
    private String param2Value;


    public static NutritionFragment newInstance(String param1, String param2) {
        // When the proxy handles the call, its result is returned and no fragment or bundle is
        // created here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2}, null, patchRedirect20, true, 1843, new Class[]{String.class, String.class}, NutritionFragment.class);
        if (proxyResult.isSupported) {
            return (NutritionFragment) proxyResult.result;
        } else {
            NutritionFragment fragment = new NutritionFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            // Arguments set through setArguments are kept by the platform when it recreates the
            // fragment, which is why onCreate reads them from there.
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect20, false, 1844, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // getArguments is null when the fragment was built with the plain constructor instead
            // of newInstance.
            if (getArguments() != null) {
                param1Value = getArguments().getString(param1Key);
                param2Value = getArguments().getString(param2Key);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect20, false, 1845, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View v = inflater.inflate(R.layout.fragment_nutrition, container, false);
            // Binding must come before initStateViews, since it uses the refresh, rv and rlNull
            // fields.
            unbinder = ButterKnife.bind(this, v);

            initStateViews();

            return v;
        }
    }


    @Override
    public void onAttach(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, patchRedirect20, false, 1846, new Class[]{Context.class}, Void.TYPE).isSupported) {
            super.onAttach(context);
        }
    }

    @Override
    public void onDetach() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect20, false, 1847, new Class[0], Void.TYPE).isSupported) {
            super.onDetach();
        }
    }

    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect20, false, 1848, new Class[0], Void.TYPE).isSupported) {
            // The check covers a skipped onCreateView, which leaves unbinder null, and nulling it
            // afterwards stops a second unbind, which would throw.
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
            super.onDestroyView();
        }
    }

    private void initStateViews() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect20, false, 1849, new Class[0], Void.TYPE).isSupported) {
            initRefresh();
            // With the adapter still null on this first call, the empty list makes the rlNull
            // placeholder visible.
            List<String> dataList = new ArrayList<>();
            showList(dataList);
        }
    }

    private void initRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect20, false, 1850, new Class[0], Void.TYPE).isSupported) {
            AppUtils.attachSmileyLoadingHeader(getActivity(), refresh, true);
            refresh.setPtrHandler(new PtrDefaultHandler2() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onLoadMoreBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 1852, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        // Load-more just closes the footer after 2000 ms on the main handler.
                        BaseApplication.getMainHandler().postDelayed(new Runnable() {
                            public static ChangeQuickRedirect patchRedirect;

                            @Override
                            public void run() {
                                // refresh is checked because onDestroyView may have unbound and
                                // nulled it during the two-second delay.
                                if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1856, new Class[0], Void.TYPE).isSupported
                                        && refresh != null) {
                                    refresh.refreshComplete();
                                }
                            }
                        }, 2000);
                    }

                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {


                    if (!PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 1853, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        // Refresh performs no reload either; the header is closed two seconds
                        // later.
                        BaseApplication.getMainHandler().postDelayed(new Runnable() {
                            public static ChangeQuickRedirect patchRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1857, new Class[0], Void.TYPE).isSupported) {
                                    if (refresh != null) {
                                        refresh.refreshComplete();
                                    }
                                }
                            }
                        }, 2000);
                    }
                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {

                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, footer}, this, patchRedirect, false, 1854, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    } else {
                        // Load-more starts only if canLoadMore is true and the content can be
                        // pulled up further.
                        return canLoadMore && PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);

                    }
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, footer}, this, patchRedirect, false, 1855, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    } else {
                        // A pull-down refresh is allowed whenever the content can be pulled down,
                        // with no other flag involved.
                        return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, footer);

                    }
                }
            });
        }
    }


    private void showList(List<String> dataList) {
        if (!PatchProxy.proxy(new Object[]{dataList}, this, patchRedirect20, false, 1851, new Class[]{List.class}, Void.TYPE).isSupported) {
            // The first call builds the adapter and sets up the RecyclerView once; later calls
            // only update the adapter's items.
            if (adapter == null) {

                // A null list and an empty list are treated alike: both show the placeholder.
                if (dataList == null || dataList.size() == 0)
                    rlNull.setVisibility(View.VISIBLE);
                else
                    rlNull.setVisibility(View.GONE);


                adapter = new MoneyDetailAdapter(dataList, getActivity());
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv.setNestedScrollingEnabled(false);
                rv.setItemAnimator(new DefaultItemAnimator());
                rv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
                rv.setAdapter(adapter);
            } else {

                // Only a first-page result updates the placeholder. For example, page 2 with an
                // empty list appends nothing and leaves rlNull as it was.
                if (page == 1) {
                    if (dataList == null || dataList.size() == 0)
                        rlNull.setVisibility(View.VISIBLE);
                    else
                        rlNull.setVisibility(View.GONE);

                    // Page 1 replaces the current items instead of adding to them, so a fresh load
                    // drops the earlier rows.
                    adapter.replaceItems(dataList);
                } else {
                    adapter.appendItems(dataList);
                }
            }
        }
    }
}
