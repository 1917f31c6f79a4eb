/*
 * Tilts ViewPager pages as they scroll: within [-1, 1] the rotation is position times BASE_ANGLE,
 * so at most 10 degrees either way, and it is 0 for pages farther off.
 */
package com.norvinia.ai.defined.carousel.animtor;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * 内部会自动回调位移及像素位移
 *
 */
public class RotatePageTransformer implements ViewPager.PageTransformer {

    private static final float BASE_ANGLE = 10f;
    private float angle;

    public RotatePageTransformer() {

    }

    public void transformPage(View view, float position) {

        //左移
        if (position < -1.0) {
            // Pages more than one page to the left are set upright.
            ViewHelper.setRotation(view , 0f);
        }
        //左移
        else if (position <= 0.0) {

            // Example: position -0.5 gives -5 degrees. Both pivot coordinates use the measured
            // width, so a page 400 pixels wide turns about (200, 200).
            angle = position * BASE_ANGLE;

            ViewHelper.setPivotX(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setPivotY(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setRotation(view, angle);
        }
        //右移
        else if(position <= 1.0){

            // Example: position 0.3 gives 3 degrees clockwise.
            angle = position * BASE_ANGLE;

            ViewHelper.setPivotX(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setPivotY(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setRotation(view, angle);
        }
        else {
            ViewHelper.setRotation(view , 0f);
        }


    }
}
