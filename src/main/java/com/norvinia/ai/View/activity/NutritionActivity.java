/*
 * Shows a nutrition screen: a large fixed intake figure above three swipeable NutritionFragment
 * pages with a title indicator. initData builds the indicator first, then the page list, then the
 * pager adapter. The pager's scroll callbacks are forwarded to the indicator so both stay in step.
 * The fragments list is the shared state: the adapter reads it on every getItem and getCount call,
 * so it must be filled before the adapter is set.
 */
package com.norvinia.ai.View.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.nutrition.NutritionFragment;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined.TitleNavigatorAdapter;
import com.norvinia.ai.tools.AppUtils;

import java.util.ArrayList;

public class NutritionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.mic)
    MagicIndicator mic;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Two color resource ids handed to the title adapter together with the pager.
     */
    private int[] colors = {R.color.black33, R.color.blue1e};
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayout() {
        return R.layout.activity_nutrition;
    }

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;

    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        // Uses the same color resource that loadStateBar returns, so the title bar and the state
        // bar color match.
        titleV.setBackgroundResource(R.color.blue1E8);
        assignTitle(1, 0, R.string.title_money_order);
        return view;
    }

    @Override
    public void initData() {
        // The figure is a literal; 4 equals the length of the digits "1126" before the line break.
        tvNumber.setText(AppUtils.buildTwoSizeColoredSpannable("1126\n总摄入", 4, 50, 14, R.color.white, R.color.white));
        initIndicator();
        initFragments();
        initViewPager();
    }

    @Override
    public void sonClick(int id) {

    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TitleNavigatorAdapter adapter = new TitleNavigatorAdapter(AppConfig.MEAL_TIMES, null, vp, colors);
        commonNavigator.setAdapter(adapter);
        mic.setNavigator(commonNavigator);
    }

    /**
     * Appends three pages on each call and never clears the list, so a second call would give six
     * pages.
     */
    public void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        fragments.add(NutritionFragment.newInstance("", ""));
        fragments.add(NutritionFragment.newInstance("", ""));
        fragments.add(NutritionFragment.newInstance("", ""));

    }


    private void initViewPager() {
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
        // Forwards all three scroll callbacks so the indicator follows partial swipes as well as
        // settled selections.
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
            public void onPageScrollStateChanged(int state) {
                mic.onPageScrollStateChanged(state);
            }
        });
        // With three pages this limit covers them all, so no page is destroyed while swiping.
        vp.setOffscreenPageLimit(4);//最多加载保存4个
    }
}
