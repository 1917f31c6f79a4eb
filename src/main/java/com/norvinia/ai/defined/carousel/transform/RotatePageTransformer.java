/*
 * Tilts ViewPager pages in proportion to their offset, up to maxRotation degrees at one page width
 * away, using ViewHelper. Pages beyond one width on either side are reset to no rotation.
 */
package com.norvinia.ai.defined.carousel.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.nineoldandroids.view.ViewHelper;

public class RotatePageTransformer implements ViewPager.PageTransformer{
    public static ChangeQuickRedirect patchRedirect;
    private static final float maxRotation = 10f;
    private float rotation;

    @Override
    public void transformPage(View view, float position) {
        if (PatchProxy.proxy(new Object[]{view, new Float(position)}, this, patchRedirect, false, 2379, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Resetting far pages clears any tilt left from their last in-range call.
        if (position<-1){
            ViewHelper.setRotation(view,0);
        }else if (position<=0){
            // For example, -0.5 gives -5 degrees, and -1 gives the full -10.
            rotation=maxRotation*position;
            // Both pivot coordinates are half the measured width. They are set again on every call
            // so the pivot follows the current measured width.
            ViewHelper.setPivotX(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setPivotY(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setRotation(view,rotation);
        }else if (position<=1){
            // The same linear rule applies on the right: 0.3 gives 3 degrees.
            rotation=maxRotation*position;
            ViewHelper.setPivotX(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setPivotY(view,view.getMeasuredWidth()*0.5f);
            ViewHelper.setRotation(view,rotation);
        } else{//(1,+Infinity]
            ViewHelper.setRotation(view,0);
        }
    }
}
