// Stand-in for viewpagerlib (com.zhengsr.viewpagerlib), which no registry serves: a banner of
// pages built from a layout and a list of data, with a row of dots under it.
package com.zhengsr.viewpagerlib.anim;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(position <= -1 || position >= 1 ? 0f : 1f - Math.abs(position) / 2);
    }
}
