/*
 * Shows a patient's profile header above two tabbed pages, info and health, fed by two chained
 * requests. initParam keeps the watch and agent ids, and initView starts loadUser. loadUser
 * fetches the party by the agent id, fills the avatar, name and sex/age line, then starts
 * loadHousekeep. A device result is stored and message 3 is posted, and the handler builds the
 * tabs once both results are present. A specific "no device" server error builds the same tabs
 * with no device data. In both paths the navigator, the fragments and the pager are set up in that
 * order.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.Housekeep;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.patient.PatientDataHealthFragment;
import com.norvinia.ai.View.fragment.patient.PatientDataInfoFragment;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined.TitleNavigatorAdapter;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PatientDataAvtivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.mic)
    MagicIndicator mic;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Created lazily in addFragments; index 0 is the info page and index 1 the health page,
     * matching the order of AppConfig.DATA_TYPES used for the tab titles.
     */
    private ArrayList<Fragment> fragments;
    private String watchId;
    private String agentId;
    private User user;
    private Housekeep housekeep;
    /**
     * Two color resource ids handed to the tab title adapter.
     */
    private int[] tabColors = new int[]{R.color.black, R.color.blue1e};
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 3:
                // Both results are needed. Clearing them afterwards keeps a repeated message 3
                // from adding a second pair of fragments.
                if (user!=null&&housekeep!=null) {
                    setupNavigator();
                    addFragments(user,housekeep);
                    setupViewPager();
                    user = null;
                    housekeep = null;
                }

                break;

            default:
                break;
            }
        }
    };
    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient_data_avtivity;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        watchId = bundle.getString("WATCH_ID");
        agentId = bundle.getString("AGENT");
    }

    @Override
    public View initView(View loadedView) {
        assignTitle(1, 0, R.string.title_patient_data);
        // Loading starts here because initData is left empty.
        loadUser();
        return loadedView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int id) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupNavigator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TitleNavigatorAdapter(AppConfig.DATA_TYPES,null,vp,tabColors));
        mic.setNavigator(navigator);
    }
    /**
     * Appends two fragments on every call, so it must run once per screen build.
     */
    public void addFragments(User user,Housekeep housekeep) {
        if (fragments ==null) {
            fragments = new ArrayList<>();
        }
        fragments.add(PatientDataInfoFragment.newInstance(AppConfig.DATA_TYPES[0],agentId, user));
        // housekeep is null when the user has no device.
        fragments.add(PatientDataHealthFragment.newInstance(AppConfig.DATA_TYPES[1],watchId,housekeep));
    }
    private void setupViewPager() {
        // getItem and getCount read the fragments list, so addFragments must run before this.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });

        // Forwards every pager event to the indicator so the highlighted tab follows swipes.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mic.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mic.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int status) {
                mic.onPageScrollStateChanged(status);
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        vp.setOffscreenPageLimit(2);
    }

    private void loadUser(){
        HashMap<String, Object> params = new HashMap<>();
        // The agent id is sent as the "rongId" parameter.
        params.put("rongId",agentId);
        RetrofitClient.getFService().getParty((Map) params)
                .compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(this,false){
                    @Override
                    public void onNext(User user) {
                        // Stored for the handler and the no-device path. Device data is requested
                        // only after this succeeds, so user is set before either of them runs.
                        PatientDataAvtivity.this.user = user;
                        //加载头像
                        Glide.with(PatientDataAvtivity.this).load(user.getHeadPortraitUrl()).into(ivHead);
                        //显示昵称
                        tvName.setText(user.getNickName());
                        //显示年龄及性别
                        String sex = user.getSexEnum();
                        String age = user.getAge();
                        // Example: sex "sexEnum_0" and age "30" give "男  |  30岁"; any other sex
                        // gives 女, and a null age leaves only "  |  " after it.
                        tvInfo.setText(("sexEnum_0".equals(sex)?"男":"女")+(age==null?"  |  ":"  |  "+age+"岁"));

                        //请求housekeep
                        loadHousekeep();
                    }
                });
    }

    private void loadHousekeep(){
        RetrofitClient.getFService().deviceHome("")
                .compose(new ResultTransformer<Housekeep>())
                .subscribe(new ProgressSubscriber<Housekeep>(this,false){
                    @Override
                    public void onNext(Housekeep housekeep) {
                        PatientDataAvtivity.this.housekeep = housekeep;
                        // Builds the tabs through the handler, which first checks that both
                        // results are present.
                        handler.sendEmptyMessage(3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Compares the whole exception text, including the class-name prefix. Only
                        // that exact message builds the tabs, and any other error leaves the pager
                        // without an adapter.
                        if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 该用户没有设备!".equals(e.getMessage())
                                ) {
                            setupNavigator();
                            // Uses the user stored by loadUser and gives the health page a null
                            // housekeep.
                            addFragments(user,null);
                            setupViewPager();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
