/*
 * Start screen with two tabs, one UserFragment per entry of AppConfig.USER_ROLES, with the
 * indicator kept in step with the pager. Selecting a tab stores that tab's style under
 * "LOADING_STYLE" in preferences, and the first tab's style is stored at start. A local
 * "ACTIVITY_FINISH" broadcast carrying a User under "AGENT" ends the screen. The user is saved,
 * the messaging connection and push alias are set, and the stored style picks the next screen. The
 * receiver is registered in initData and removed in onDestroy.
 */
package com.norvinia.ai.View.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.guide.GuideActivity;
import com.norvinia.ai.View.fragment.loading.UserFragment;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined.TitleNavigatorAdapter;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

import java.util.ArrayList;

public class LoadingActivity extends BaseActivity {
    @BindView(R.id.mic)
    MagicIndicator mic;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Filled by initFragments and read by position in the pager adapter, so page 0 and page 1
     * match USER_ROLES[0] and [1].
     */
    private ArrayList<Fragment> fragments;
    /**
     * Colour resource ids handed to the tab adapter together with the role titles.
     */
    private int[] tabColors = {R.color.black99, R.color.blue1e};
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver userReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the User from the "AGENT" extra; the code does not check the extras or the
            // user for null.
            Bundle bundle = intent.getExtras();
            User user = (User) bundle.getSerializable("AGENT");
            // Stores the user as JSON and continues with the returned object, so the token and ids
            // used below come from the saved session.
            user = UserSessionManager.saveUser(JsonUtils.toJson(user, 1));
            RongConnector.connect(user.getToken());
            //小米推送设别名
            MiPushClient.setAlias(LoadingActivity.this, user.getRongId(), null);
            // Defaults to "appTypeEnum_1" when nothing is stored. onPageSelected writes that value
            // for page 0 and "appTypeEnum_0" for page 1.
            String loadStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
            if ("appTypeEnum_1".equals(loadStyle)) {
                // The guide opens only when "SKIP" is false and the user has no sex value; for
                // example, SKIP false with an empty value opens the guide, and every other
                // combination opens the main screen. A style other than the two checked values
                // starts no screen.
                if (!PreferenceUtils.getBoolean(LoadingActivity.this, "SKIP", false) && TextUtils.isEmpty(user.getSexEnum())) {
                    AppUtils.navigateTo(LoadingActivity.this, GuideActivity.class, true);
                } else {
                    AppUtils.navigateTo(LoadingActivity.this, MainActivity.class, true);
                }
            } else if ("appTypeEnum_0".equals(loadStyle)) {
                AppUtils.navigateTo(LoadingActivity.this, DoctorHomeActivity.class, true);
            }
        }
    };

    @Override
    public int loadStateBar() {
        return R.color.white;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_loading;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        setTitleVisbility(false);
        return rootView;
    }

    @Override
    public void initData() {
        initIndicator();
        initFragments();
        initViewPager();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Unregistering first keeps the receiver from being registered twice if initData runs
        // again.
        broadcastManager.unregisterReceiver(userReceiver);
        broadcastManager.registerReceiver(userReceiver, new IntentFilter("ACTIVITY_FINISH"));
    }

    @Override
    public void sonClick(int i) {

    }

    @Override
    public void onDestroy() {
        // Still null if initData never ran, so there is nothing to unregister.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(userReceiver);
        }
        super.onDestroy();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TitleNavigatorAdapter adapter = new TitleNavigatorAdapter(AppConfig.USER_ROLES, null, vp, tabColors);
        commonNavigator.setAdapter(adapter);
        mic.setNavigator(commonNavigator);
    }

    /**
     * Creates the list on first use and appends one fragment per role, in role order.
     */
    public void initFragments() {
        if (null == fragments) {
            fragments = new ArrayList<>();
        }
        fragments.add(UserFragment.newInstance(AppConfig.USER_ROLES[0], ""));
        fragments.add(UserFragment.newInstance(AppConfig.USER_ROLES[1], ""));
    }

    private void initViewPager() {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vp.setAdapter(pagerAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mic.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Clears the key and then writes the style for the new page. Only positions 0 and
                // 1 write a value, and with two pages those are the only positions.
                PreferenceUtils.remove2("LOADING_STYLE");
                if (position == 0) {
                    PreferenceUtils.saveString("LOADING_STYLE", "appTypeEnum_1");
                } else if (position == 1) {
                    PreferenceUtils.saveString("LOADING_STYLE", "appTypeEnum_0");
                }
                mic.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mic.onPageScrollStateChanged(state);
            }
        });
        // With two pages, a limit of 1 keeps the page that is not shown alive.
        vp.setOffscreenPageLimit(1);
        // ViewPager does not call onPageSelected for the first page, so the first tab's style is
        // written here to match what is shown.
        PreferenceUtils.remove2("LOADING_STYLE");
        PreferenceUtils.saveString("LOADING_STYLE", "appTypeEnum_1");
    }
}
