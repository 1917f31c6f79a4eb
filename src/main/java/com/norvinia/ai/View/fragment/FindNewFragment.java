/*
 * Hosts a ViewPager of three FindParentFragment pages under a MagicIndicator tab strip. initViews
 * builds the indicator with a reference to vp first, then creates the page fragments, then
 * installs the pager adapter and a listener that forwards each pager event to mic, so the tabs
 * follow swipes. The fragment list is a field and is filled only once, so a recreated view reuses
 * the same page instances.
 */
package com.norvinia.ai.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.find.FindParentFragment;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined.TitleNavigatorAdapter;

import java.util.ArrayList;

public class FindNewFragment extends NewBaseFragment implements View.OnClickListener {
    @BindView(R.id.mic)
    MagicIndicator mic;
    @BindView(R.id.vp)
    ViewPager vp;
    private Unbinder unbinder;
    /**
     * Filled only by initFragments, and only while it is null, so it survives onDestroyView and
     * later view recreation.
     */
    private ArrayList<Fragment> fragments;
    /**
     * The two colour resources are passed to TitleNavigatorAdapter for the tab titles.
     */
    private int[] tabColors = new int[]{R.color.blueab0,
            R.color.white};

    /**
     * Returns a new fragment with an empty argument bundle.
     */
    public static NewBaseFragment initStateViews() {
        FindNewFragment fragment = new FindNewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;

    }

    private void initViews() {
        initIndicator();
        initFragments();
        initPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is reset to null, so a second call skips unbind instead of hitting the
        // binding's already-cleared exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 设置头部指针
     */
    private void initIndicator() {
        CommonNavigator cn = new CommonNavigator(getActivity());
        cn.setAdjustMode(true);
        // Tab titles come from NEWS_CATEGORIES, the same array that names the pages in
        // initFragments, so tab index and page index match.
        cn.setAdapter(new TitleNavigatorAdapter(AppConfig.NEWS_CATEGORIES, null, vp, tabColors));
        mic.setNavigator(cn);
    }

    public void initFragments() {
        // The three pages are created once and kept. NEWS_CATEGORIES must have at least three entries.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(FindParentFragment.newInstance(AppConfig.NEWS_CATEGORIES[0],""));
            fragments.add(FindParentFragment.newInstance(AppConfig.NEWS_CATEGORIES[1],""));
            fragments.add(FindParentFragment.newInstance(AppConfig.NEWS_CATEGORIES[2],""));
        }
    }

    private void initPager() {
        // The child fragment manager is used because the pages are nested inside this fragment;
        // getItem returns the stored instance for each position.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vp.setAdapter(adapter);
        // Forwards every pager callback to mic so that the indicator's position and selection
        // track the pager.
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
        // With three pages, a limit of 3 keeps all of them alive once created, so swiping does not
        // destroy page views.
        vp.setOffscreenPageLimit(3);
    }
}
