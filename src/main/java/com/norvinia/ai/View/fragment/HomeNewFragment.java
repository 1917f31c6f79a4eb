package com.norvinia.ai.View.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norvinia.ai.Module.HomeModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.CalendarActivity;
import com.norvinia.ai.View.activity.EnjoyActivity;
import com.norvinia.ai.View.activity.HousekeepActivity;
import com.norvinia.ai.View.activity.InquiryListActivity;
import com.norvinia.ai.View.activity.InquirySearchActivity;
import com.norvinia.ai.View.activity.NewsActivity;
import com.norvinia.ai.View.activity.ReservationRegisteredActivity;
import com.norvinia.ai.View.activity.adapter.FamousDoctorsAdapter;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.defined.AdaptationGridView;
import com.norvinia.ai.defined.ObservableScrollView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 首页：手表测得的心率、睡眠、血压、步数和健康建议，问诊入口，名医推荐，未读消息数
 */
public class HomeNewFragment extends NewBaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.tv_health_control)
    TextView tvHealthControl;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_blood_pressure)
    TextView tvBloodPressure;
    @BindView(R.id.tv_step_number)
    TextView tvStepNumber;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_propose_info)
    TextView tvProposeInfo;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.ib_calendar)
    ImageButton ibCalendar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_viewpager_dot)
    LinearLayout llViewpagerDot;
    @BindView(R.id.tv_heart_rate_info)
    TextView tvHeartRateInfo;
    @BindView(R.id.tv_sleep_info)
    TextView tvSleepInfo;
    @BindView(R.id.tv_blood_pressure_info)
    TextView tvBloodPressureInfo;
    @BindView(R.id.tv_step_number_info)
    TextView tvStepNumberInfo;
    @BindView(R.id.rb_specialist)
    RadioButton rbSpecialist;
    @BindView(R.id.rb_outpatients)
    RadioButton rbOutpatients;
    @BindView(R.id.iv_heart_rate)
    ImageView ivHeartRate;
    @BindView(R.id.iv_sleep)
    ImageView ivSleep;
    @BindView(R.id.iv_blood_pressure)
    ImageView ivBloodPressure;
    @BindView(R.id.iv_step_number)
    ImageView ivStepNumber;
    @BindView(R.id.rb_drugstore)
    RadioButton rbDrugstore;
    @BindView(R.id.tv_specialist)
    TextView tvSpecialist;
    @BindView(R.id.ll_specialist)
    LinearLayout llSpecialist;
    @BindView(R.id.ll_health_parent)
    LinearLayout llHealthParent;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_famous_doctors)
    TextView tvFamousDoctors;
    @BindView(R.id.wgv)
    AdaptationGridView wgv;
    @BindView(R.id.vf_info)
    ViewFlipper vfInfo;
    @BindView(R.id.ib_sweep)
    ImageButton ibSweep;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.bvp)
    BannerViewPager bvp;
    @BindView(R.id.zi)
    ZoomIndicator zi;
    @BindView(R.id.rb_enjoy)
    RadioButton rbEnjoy;
    @BindView(R.id.ib_news)
    ImageButton ibNews;
    private Unbinder unbinder;

    /**
     * 未读消息数变化时（MainActivity收到聊天消息后发出）刷新红点
     */
    private final BroadcastReceiver unreadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showUnread();
        }
    };

    public static NewBaseFragment initStateViews() {
        HomeNewFragment fragment = new HomeNewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(unreadReceiver, new IntentFilter("REFRESH_LIST_USER"));
        return view;
    }

    private void initViews() {
        for (View v : new View[]{tvSearch, ibCalendar, ibSweep, rlNews, ibNews, llHealth, llThree, llFour,
                rbSpecialist, rbOutpatients, rbDrugstore, rbEnjoy}) {
            v.setOnClickListener(this);
        }
        wgv.setAdapter(new FamousDoctorsAdapter(Arrays.asList("医生甲（教授）", "医生乙（主任）", "医生丙（教授）",
                "医生丁（教授）", "医生戊（博士）", "医生己（教授）", "医生庚（会长）", "医生辛（会长）", "医生壬（博士）", "医生癸（教授）"), getActivity()));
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
                loadHome();
            }
        });
        loadHome();
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnread();
    }

    private void showUnread() {
        int count = PreferenceUtils.getInt("NEWS_USER", 0);
        tvRed.setText(String.valueOf(count));
        tvRed.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 首页数据：手表的最近测量值和健康建议
     */
    private void loadHome() {
        RetrofitClient.getFService().ajaxLoginPhone(UserSessionManager.getCurrentUser().getPartyId())
                .compose(new ResultTransformer<HomeModule>())
                .subscribe(new ProgressSubscriber<HomeModule>(getActivity(), false, false) {
                    @Override
                    public void onNext(HomeModule home) {
                        showHome(home);
                    }

                    @Override
                    public void onError(HttpException2 exception) {
                        super.onError(exception);
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        refresh.refreshComplete();
                    }
                });
    }

    private void showHome(HomeModule home) {
        if (tvHeartRateInfo == null) {
            return;
        }
        tvHeartRateInfo.setText(valueOrNone(home.getHeartRateValue()));
        tvSleepInfo.setText(valueOrNone(home.getSleepValue()));
        tvBloodPressureInfo.setText(valueOrNone(home.getBloodPressureValue()));
        tvStepNumberInfo.setText(valueOrNone(home.getPassometerValue()));
        tvProposeInfo.setText(StringUtils.emptyIfInvalid(home.getWatchAdvise()));
    }

    private static String valueOrNone(String value) {
        return TextUtils.isEmpty(value) ? AppUtils.getString2(R.string.null_sj) : value;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // 首页找的是专家会话（图文咨询）的医生
                Bundle search = new Bundle();
                search.putString("SEARCH_IS", "searchPlaceEnum_2");
                AppUtils.navigateToWithArgs(getActivity(), InquirySearchActivity.class, false, search);
                break;
            case R.id.ib_calendar:
                launchActivity(CalendarActivity.class);
                break;
            case R.id.rl_news:
            case R.id.ib_news:
                launchActivity(NewsActivity.class);
                break;
            case R.id.ib_sweep:
            case R.id.ll_health:
            case R.id.ll_three:
            case R.id.ll_four:
                launchActivity(HousekeepActivity.class);
                break;
            case R.id.rb_specialist:
                Bundle specialist = new Bundle();
                specialist.putString("SEARCH_IS", "searchPlaceEnum_2");
                AppUtils.navigateToWithArgs(getActivity(), InquiryListActivity.class, false, specialist);
                break;
            case R.id.rb_outpatients:
                launchActivity(ReservationRegisteredActivity.class);
                break;
            case R.id.rb_enjoy:
                launchActivity(EnjoyActivity.class);
                break;
            case R.id.rb_drugstore:
                AppUtils.showToastMessage("敬请期待！");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(unreadReceiver);
        unbinder.unbind();
    }
}
