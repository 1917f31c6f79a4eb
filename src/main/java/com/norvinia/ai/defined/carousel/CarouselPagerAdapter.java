/*
 * Feeds a fixed list of fragments to a ViewPager: getCount and getItem answer from the list given
 * to the constructor. Each method first asks PatchProxy, and when a patch in patchRedirect reports
 * itself as supported, its result replaces the normal body.
 */
package com.norvinia.ai.defined.carousel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public class CarouselPagerAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Kept by the reference passed in, not copied, so later changes to the caller's list show up
     * in what getCount and getItem return.
     */
    ArrayList<Fragment> fragments;
    PageSelectedListener listener;

    public CarouselPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * 返回item的个数
     */
    @Override
    public int getCount() {
        // A supported patch must return a boxed Integer, which is unboxed in place of the list
        // size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2376, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return fragments.size();
    }

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    public void setPageChangeListener(PageSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 返回要显示的item实例(例如：fragment)
     */
    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 2377, new Class[]{Integer.TYPE}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // A position outside 0..size-1 makes ArrayList.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
