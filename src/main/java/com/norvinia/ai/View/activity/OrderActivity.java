/*
 * Shows orders in four swipeable tabs, one OrderFragment per entry of
 * AppConfig.ORDER_STATUS_FILTERS, with a title indicator above them. The starting tab comes from
 * the launching Bundle through initParam. initData then builds the indicator, the page list and
 * the pager in that order. The pager's scroll callbacks are forwarded to the indicator so the tab
 * highlight and the page stay in step.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.order.OrderFragment;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined.TitleNavigatorAdapter;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mic)
    MagicIndicator mic;
    @BindView(R.id.vp)
    ViewPager vp;
    private int[] colors = {R.color.blueab0, R.color.white};
    private ArrayList<Fragment> fragments;
    /**
     * Index of the tab to open first; 0 selects the first filter page and 3 the last of the four.
     */
    private int agent;

    @Override
    public int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public int loadStateBar() {


        return 0;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle data) {
        super.initParam(data);
        // The Bundle must carry an Integer under "AGENT": a missing value unboxes null and throws
        // NullPointerException, and any other type fails the cast.
        agent = (int) data.getSerializable("AGENT");
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.title_order);
        return view;
    }

    @Override
    public void initData() {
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
        TitleNavigatorAdapter adapter = new TitleNavigatorAdapter(AppConfig.ORDER_STATUS_FILTERS, null, vp, colors);
        commonNavigator.setAdapter(adapter);
        mic.setNavigator(commonNavigator);


    }


    /**
     * Each page gets the filter string at the same index as its title, so page order matches tab
     * order; every call appends four more pages.
     */
    public void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(OrderFragment.newInstance(AppConfig.ORDER_STATUS_FILTERS[0], ""));
        fragments.add(OrderFragment.newInstance(AppConfig.ORDER_STATUS_FILTERS[1], ""));
        fragments.add(OrderFragment.newInstance(AppConfig.ORDER_STATUS_FILTERS[2], ""));
        fragments.add(OrderFragment.newInstance(AppConfig.ORDER_STATUS_FILTERS[3], ""));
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
        // Five exceeds the four pages, so every tab stays alive once created.
        vp.setOffscreenPageLimit(5);//最多加载保存5个
        // Runs after setAdapter because a ViewPager without an adapter ignores setCurrentItem; for
        // example, agent 2 opens the third filter's page.
        vp.setCurrentItem(agent);
    }

}
