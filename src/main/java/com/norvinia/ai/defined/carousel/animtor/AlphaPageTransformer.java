/*
 * Fades ViewPager pages by their offset: within [-1, 1] alpha is 1 minus the absolute position,
 * and outside that range it is reset to 1.
 */
package com.norvinia.ai.defined.carousel.animtor;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * 内部会自动回调位移及像素位移
 *
 */
public class AlphaPageTransformer implements ViewPager.PageTransformer {


    private float alpha;

    public AlphaPageTransformer() {

    }

    public void transformPage(View view, float position) {

        //左移
        if (position < -1.0) {
            ViewHelper.setAlpha(view, 1f);
        }
        //左移
        else if (position <= 0.0) {
            // Example: position -0.25 gives alpha 1 - 0.25 = 0.75.
            alpha = 1.0f - (0 - position);
            ViewHelper.setAlpha(view, alpha);
        }
        //右移
        else if(position <= 1.0){
            alpha = 1.0f - position;
            ViewHelper.setAlpha(view, alpha);
        }else {
            // Pages more than one page away return to full opacity.
            ViewHelper.setAlpha(view, 1f);
        }


    }
}
