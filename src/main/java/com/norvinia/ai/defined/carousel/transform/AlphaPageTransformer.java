/*
 * Fades ViewPager pages by their offset from the centre. A page within one width either side gets
 * alpha 1 minus the absolute offset, and pages farther out are reset to fully opaque.
 */
package com.norvinia.ai.defined.carousel.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.nineoldandroids.view.ViewHelper;

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    public static ChangeQuickRedirect patchRedirect;
    private float alpha;

    @Override
    public void transformPage(View view, float position) {
        if (PatchProxy.proxy(new Object[]{view, new Float(position)}, this, patchRedirect, false, 2378, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            ViewHelper.setAlpha(view, 1);

        } else if (position <= 0) { // [-1,0]
            // With position in [-1,0] this equals 1 + position. For example, -0.25 gives 0.75, and
            // a page exactly one width to the left gives 0.
            alpha = 1 - (0 - position);
            ViewHelper.setAlpha(view, alpha);

        } else if (position <= 1) { // (0,1]
            // Mirrors the left half: 0.4 gives 0.6.
            alpha = 1 - position;
            ViewHelper.setAlpha(view, alpha);

        } else { // (1,+Infinity]
            ViewHelper.setAlpha(view, 1);
        }
    }
}
