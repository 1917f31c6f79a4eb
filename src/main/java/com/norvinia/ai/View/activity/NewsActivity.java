/*
 * Shows a two-page message screen: a ViewPager holds one RecyclerView per tab, and a
 * MagicIndicator tab strip follows the pager through its navigator adapter and a page-change
 * listener. initView builds the pages, initData fills page 0 from a news request and page 1 from a
 * doctor list stored in preferences, and onResume removes a stored preference key and refreshes
 * page 1 each time the screen comes back.
 */
package com.norvinia.ai.View.activity;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.GsonBuilder;
import com.norvinia.ai.Module.NewsModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.NewsAdapter;
import com.norvinia.ai.View.activity.adapter.TakeAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.basic.UriDeserializer;
import com.norvinia.ai.bean.UserBeanList;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined.TitleNavigatorAdapter;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 消息：系统消息，以及发来过消息的医生（点击进入聊天）；打开即清掉未读数
 */
public class NewsActivity extends BaseActivity {
    /**
     * Tab titles; index i names pages[i], so page 0 holds system messages and page 1 the doctors.
     */
    private static final String[] TITLES = {"系统消息", "我的医生"};
    @BindView(R.id.mic)
    MagicIndicator mic;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Built once in initView and reused for the pager's lifetime; both entries are null until
     * then.
     */
    private final RecyclerView[] pages = new RecyclerView[2];

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_news;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.doctro_message);
        // Each page gets a vertical list with divider lines before the pager adapter is set, since
        // instantiateItem hands out these same objects.
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new RecyclerView(this);
            pages[i].setLayoutManager(new LinearLayoutManager(this));
            pages[i].addItemDecoration(new DividerItemDecoration(this, 1));
        }
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // An identity test works because instantiateItem returns the page view itself as
                // its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same RecyclerView is added again on each instantiation; destroyItem must
                // remove it first, as Android rejects adding a view that still has a parent.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TitleNavigatorAdapter(TITLES, null, vp, new int[]{R.color.black99, R.color.blue}));
        mic.setNavigator(navigator);
        // Forwards scroll, selection and scroll-state events so the indicator moves with swipes,
        // not only with tab taps.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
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
        return view;
    }

    @Override
    public void initData() {
        // Depends on initView having filled pages; with a null pages[1] this call would throw.
        showSpecialists();
        RetrofitClient.getFService().getNewsInfo("newsTypeEnum_0", "10", 1)
                .compose(new ResultTransformer<NewsModule>())
                .subscribe(new ProgressSubscriber<NewsModule>(this, false) {
                    @Override
                    public void onNext(NewsModule newsModule) {
                        List<NewsModule.NewsListBean> news = newsModule.getNewsList();
                        // A null list becomes an empty one so the adapter always gets a list; if
                        // the request fails, page 0 is left without an adapter.
                        pages[0].setAdapter(new NewsAdapter(news == null ? new ArrayList<NewsModule.NewsListBean>() : news, NewsActivity.this));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferenceUtils.remove2("NEWS_USER");
        // Skips the refresh if onResume runs before initView has built the pages.
        if (pages[1] != null) {
            showSpecialists();
        }
    }

    /**
     * 我的医生：最近发来消息的医生（页面建好后显示，回到本页时刷新）
     */
    private void showSpecialists() {
        // The stored JSON falls back to an empty object when the key is missing; Uri fields are
        // read through UriDeserializer.
        UserBeanList specialists = new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeserializer()).create()
                .fromJson(PreferenceUtils.getString("SPECIALIST_USER", "{}"), UserBeanList.class);
        // Either a null parse result or a null list ends as an empty list, so page 1 never
        // receives null.
        List<User> users = specialists == null || specialists.getList() == null ? new ArrayList<User>() : specialists.getList();
        pages[1].setAdapter(new TakeAdapter(users, this));
    }

    @Override
    public void sonClick(int id) {
    }
}
