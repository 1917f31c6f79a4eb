// Stand-in for viewpagerlib (com.zhengsr.viewpagerlib), which no registry serves: a banner of
// pages built from a layout and a list of data, with a row of dots under it.
package com.zhengsr.viewpagerlib.anim;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0.85f, 1 - Math.abs(position)); page.setScaleX(scale); page.setScaleY(scale);
    }
}
