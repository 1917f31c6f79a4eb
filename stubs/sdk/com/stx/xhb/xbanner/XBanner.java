// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves: a banner of pages, one
// ImageView for each item of its data, filled by the adapter that the app sets.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager whose own PagerAdapter makes one centre-cropped ImageView for each data item and has
 * the app's XBannerAdapter fill it. setData and setmAdapter both refresh the pages.
 */
public class XBanner extends ViewPager {
    private final List<Object> data = new ArrayList<>();
    private XBannerAdapter adapter;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(page);
                if (adapter != null) {
                    adapter.loadBanner(XBanner.this, page, position);
                }
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        getAdapter().notifyDataSetChanged();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        getAdapter().notifyDataSetChanged();
    }
}
