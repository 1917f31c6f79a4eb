/*
 * Shows a swipeable set of money-detail pages under a tab indicator. initView builds the tab
 * navigator from AppConfig.TRANSACTION_FILTERS, fills the page list with four MoneyDetailFragment
 * instances, then attaches a ViewPager adapter over that list. The pager passes its scroll,
 * selection and scroll-state callbacks on to the indicator so the tabs follow swipes.
 */
package com.norvinia.ai.View.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.moneyDetail.MoneyDetailFragment;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined.TitleNavigatorAdapter;

import java.util.ArrayList;

public class MoneyDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.mic)
    MagicIndicator mic;

    /**
     * 选择颜色 数组
     */
    private int[] tabColors = new int[]{R.color.blueab0, R.color.white};
    /**
     * 页面
     */
    private ArrayList<Fragment> fragments;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_money_detail;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View v) {
        assignTitle(1, 0, R.string.title_money_order);
        // The list has to be filled before the adapter is attached, since getCount would otherwise
        // read a null list.
        initNavigator();
        initFragments();
        initViewPager();
        return v;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int id) {

    }

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(AppConfig.TRANSACTION_FILTERS, null, vp, tabColors));
        mic.setNavigator(commonNavigator);
    }

    /**
     * 生成Fragment 方法
     */
    public void initFragments() {
        // The list is created lazily and then appended to, so each call adds four more pages
        // rather than replacing them.
        if (fragments == null)
            fragments = new ArrayList<>();
        fragments.add(MoneyDetailFragment.newInstance("", ""));
        fragments.add(MoneyDetailFragment.newInstance("", ""));
        fragments.add(MoneyDetailFragment.newInstance("", ""));
        fragments.add(MoneyDetailFragment.newInstance("", ""));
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
        // Passing every callback on keeps the indicator's selected tab and scroll offset in step
        // with the pager.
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
        // With a limit of 4 and only four pages, the farthest page is 3 positions away, so all
        // pages stay attached while swiping.
        vp.setOffscreenPageLimit(4);

    }
}
