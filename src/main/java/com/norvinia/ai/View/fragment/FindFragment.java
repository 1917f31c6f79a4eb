/*
 * Builds a discovery screen that combines a pull-to-refresh remote list, a five-page banner, a
 * fixed three-item information list and a fixed video list, and sends taps to other activities.
 * onCreateView binds the views and then calls initViews. initViews installs the refresh handler
 * before calling autoRefresh, so the automatic refresh reaches onRefreshBegin, then
 * loadFutureData, then showFutureList. The bound field refresh is shared with asynchronous
 * callbacks, which check it for null because onDestroyView unbinds the views while a request or
 * delayed task may still be pending.
 */
package com.norvinia.ai.View.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrozo.connection.TgStreamReader;
import com.zhengsr.viewpagerlib.anim.ZoomOutPageTransformer;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;
import com.norvinia.ai.Module.AivModule;
import com.norvinia.ai.Module.FindVideoModule;
import com.norvinia.ai.Module.GameModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.HousekeepActivity;
import com.norvinia.ai.View.activity.electrocardio.ElectrocardioActivity;
import com.norvinia.ai.View.activity.find.ActActivity;
import com.norvinia.ai.View.fragment.adapter.FindVideoAdapter;
import com.norvinia.ai.View.fragment.adapter.HealthInformationAdapter;
import com.norvinia.ai.View.fragment.adapter.FindAdapter;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.ScrollViewLv;
import com.norvinia.ai.defined.manage.StopScrollLayoutManager;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PermissionHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends NewBaseFragment implements View.OnClickListener {

    @BindView(R.id.bvp)
    BannerViewPager bvp;
    @BindView(R.id.zi)
    ZoomIndicator zi;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_health_check)
    TextView tvHealthCheck;
    @BindView(R.id.tv_health_check_one)
    TextView tvHealthCheckOne;
    @BindView(R.id.tv_health_video)
    TextView tvHealthVideo;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.lv)
    ScrollViewLv lv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.ib_famous)
    ImageButton ibFamous;
    @BindView(R.id.rb_finger)
    RadioButton rbFinger;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_watch)
    RadioButton rbWatch;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Kept from onCreateView so that onDestroyView can release the view bindings.
     */
    private Unbinder unbinder;
    private HealthInformationAdapter adapter;
    /**
     * Holds the list from the last successful refresh and is replaced on every later one.
     */
    private List<GameModule.FutureBean> futureList;
    /**
     * Only read by checkCanDoLoadMore, where it is combined with the pull-up position check.
     */
    private boolean canLoadMore = true;
    /**
     * Remembered so that showFutureList can remove the previous divider before adding a new one;
     * without this, each refresh would stack another decoration on rv and draw the dividers again.
     */
    private DividerItemDecoration futureDivider;

    /**
     * icons and titles are parallel arrays matched by index, and initBanner reads indexes 0 to 4,
     * so both need at least five entries.
     */
    private int[] icons = new int[]{R.drawable.find_sbk1,
            R.drawable.find_tne,
            R.drawable.find_wxys,
            R.drawable.find_yshs,
            R.drawable.find_wx_ys};
    private String[] titles = new String[]{"K1智能手表", "糖奈尔", "卫心医生",
            "颐指护士", "A1智能手表"};

    /**
     * Returns a new fragment with an empty argument bundle.
     */
    public static NewBaseFragment createInstance() {
        FindFragment fragment = new FindFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 订阅请求数据
     */
    private void loadFutureData() {
        // Requests game info, passes the response through ResultTransformer and delivers it to a
        // ProgressSubscriber; onNext casts the result to GameModule.
        RetrofitClient.getFService().getGameInfo()
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(getActivity(), false) {
                    @Override
                    public void onNext(Object obj) {
                        handleModule((GameModule) obj);
                    }

                    // Returns early when refresh is null, which means the views were unbound after
                    // the request started; in that case neither the header nor the list is
                    // touched.
                    public void handleModule(GameModule gameModule) {
                        if (refresh == null) {
                            return;
                        }
                        // Ends the pull-to-refresh header; onError does the same so the header
                        // stops on both outcomes.
                        refresh.refreshComplete();
                        refresh.invalidate();
                        futureList = gameModule.getFuture();
                        showFutureList(futureList);
                    }

                    @Override
                    public void onError(HttpException2 exception) {
                        super.onError(exception);
                        if (refresh != null) {
                            refresh.refreshComplete();
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before initViews, which reads the bound fields right away.
        View rootView = inflater.inflate(R.layout.fragment_find, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private void initViews() {
        tvTitle.setText(R.string.find_text);
        initRefresh();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        // All four views share the onClick switch at the end of this class.
        rbWatch.setOnClickListener(this);
        rbWx.setOnClickListener(this);
        rbFinger.setOnClickListener(this);
        ibFamous.setOnClickListener(this);
        List<String> strings = new ArrayList<>();
        strings.add("THREE");
        strings.add("ONE");
        strings.add("TWO");
        // The information list is fixed and not refreshed; the adapter receives the three strings
        // in the order added.
        adapter = new HealthInformationAdapter(strings, getActivity());
        lv.setAdapter(adapter);
        // Starts a refresh at once, which calls loadFutureData through onRefreshBegin; it depends
        // on initRefresh having run above so that the handler is set.
        refresh.autoRefresh();
        initBanner();
        // The video entries are local drawables and text, so showVideoList runs once and needs no
        // network.
        List<FindVideoModule.FutureBean> videoBeanList = new ArrayList<>();
        videoBeanList.add(new FindVideoModule.FutureBean(R.drawable.find_video_one, "中医谈养生：夏季该如何保养", "健康视频"));
        videoBeanList.add(new FindVideoModule.FutureBean(R.drawable.find_video_two, "食物疗养法：胃癌的克星", "健康视频"));
        videoBeanList.add(new FindVideoModule.FutureBean(R.drawable.find_video_three, "中医谈夏天养生：冬病夏养", "健康视频"));
        showVideoList(videoBeanList);
    }

    private void initBanner() {
        List<Object> list = new ArrayList<>();
        // The bound of 5 is fixed and must not exceed the lengths of icons and titles.
        for (int i = 0; i < 5; i++) {
            AivModule banner = new AivModule();
            banner.setIcon(icons[i]);
            banner.setTitle(titles[i]);
            list.add(banner);
        }

        // Wraps the banner objects with the indicator zi so that bvp can show one page per object.
        PageBean pageBean = new PageBean.Builder<>()
                .setDataObjects(list)
                .setIndicator(zi)
                .builder();
        bvp.setPageTransformer(false, new ZoomOutPageTransformer());
        // getItemView runs for each page with that page's AivModule; it sets the image and, on
        // tap, passes the same object under the key "AGENT" to ActActivity.
        bvp.setPageListener(pageBean, R.layout.loop_layout, new PageHelperListener() {
            @Override
            public void getItemView(View view, Object o) {
                ImageView iv = view.findViewById(R.id.loop_icon);
                AivModule banner = (AivModule) o;
                iv.setBackgroundResource(banner.getIcon());
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("AGENT", banner);
                        AppUtils.navigateToWithArgs(getActivity(), ActActivity.class, false, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner paging follows the fragment lifecycle: it resumes here and pauses in onPause.
        bvp.onReusme();
    }

    @Override
    public void onPause() {
        super.onPause();
        bvp.onPause();
    }

    /**
     * Builds a new adapter and layout manager on every call. Scrolling is turned off on the
     * manager, so the list does not scroll on its own.
     */
    private void showFutureList(List<GameModule.FutureBean> list) {
        FindAdapter adapter = new FindAdapter(list, getActivity());
        StopScrollLayoutManager manager = new StopScrollLayoutManager(getActivity());
        manager.setScrollEnabled(false);
        rv.setLayoutManager(manager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setNestedScrollingEnabled(true);
        if (futureDivider != null) {
            rv.removeItemDecoration(futureDivider);
        }
        futureDivider = new DividerItemDecoration(getActivity(), 1);
        rv.addItemDecoration(futureDivider);
        rv.setAdapter(adapter);
    }

    /**
     * Called only once from initViews, so, unlike showFutureList, it does not remove an earlier
     * divider.
     */
    private void showVideoList(List<FindVideoModule.FutureBean> list) {
        FindVideoAdapter adapter = new FindVideoAdapter(list, getActivity());
        StopScrollLayoutManager manager = new StopScrollLayoutManager(getActivity());
        manager.setScrollEnabled(false);
        rvVideo.setLayoutManager(manager);
        rvVideo.setItemAnimator(new DefaultItemAnimator());
        rvVideo.setNestedScrollingEnabled(true);
        rvVideo.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        rvVideo.setAdapter(adapter);
    }

    private void initRefresh() {
        AppUtils.attachSmileyLoadingHeader(getActivity(), refresh, false);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up loading loads no data; it only ends the loading state after 2000 ms. The
                // null check covers the view being destroyed within that delay.
                BaseApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh != null) {
                            refresh.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is allowed only when canLoadMore is true and the content cannot scroll
                // further down.
                return canLoadMore && PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadFutureData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are cleared, which is why the asynchronous callbacks
        // above check refresh for null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_watch:
                AppUtils.navigateTo(getActivity(), HousekeepActivity.class, false);
                break;
            case R.id.rb_wx:
                //获取心电图
                if (PermissionHelper.checkAndRequest(getActivity(),
                        AppConfig.BLUETOOTH_PERMISSIONS,
                        "蓝牙", true)) {
                    int permission = ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.BLUETOOTH);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.BLUETOOTH,
                                        Manifest.permission.BLUETOOTH_ADMIN},
                                1);
                    } else {
                        // The log redirect runs before ElectrocardioActivity opens, only on the
                        // granted path.
                        TgStreamReader.redirectConsoleLogToDocumentFolder();
                        AppUtils.navigateTo(getActivity(), ElectrocardioActivity.class, false);
                    }
                }
                break;
            case R.id.rb_finger:
            // The finger button and ib_famous share one path and differ only in the title. The
            // AivModule goes under the same "AGENT" key that banner taps use, so ActActivity
            // receives an AivModule from all three sources.
            case R.id.ib_famous:
                Bundle bundle = new Bundle();
                AivModule aivModule = new AivModule();
                if (v.getId() == R.id.ib_famous) {
                    aivModule.setTitle("名医顾问");
                } else {
                    aivModule.setTitle("颐指护士");
                }
                bundle.putSerializable("AGENT", aivModule);
                AppUtils.navigateToWithArgs(getActivity(), ActActivity.class, false, bundle);
                break;
            default:
                break;
        }
    }
}
